/*
 * Builds a new SelectAddressOnMapViewState on every getViewState call, giving Moxy the view state
 * that queues and replays view commands.
 */
package ru.obterel.android.feature.address.screen.map

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import address.injection.SelectAddressOnMapViewState

open class `SelectAddressOnMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SelectAddressOnMapViewState()
    }
}
