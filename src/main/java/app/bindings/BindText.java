package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.text; the argument must be a Markup.Scope.Element.
 */
public class BindText implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.text(this.value, (Markup.Scope.Element)obj);
    }

    public BindText(final String value) {
        super();
        this.value = value;
    }
}
