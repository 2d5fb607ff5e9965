/*
 * Gives Moxy a new OrdersHistoryViewState on every getViewState call, which buffers commands sent
 * to the view.
 */
package ru.obterel.android.feature.order.history

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.order.history.OrdersHistoryViewState

class `OrdersHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = OrdersHistoryViewState()
}
