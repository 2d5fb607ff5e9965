/*
 * Hands Moxy a new AddressViewState from app.address2 on each call as the view state of
 * SelectDeliverySearchPresenter.
 */
package ru.obterel.android.feature.address.screen.search

import app.address2.AddressViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelectDeliverySearchPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = AddressViewState()
}
