package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.ownTextPattern; invoke's argument must be a Markup.Scope.Element.
 */
public class BindOwnTextPattern implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.ownTextPattern(this.value, (Markup.Scope.Element)obj);
    }

    public BindOwnTextPattern(final String value) {
        super();
        this.value = value;
    }
}
