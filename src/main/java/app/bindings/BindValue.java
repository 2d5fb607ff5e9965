package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.value; the argument must be a Markup.Scope.Element.
 */
public class BindValue implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.value(this.value, (Markup.Scope.Element)obj);
    }

    public BindValue(final String value) {
        super();
        this.value = value;
    }
}
