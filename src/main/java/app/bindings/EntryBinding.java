package app.bindings;

import app.handlers.Handler2;

import kotlin.jvm.functions.Function1;

/**
 * Binds type and handler; invoke's argument must be an AuthorizationType.Route or the cast throws.
 */
public class EntryBinding implements Function1 {
    public final AuthorizationType type;
    public final Handler2 handler;

    @Override
    public final Object invoke(final Object obj) {
        return AuthorizationType.handle(this.type, this.handler, (AuthorizationType.Route)obj);
    }

    public EntryBinding(final AuthorizationType type, final Handler2 handler) {
        super();
        this.type = type;
        this.handler = handler;
    }
}
