package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.charset; the argument must be a Markup.Scope.Element.
 */
public class BindCharset implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.charset(this.value, (Markup.Scope.Element)obj);
    }

    public BindCharset(final String value) {
        super();
        this.value = value;
    }
}
