/*
 * Gives Moxy a new HomeViewState on every getViewState call, so no instance is shared between
 * calls.
 */
package ru.obterel.android.feature.catalog.screens.home

import app.home.HomeViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

@Suppress("TooGenericExceptionCaught")
class `HomePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return HomeViewState()
    }
}
