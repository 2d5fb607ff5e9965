package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * The argument may be any Number; intValue truncates it, so 2.7 reaches stepAt as 2.
 */
public class IndexedBinding implements Function1 {
    public final Source source;
    public final Step[] steps;

    @Override
    public final Object invoke(final Object obj) {
        return AuthorizationType.stepAt(this.source, this.steps, ((Number)obj).intValue());
    }

    public IndexedBinding(final Source source, final Step[] steps) {
        super();
        this.source = source;
        this.steps = steps;
    }
}
