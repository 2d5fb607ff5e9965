/*
 * Hands Moxy a new MainViewState as the view state whenever getViewState is called.
 */
package ru.obterel.android.presenter

import app.views.MainViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BurgerMenuPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = MainViewState()
}
