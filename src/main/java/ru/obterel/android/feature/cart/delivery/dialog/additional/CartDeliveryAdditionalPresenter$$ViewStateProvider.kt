/*
 * Supplies Moxy with a new DeliveryDialogViewState for CartDeliveryAdditionalPresenter on each
 * getViewState call.
 */
package ru.obterel.android.feature.cart.delivery.dialog.additional

import delivery.DeliveryDialogViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CartDeliveryAdditionalPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = DeliveryDialogViewState()
}
