/*
 * Gives Moxy a new ProgramPaymentViewState from payment.view on each call, used as the view state
 * of BranoNexInfoPresenter.
 */
package ru.obterel.android.feature.bonus.details.dialog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import payment.view.ProgramPaymentViewState

class `BranoNexInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = ProgramPaymentViewState()
}
