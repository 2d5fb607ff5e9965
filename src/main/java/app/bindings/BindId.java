package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.id; the argument must be a Markup.Scope.Element.
 */
public class BindId implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.id(this.value, (Markup.Scope.Element)obj);
    }

    public BindId(final String value) {
        super();
        this.value = value;
    }
}
