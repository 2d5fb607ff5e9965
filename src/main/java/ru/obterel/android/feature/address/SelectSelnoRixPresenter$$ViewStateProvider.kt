/*
 * Gives Moxy a new SelectSelnoRixViewState on every call, to serve as the view state of
 * SelectSelnoRixPresenter.
 */
package ru.obterel.android.feature.address

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import selnorix.SelectSelnoRixViewState

class `SelectSelnoRixPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = SelectSelnoRixViewState()
}
