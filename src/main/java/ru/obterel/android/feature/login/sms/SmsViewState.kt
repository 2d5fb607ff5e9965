/*
 * Turns each SmsView call into a command that is passed to CommandViewState together with a Moxy
 * strategy class, so the presenter can call it whether or not a view is attached.
 * AddToEndSingleStrategy commands keep only the latest call, which is replayed to a re-attached
 * view. OneExecutionStateStrategy commands run once and are then dropped. SkipStrategy commands
 * reach only a view that is attached at that moment.
 */
package ru.obterel.android.feature.login.sms

import app.ui.base.CommandViewState
import app.auth.LoginType2 as LoginType
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Состояние экрана SmsView: команды презентера, повторяемые view по их стратегиям
 */
class SmsViewState : CommandViewState<SmsView>(), SmsView {

    override fun setLoading(value: Boolean) =
        command("setLoading", AddToEndSingleStrategy::class.java) { it.setLoading(value) }

    override fun showMessage(message: Int) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }

    /**
     * The vararg arguments are spread again with *, so the view receives them as separate format
     * arguments rather than as one array.
     */
    override fun showFormattedMessage(res: Int, vararg formatArgs: Any) =
        command("showFormattedMessage", OneExecutionStateStrategy::class.java) { it.showFormattedMessage(res, *formatArgs) }

    override fun showGenericError() =
        command("showGenericError", OneExecutionStateStrategy::class.java) { it.showGenericError() }

    override fun showErrorText(error: String?) =
        command("showErrorText", OneExecutionStateStrategy::class.java) { it.showErrorText(error) }

    override fun handleError(e: Throwable) =
        command("handleError", OneExecutionStateStrategy::class.java) { it.handleError(e) }

    /**
     * While no view is attached, updateErrors is skipped rather than queued; showErrors below
     * instead waits until it can run once.
     */
    override fun updateErrors(error: Boolean) =
        command("updateErrors", SkipStrategy::class.java) { it.updateErrors(error) }

    override fun showAuthCode(phone: String, authType: LoginType) =
        command("showAuthCode", AddToEndSingleStrategy::class.java) { it.showAuthCode(phone, authType) }

    override fun showLoginType(isSkipped: Boolean, loginType: LoginType) =
        command("showLoginType", OneExecutionStateStrategy::class.java) { it.showLoginType(isSkipped, loginType) }

    /**
     * Progress is one-shot here while setLoading is replayed, so a recreated view gets the loading
     * flag back but not showProgress or hideProgress.
     */
    override fun showProgress() =
        command("showProgress", OneExecutionStateStrategy::class.java) { it.showProgress() }

    override fun hideProgress() =
        command("hideProgress", OneExecutionStateStrategy::class.java) { it.hideProgress() }

    override fun showResendTimer(second: Int, authType: LoginType) =
        command("showResendTimer", AddToEndSingleStrategy::class.java) { it.showResendTimer(second, authType) }

    override fun showAppLinks(appUrl: String?, webUrl: String?) =
        command("showAppLinks", OneExecutionStateStrategy::class.java) { it.showAppLinks(appUrl, webUrl) }

    override fun showErrors(error: Boolean) =
        command("showErrors", OneExecutionStateStrategy::class.java) { it.showErrors(error) }
}
