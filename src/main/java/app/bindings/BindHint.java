package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.hint; the argument must be a Markup.Scope.Element.
 */
public class BindHint implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.hint(this.value, (Markup.Scope.Element)obj);
    }

    public BindHint(final String value) {
        super();
        this.value = value;
    }
}
