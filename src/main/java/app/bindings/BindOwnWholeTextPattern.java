package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.ownWholeTextPattern; invoke's argument must be a Markup.Scope.Element.
 */
public class BindOwnWholeTextPattern implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.ownWholeTextPattern(this.value, (Markup.Scope.Element)obj);
    }

    public BindOwnWholeTextPattern(final String value) {
        super();
        this.value = value;
    }
}
