package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.textPattern; invoke's argument must be a Markup.Scope.Element.
 */
public class BindTextPattern implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.textPattern(this.value, (Markup.Scope.Element)obj);
    }

    public BindTextPattern(final String value) {
        super();
        this.value = value;
    }
}
