package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.attribute; invoke's argument must be a Markup.Scope.Element.
 */
public class BindAttribute implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.attribute(this.value, (Markup.Scope.Element)obj);
    }

    public BindAttribute(final String value) {
        super();
        this.value = value;
    }
}
