package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.key; the argument must be a Markup.Scope.Element.
 */
public class BindKey implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.key(this.value, (Markup.Scope.Element)obj);
    }

    public BindKey(final String value) {
        super();
        this.value = value;
    }
}
