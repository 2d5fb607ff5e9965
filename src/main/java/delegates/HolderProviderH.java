/*
 * Wraps a DelegateHolder as a Kotlin no-argument function whose invoke() returns
 * DelegateHolder.getDelegateH(holder) each time it is called.
 */
package delegates;

import kotlin.jvm.functions.Function0;

public class HolderProviderH implements Function0 {

    public final DelegateHolder holder;

    public HolderProviderH(final DelegateHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return DelegateHolder.getDelegateH(holder);
    }
}
