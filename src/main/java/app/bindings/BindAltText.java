package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.altText; the argument must be a Markup.Scope.Element.
 */
public class BindAltText implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.altText(this.value, (Markup.Scope.Element)obj);
    }

    public BindAltText(final String value) {
        super();
        this.value = value;
    }
}
