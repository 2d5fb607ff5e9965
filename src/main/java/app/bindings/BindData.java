package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.data; the argument must be a Markup.Scope.Element.
 */
public class BindData implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.data(this.value, (Markup.Scope.Element)obj);
    }

    public BindData(final String value) {
        super();
        this.value = value;
    }
}
