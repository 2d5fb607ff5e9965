package ru.obterel.android.feature.cart.confirmation.dialog.closestself

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import delivery.DeliveryViewState

/**
 * Gives Moxy a new DeliveryViewState to use as the presenter's viewState.
 */
class `DeliveryClosestSelfPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DeliveryViewState()
    }
}
