/*
 * Gives Moxy a new ReferralSystemViewState whenever it asks for this presenter's view state.
 */
package ru.obterel.android.feature.burger.referral

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import mvp.ReferralSystemViewState

class `ReferralSystemPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ReferralSystemViewState()
}
