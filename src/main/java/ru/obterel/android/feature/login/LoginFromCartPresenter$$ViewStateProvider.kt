/*
 * Gives Moxy a new LoginTypesViewState, taken from the login flow package, on every getViewState
 * call.
 */
package ru.obterel.android.feature.login

import app.loginflow.LoginTypesViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LoginFromCartPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = LoginTypesViewState()
}
