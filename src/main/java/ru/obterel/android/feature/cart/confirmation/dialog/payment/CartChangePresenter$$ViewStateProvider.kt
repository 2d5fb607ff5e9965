/*
 * Supplies Moxy with a new PaymentSheetViewState from app.payment.view2 per call for
 * CartChangePresenter.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.payment

import app.payment.view2.PaymentSheetViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CartChangePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = PaymentSheetViewState()
}
