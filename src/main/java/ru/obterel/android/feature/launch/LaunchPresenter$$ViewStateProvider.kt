/*
 * Returns a fresh LaunchViewState whenever Moxy asks this provider for a view state.
 */
package ru.obterel.android.feature.launch

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LaunchPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        LaunchViewState()
}
