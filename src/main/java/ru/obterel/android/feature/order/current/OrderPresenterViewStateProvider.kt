/*
 * Gives Moxy a new OrderViewState whenever OrderPresenter needs its view state.
 */
package ru.obterel.android.feature.order.current

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.order.view.OrderViewState

class `OrderPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = OrderViewState()
}
