/*
 * Records CancelOrderDialogView calls as commands for CommandViewState, repeating the strategies
 * the interface declares. showLoading and showOrderCanceled keep their latest call, so a recreated
 * dialog gets them again. The message and error methods from BaseView run only once.
 */
package ru.obterel.android.feature.order.current.dialog.cancel

import app.ui.base.CommandViewState
import androidx.annotation.StringRes
import app.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class CancelOrderDialogViewState : CommandViewState<CancelOrderDialogView>(), CancelOrderDialogView {

    override fun showLoading(isLoading: Boolean) =
        command("showLoading", AddToEndSingleStrategy::class.java) { it.showLoading(isLoading) }

    override fun showOrderCanceled() =
        command("showOrderCanceled", AddToEndSingleStrategy::class.java) { it.showOrderCanceled() }

    /**
     * These four are one-shot, so an error shown once is not shown again after the dialog is
     * recreated.
     */
    override fun showMessage(message: Int) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }

    override fun showGenericError() =
        command("showGenericError", OneExecutionStateStrategy::class.java) { it.showGenericError() }

    override fun showErrorText(error: String?) =
        command("showErrorText", OneExecutionStateStrategy::class.java) { it.showErrorText(error) }

    override fun handleError(e: Throwable) =
        command("handleError", OneExecutionStateStrategy::class.java) { it.handleError(e) }
}
