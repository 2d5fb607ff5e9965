package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.title; the argument must be a Markup.Scope.Element.
 */
public class BindTitle implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.title(this.value, (Markup.Scope.Element)obj);
    }

    public BindTitle(final String value) {
        super();
        this.value = value;
    }
}
