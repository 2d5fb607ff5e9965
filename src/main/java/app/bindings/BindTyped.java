package app.bindings;

import app.queries.Query2;

import kotlin.jvm.functions.Function1;

/**
 * Binds query to Filters.matchesQuery; invoke's argument must be a Markup.Scope.Element.
 */
public class BindTyped implements Function1 {
    public final Query2 query;

    @Override
    public final Object invoke(final Object obj) {
        return Filters.matchesQuery(this.query, (Markup.Scope.Element)obj);
    }

    public BindTyped(final Query2 query) {
        super();
        this.query = query;
    }
}
