package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.inputType; invoke's argument must be a Markup.Scope.Element.
 */
public class BindInputType implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.inputType(this.value, (Markup.Scope.Element)obj);
    }

    public BindInputType(final String value) {
        super();
        this.value = value;
    }
}
