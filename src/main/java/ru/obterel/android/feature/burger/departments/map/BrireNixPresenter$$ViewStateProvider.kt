/*
 * Gives Moxy a new BrireNixViewState on each call for BrireNixPresenter.
 */
package ru.obterel.android.feature.burger.departments.map

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BrireNixPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = BrireNixViewState()
}
