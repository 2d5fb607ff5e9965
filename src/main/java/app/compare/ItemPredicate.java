/*
 * Two-argument test over TypeConstructor values that accepts or rejects the pair.
 */
package app.compare;

import app.typing.TypeConstructor;

public interface ItemPredicate {
    boolean test(TypeConstructor first, TypeConstructor currentFiller);
}
