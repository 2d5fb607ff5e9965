/*
 * Pairs a data.Node with an int index and acts as a Kotlin no-argument function. Each invoke()
 * returns Order.getDisplayTimeZone(source, index), with both values fixed at construction.
 */
package delegates;

import data.Node;

import kotlin.jvm.functions.Function0;

public class ProviderJ implements Function0 {

    public final Node source;
    public final int index;

    public ProviderJ(Node source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return Order.getDisplayTimeZone(source, index);
    }
}
