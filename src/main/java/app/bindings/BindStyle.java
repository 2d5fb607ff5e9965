package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.style; the argument must be a Markup.Scope.Element.
 */
public class BindStyle implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.style(this.value, (Markup.Scope.Element)obj);
    }

    public BindStyle(final String value) {
        super();
        this.value = value;
    }
}
