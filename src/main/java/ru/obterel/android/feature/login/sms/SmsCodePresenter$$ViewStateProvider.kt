/*
 * Hands Moxy a newly built SmsViewState each time getViewState is called.
 */
package ru.obterel.android.feature.login.sms

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SmsCodePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = SmsViewState()
}
