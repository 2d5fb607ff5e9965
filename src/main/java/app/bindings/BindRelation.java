package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds value to Filters.relation; the argument must be a Markup.Scope.Element.
 */
public class BindRelation implements Function1 {
    public final String value;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.relation(this.value, (Markup.Scope.Element)obj);
    }

    public BindRelation(final String value) {
        super();
        this.value = value;
    }
}
