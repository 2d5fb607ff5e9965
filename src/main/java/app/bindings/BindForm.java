package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.form; the argument must be a Markup.Scope.Element.
 */
public class BindForm implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.form(this.value, (Markup.Scope.Element)obj);
    }

    public BindForm(final String value) {
        super();
        this.value = value;
    }
}
