/*
 * Gives Moxy the view state for SbpPaymentPresenter: each call builds a fresh PaymentViewState.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.sbp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import payment.PaymentViewState

class `SbpPaymentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return PaymentViewState()
    }
}
