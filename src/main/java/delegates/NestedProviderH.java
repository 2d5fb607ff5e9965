/*
 * Captures an OwnerHolder and an OwnerHolder.Inner and acts as a Kotlin no-argument function. Each
 * invoke() returns OwnerHolder.Inner.getNestedOwner(owner, nestedOwner), passing both references
 * in constructor order.
 */
package delegates;

import kotlin.jvm.functions.Function0;

public class NestedProviderH implements Function0 {

    public final OwnerHolder owner;
    public final OwnerHolder.Inner nestedOwner;

    public NestedProviderH(final OwnerHolder owner, final OwnerHolder.Inner nestedOwner) {
        this.owner = owner;
        this.nestedOwner = nestedOwner;
    }

    @Override
    public Object invoke() {
        return OwnerHolder.Inner.getNestedOwner(owner, nestedOwner);
    }
}
