package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.role; the argument must be a Markup.Scope.Element.
 */
public class BindRole implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.role(this.value, (Markup.Scope.Element)obj);
    }

    public BindRole(final String value) {
        super();
        this.value = value;
    }
}
