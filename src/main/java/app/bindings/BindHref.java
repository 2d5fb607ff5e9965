package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.href; the argument must be a Markup.Scope.Element.
 */
public class BindHref implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.href(this.value, (Markup.Scope.Element)obj);
    }

    public BindHref(final String value) {
        super();
        this.value = value;
    }
}
