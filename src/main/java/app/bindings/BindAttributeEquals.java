package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds key and value to Filters.attributeEquals; invoke's argument must be a
 * Markup.Scope.Element.
 */
public class BindAttributeEquals implements Function1 {
    public final String key;
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.attributeEquals(this.key, this.value, (Markup.Scope.Element)obj);
    }

    public BindAttributeEquals(final String key, final String value) {
        super();
        this.key = key;
        this.value = value;
    }
}
