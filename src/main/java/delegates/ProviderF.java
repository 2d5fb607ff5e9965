/*
 * A Kotlin no-argument function that returns Order.getCurrentTime for the captured Order each time
 * invoke() runs.
 */
package delegates;

import kotlin.jvm.functions.Function0;

public class ProviderF implements Function0 {

    public final Order owner;

    public ProviderF(final Order owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return Order.getCurrentTime(owner);
    }
}
