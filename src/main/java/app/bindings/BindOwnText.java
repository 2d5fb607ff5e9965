package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.ownText; the argument must be a Markup.Scope.Element.
 */
public class BindOwnText implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.ownText(this.value, (Markup.Scope.Element)obj);
    }

    public BindOwnText(final String value) {
        super();
        this.value = value;
    }
}
