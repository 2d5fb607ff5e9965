package app.bindings;

import app.nodes.Node;

import kotlin.jvm.functions.Function1;

/**
 * Shared stateless instance; invoke's argument must be a Node or the cast throws.
 */
public class FromNodeCall implements Function1 {
    public static final FromNodeCall INSTANCE = new FromNodeCall();

    @Override
    public final Object invoke(final Object obj) {
        return Converters.fromNode((Node)obj);
    }
}
