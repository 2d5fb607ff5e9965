package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.tag; the argument must be a Markup.Scope.Element.
 */
public class BindTag implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.tag(this.value, (Markup.Scope.Element)obj);
    }

    public BindTag(final String value) {
        super();
        this.value = value;
    }
}
