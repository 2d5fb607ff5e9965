/*
 * Gives Moxy a new CartDetailsViewState on every call, the view state used for the cart details
 * presenter.
 */
package ru.obterel.android.feature.cart.details

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.cart.view2.CartDetailsViewState

class `CartDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        CartDetailsViewState()
}
