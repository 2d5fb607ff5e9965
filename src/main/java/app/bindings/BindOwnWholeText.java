package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.ownWholeText; invoke's argument must be a Markup.Scope.Element.
 */
public class BindOwnWholeText implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.ownWholeText(this.value, (Markup.Scope.Element)obj);
    }

    public BindOwnWholeText(final String value) {
        super();
        this.value = value;
    }
}
