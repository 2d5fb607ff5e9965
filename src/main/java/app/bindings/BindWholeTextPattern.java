package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.wholeTextPattern; invoke's argument must be a Markup.Scope.Element.
 */
public class BindWholeTextPattern implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.wholeTextPattern(this.value, (Markup.Scope.Element)obj);
    }

    public BindWholeTextPattern(final String value) {
        super();
        this.value = value;
    }
}
