/*
 * Contract for comparing two KotlinType values both as the same item and by content, with a shared
 * default instance taken once from ItemComparatorDefaults when the interface is initialised.
 */
package app.compare;

import app.typing.KotlinType;
import app.typing.TypeConstructor;

public interface ItemComparator {
    ItemComparator INSTANCE = ItemComparatorDefaults.provider.getDefault();

    boolean areContentsSame(KotlinType first, KotlinType other);

    boolean areItemsSame(KotlinType first, KotlinType other);

    public interface PairPredicate {
        boolean test(TypeConstructor typeConstructor1, TypeConstructor typeConstructor2);
    }
}
