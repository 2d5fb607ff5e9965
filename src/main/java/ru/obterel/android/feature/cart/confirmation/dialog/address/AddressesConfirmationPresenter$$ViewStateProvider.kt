/*
 * Hands Moxy a new AddressesConfirmationViewState from app.cart.addressconfirm per call for
 * AddressesConfirmationPresenter.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.address

import app.cart.addressconfirm.AddressesConfirmationViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AddressesConfirmationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = AddressesConfirmationViewState()
}
