package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.target; the argument must be a Markup.Scope.Element.
 */
public class BindTarget implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.target(this.value, (Markup.Scope.Element)obj);
    }

    public BindTarget(final String value) {
        super();
        this.value = value;
    }
}
