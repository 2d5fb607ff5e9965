package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.name; the argument must be a Markup.Scope.Element.
 */
public class BindName implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.name(this.value, (Markup.Scope.Element)obj);
    }

    public BindName(final String value) {
        super();
        this.value = value;
    }
}
