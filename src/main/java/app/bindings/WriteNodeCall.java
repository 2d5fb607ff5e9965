package app.bindings;

import app.nodes.Node;
import app.nodes.NodeWriter;

import kotlin.jvm.functions.Function1;

/**
 * Binds writer to Converters.writeNode; invoke's argument must be a Node.
 */
public class WriteNodeCall implements Function1 {
    public final NodeWriter writer;

    @Override
    public final Object invoke(final Object obj) {
        return Converters.writeNode(this.writer, (Node)obj);
    }

    public WriteNodeCall(final NodeWriter writer) {
        super();
        this.writer = writer;
    }
}
