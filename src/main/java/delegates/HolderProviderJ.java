/*
 * Wraps a DelegateHolder as a Kotlin no-argument function; every invoke() returns
 * DelegateHolder.getDelegateJ applied to the captured holder.
 */
package delegates;

import kotlin.jvm.functions.Function0;

public class HolderProviderJ implements Function0 {

    public final DelegateHolder holder;

    public HolderProviderJ(final DelegateHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return DelegateHolder.getDelegateJ(holder);
    }
}
