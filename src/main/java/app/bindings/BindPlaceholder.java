package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.placeholder; invoke's argument must be a Markup.Scope.Element.
 */
public class BindPlaceholder implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.placeholder(this.value, (Markup.Scope.Element)obj);
    }

    public BindPlaceholder(final String value) {
        super();
        this.value = value;
    }
}
