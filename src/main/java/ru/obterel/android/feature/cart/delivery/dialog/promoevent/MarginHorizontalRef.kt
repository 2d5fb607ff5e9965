/*
 * Returns getMarginHorizontal of a receiver that must be a BonusesAndPromocodesFragment, or the
 * cast fails.
 */
package ru.obterel.android.feature.cart.delivery.dialog.promoevent

class MarginHorizontalRef(private val receiver: Any) : () -> Int {
    override fun invoke(): Int {
        return (receiver as BonusesAndPromocodesFragment).getMarginHorizontal()
    }
}
