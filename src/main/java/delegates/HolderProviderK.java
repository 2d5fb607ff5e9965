/*
 * Wraps a DelegateHolderK as a Kotlin no-argument function; every invoke() returns
 * DelegateHolderK.getDelegateK applied to the captured holder.
 */
package delegates;

import kotlin.jvm.functions.Function0;

public class HolderProviderK implements Function0 {

    public final DelegateHolderK holder;

    public HolderProviderK(final DelegateHolderK holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return DelegateHolderK.getDelegateK(holder);
    }
}
