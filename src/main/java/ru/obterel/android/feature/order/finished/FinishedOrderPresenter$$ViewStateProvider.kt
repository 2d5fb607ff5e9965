/*
 * Supplies a new FinishedOrderViewState, taken from the order.view package, on every getViewState
 * call.
 */
package ru.obterel.android.feature.order.finished

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import order.view.FinishedOrderViewState

class `FinishedOrderPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = FinishedOrderViewState()
}
