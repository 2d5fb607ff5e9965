/*
 * Gives Moxy a new CartDeliveryViewState each time it asks this provider for the view state of the
 * cart delivery presenter.
 */
package ru.obterel.android.feature.cart.delivery

import app.cartdelivery.CartDeliveryViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CartDeliveryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = CartDeliveryViewState()
}
