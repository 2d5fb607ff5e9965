package app.bindings;

import app.nodes.Node;

import kotlin.jvm.functions.Function1;

/**
 * Shared stateless instance; invoke's argument must be a Node or the cast throws.
 */
public class NodeTextCall implements Function1 {
    public static final NodeTextCall INSTANCE = new NodeTextCall();

    @Override
    public final Object invoke(final Object obj) {
        return Converters.nodeText((Node)obj);
    }
}
