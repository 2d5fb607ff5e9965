/*
 * Supplies a new PaymentTypesViewState, which holds the PaymentTypesView commands sent by
 * CartPaymentPresenter.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.payment

import app.payment.view2.PaymentTypesViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CartPaymentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PaymentTypesViewState()
}
