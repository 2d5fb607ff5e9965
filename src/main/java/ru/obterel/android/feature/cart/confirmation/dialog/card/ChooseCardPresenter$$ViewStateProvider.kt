/*
 * Supplies Moxy with a new PaymentCardViewState from app.payment.view per call for
 * ChooseCardPresenter.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.card

import app.payment.view.PaymentCardViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChooseCardPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = PaymentCardViewState()
}
