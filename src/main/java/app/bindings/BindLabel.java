package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.label; the argument must be a Markup.Scope.Element.
 */
public class BindLabel implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.label(this.value, (Markup.Scope.Element)obj);
    }

    public BindLabel(final String value) {
        super();
        this.value = value;
    }
}
