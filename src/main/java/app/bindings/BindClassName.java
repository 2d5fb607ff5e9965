package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.className; invoke's argument must be a Markup.Scope.Element.
 */
public class BindClassName implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.className(this.value, (Markup.Scope.Element)obj);
    }

    public BindClassName(final String value) {
        super();
        this.value = value;
    }
}
