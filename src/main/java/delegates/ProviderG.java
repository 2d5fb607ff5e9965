/*
 * A Kotlin no-argument function that returns Order.getPrepareTime for the captured Order each time
 * invoke() runs.
 */
package delegates;

import kotlin.jvm.functions.Function0;

public class ProviderG implements Function0 {

    public final Order owner;

    public ProviderG(final Order owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return Order.getPrepareTime(owner);
    }
}
