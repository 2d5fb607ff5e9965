/*
 * Fetches the fragment's view type from its arguments on each call; a receiver of any other type
 * fails the cast.
 */
package ru.obterel.android.feature.cart.delivery.dialog.promoevent

class ViewTypeRef(private val receiver: Any) :
    () -> BonusesAndPromocodesFragment.ViewType {

    override fun invoke(): BonusesAndPromocodesFragment.ViewType {
        return (receiver as BonusesAndPromocodesFragment).getViewTypeFromArguments()
    }

}
