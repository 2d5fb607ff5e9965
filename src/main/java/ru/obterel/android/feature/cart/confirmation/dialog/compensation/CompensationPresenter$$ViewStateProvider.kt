/*
 * Gives Moxy a new CompensationViewState from app.view on each call for CompensationPresenter.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.compensation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.view.CompensationViewState

class `CompensationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = CompensationViewState()
}
