/*
 * Hands Moxy a new StopListViewState as the view state whenever getViewState is called.
 */
package ru.obterel.android.presenter

import app.views.StopListViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StopListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = StopListViewState()
}
