/*
 * Supplies Moxy with a new AddressesViewState, used as the view state for SavedAddressesPresenter.
 */
package ru.obterel.android.feature.burger.address

import addresses.AddressesViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SavedAddressesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = AddressesViewState()

}
