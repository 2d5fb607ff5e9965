/*
 * Holds a data.Source and acts as a Kotlin no-argument function that returns
 * Order.getStatusesList(source) on each invoke().
 */
package delegates;

import data.Source;

import kotlin.jvm.functions.Function0;

public class ProviderI implements Function0 {

    public final Source source;

    public ProviderI(final Source source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return Order.getStatusesList(source);
    }
}
