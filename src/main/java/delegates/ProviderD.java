/*
 * A Kotlin no-argument function that returns Order.getOrderScore for the captured Order each time
 * invoke() runs.
 */
package delegates;

import kotlin.jvm.functions.Function0;

public class ProviderD implements Function0 {

    public final Order owner;

    public ProviderD(final Order owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return Order.getOrderScore(owner);
    }
}
