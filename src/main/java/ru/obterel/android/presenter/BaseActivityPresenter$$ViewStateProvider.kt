/*
 * Hands Moxy a new StopListDialogViewState as the view state whenever getViewState is called.
 */
package ru.obterel.android.presenter

import app.views.StopListDialogViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BaseActivityPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        StopListDialogViewState()
}
