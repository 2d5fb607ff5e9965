package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.formMethod; invoke's argument must be a Markup.Scope.Element.
 */
public class BindFormMethod implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.formMethod(this.value, (Markup.Scope.Element)obj);
    }

    public BindFormMethod(final String value) {
        super();
        this.value = value;
    }
}
