/*
 * Adapts an OwnerHolder.Inner into a Kotlin no-argument function; every invoke() passes it to
 * OwnerHolder.Inner.getOwner and returns that result.
 */
package delegates;

import kotlin.jvm.functions.Function0;

public class NestedProviderG implements Function0 {

    public final OwnerHolder.Inner owner;

    public NestedProviderG(final OwnerHolder.Inner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return OwnerHolder.Inner.getOwner(owner);
    }
}
