/*
 * A Kotlin no-argument function that returns Order.getTipsInfo for the captured Order each time
 * invoke() runs.
 */
package delegates;

import kotlin.jvm.functions.Function0;

public class ProviderE implements Function0 {

    public final Order owner;

    public ProviderE(final Order owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return Order.getTipsInfo(owner);
    }
}
