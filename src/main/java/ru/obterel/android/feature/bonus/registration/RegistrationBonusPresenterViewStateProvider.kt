/*
 * Supplies Moxy with a new RegistrationBonusViewState on each call, used as the view state for
 * RegistrationBonusPresenter.
 */
package ru.obterel.android.feature.bonus.registration

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import registration.view.RegistrationBonusViewState

class `RegistrationBonusPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = RegistrationBonusViewState()

}
