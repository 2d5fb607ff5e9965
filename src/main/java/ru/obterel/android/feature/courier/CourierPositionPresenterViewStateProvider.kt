/*
 * Gives Moxy a new CourierPositionViewState whenever CourierPositionPresenter needs a view state.
 */
package ru.obterel.android.feature.courier

import app.order2.CourierPositionViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CourierPositionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = CourierPositionViewState()
}
