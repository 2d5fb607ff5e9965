package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.direction; invoke's argument must be a Markup.Scope.Element.
 */
public class BindDirection implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.direction(this.value, (Markup.Scope.Element)obj);
    }

    public BindDirection(final String value) {
        super();
        this.value = value;
    }
}
