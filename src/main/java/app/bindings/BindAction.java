package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.action; the argument must be a Markup.Scope.Element.
 */
public class BindAction implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.action(this.value, (Markup.Scope.Element)obj);
    }

    public BindAction(final String value) {
        super();
        this.value = value;
    }
}
