/*
 * Supplies Moxy with a new DeliveryTomorrowViewState, the object behind the presenter's viewState.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.deliverytomorrow

import delivery.view.DeliveryTomorrowViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DeliveryTomorrowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DeliveryTomorrowViewState()
    }
}
