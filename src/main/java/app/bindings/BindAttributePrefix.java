package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.attributePrefix; invoke's argument must be a Markup.Scope.Element.
 */
public class BindAttributePrefix implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.attributePrefix(this.value, (Markup.Scope.Element)obj);
    }

    public BindAttributePrefix(final String value) {
        super();
        this.value = value;
    }
}
