/*
 * Declares the Moxy view commands for an SMS login screen: showing the code step, login type,
 * progress, resend timer, app links and errors, with each annotation choosing whether a command is
 * replayed to a view that attaches later.
 */
package ru.obterel.android.feature.login.sms

import app.auth.LoginType2 as LoginType
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import app.ui.base.BaseView
import app.ui.base.LoadingView

interface SmsView : LoadingView, MvpView, BaseView {
    /**
     * SkipStrategy keeps nothing in the view state, so a re-attached view never sees this call;
     * the default body simply forwards to showErrors, with false when no argument is given.
     */
    @StateStrategyType(SkipStrategy::class)
    fun updateErrors(error: Boolean = false) = showErrors(error)

    /**
     * AddToEndSingleStrategy keeps only the latest call of this method and replays it when a view
     * attaches.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAuthCode(phone: String, authType: LoginType)

    /**
     * OneExecutionStateStrategy delivers the command once and does not replay it after
     * re-attachment.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoginType(isSkipped: Boolean, loginType: LoginType)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProgress()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showResendTimer(second: Int, authType: LoginType)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAppLinks(appUrl: String?, webUrl: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrors(error: Boolean)
}
