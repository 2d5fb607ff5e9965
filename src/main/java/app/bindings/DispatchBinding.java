package app.bindings;

import kotlin.jvm.functions.Function1;

/**
 * Binds type and route; the argument is passed to dispatch uncast, so this class accepts any
 * object.
 */
public class DispatchBinding implements Function1 {
    public final AuthorizationType type;
    public final AuthorizationType.Route route;

    @Override
    public final Object invoke(final Object obj) {
        return AuthorizationType.dispatch(this.type, this.route, obj);
    }

    public DispatchBinding(final AuthorizationType type, final AuthorizationType.Route route) {
        super();
        this.type = type;
        this.route = route;
    }
}
