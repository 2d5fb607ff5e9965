package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.content; the argument must be a Markup.Scope.Element.
 */
public class BindContent implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.content(this.value, (Markup.Scope.Element)obj);
    }

    public BindContent(final String value) {
        super();
        this.value = value;
    }
}
