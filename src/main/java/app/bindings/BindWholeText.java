package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.wholeText; invoke's argument must be a Markup.Scope.Element.
 */
public class BindWholeText implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.wholeText(this.value, (Markup.Scope.Element)obj);
    }

    public BindWholeText(final String value) {
        super();
        this.value = value;
    }
}
