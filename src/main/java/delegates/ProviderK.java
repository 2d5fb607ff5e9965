/*
 * A Kotlin no-argument function that returns Order.getPaymentType for the captured Order each time
 * invoke() runs.
 */
package delegates;

import kotlin.jvm.functions.Function0;

public class ProviderK implements Function0 {

    public final Order owner;

    public ProviderK(final Order owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return Order.getPaymentType(owner);
    }
}
