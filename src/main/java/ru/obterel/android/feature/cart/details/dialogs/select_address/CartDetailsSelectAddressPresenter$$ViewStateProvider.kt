/*
 * Tells Moxy which view state CartDetailsSelectAddressPresenter uses: each getViewState call
 * returns a new CartDetailsSelectAddressViewState.
 */
package ru.obterel.android.feature.cart.details.dialogs.select_address

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CartDetailsSelectAddressPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = CartDetailsSelectAddressViewState()
}
