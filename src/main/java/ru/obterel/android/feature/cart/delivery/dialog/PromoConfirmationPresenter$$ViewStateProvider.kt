/*
 * Gives Moxy a new Step instance as the view state of PromoConfirmationPresenter.
 */
package ru.obterel.android.feature.cart.delivery.dialog

import moxy.ViewStateProvider
import promo.Step

class `PromoConfirmationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState() = Step()
}
