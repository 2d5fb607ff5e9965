/*
 * Supplies Moxy with a new AgreementViewState every time a view state for AgreementPresenter is
 * requested.
 */
package ru.obterel.android.feature.common.agreement

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import valdalin.AgreementViewState

class `AgreementPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> = AgreementViewState()
}
