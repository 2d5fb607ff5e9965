/*
 * Supplies Moxy with a new SelectCityViewState, through which SelectCityPresenter's view commands
 * pass.
 */
package ru.obterel.android.feature.address.screen.city

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.address.city.SelectCityViewState

class `SelectCityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SelectCityViewState()
}
