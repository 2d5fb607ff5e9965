package ru.obterel.android.feature.cart.details.dialogs.date

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelectDateTimePresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each new presenter gets a fresh view state with an empty command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> = SelectDateTimeViewState()
}
