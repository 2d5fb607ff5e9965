package ru.obterel.android.feature.order.current.dialog.cancel

import androidx.annotation.StringRes
import app.ui.base.BaseView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class CancelOrderDialogViewState : MvpViewState<CancelOrderDialogView>(), CancelOrderDialogView {

    override fun showLoading(isLoading: Boolean) {
        val command = ShowLoadingCommand(isLoading)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading(isLoading)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val isLoading: Boolean) : ViewCommand<CancelOrderDialogView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CancelOrderDialogView) {
            mvpView.showLoading(isLoading)
        }
    }

    override fun showOrderCanceled() {
        val command = ShowOrderCanceledCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOrderCanceled()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowOrderCanceledCommand() : ViewCommand<CancelOrderDialogView>("showOrderCanceled", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CancelOrderDialogView) {
            mvpView.showOrderCanceled()
        }
    }

    override fun showMessage(message: Int) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: Int) : ViewCommand<CancelOrderDialogView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CancelOrderDialogView) {
            mvpView.showMessage(message)
        }
    }

    override fun showGenericError() {
        val command = ShowGenericErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showGenericError()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowGenericErrorCommand() : ViewCommand<CancelOrderDialogView>("showGenericError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CancelOrderDialogView) {
            mvpView.showGenericError()
        }
    }

    override fun showErrorText(error: String?) {
        val command = ShowErrorTextCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showErrorText(error)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorTextCommand(val error: String?) : ViewCommand<CancelOrderDialogView>("showErrorText", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CancelOrderDialogView) {
            mvpView.showErrorText(error)
        }
    }

    override fun handleError(e: Throwable) {
        val command = HandleErrorCommand(e)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.handleError(e)
        }
        viewCommands.afterApply(command)
    }

    inner class HandleErrorCommand(val e: Throwable) : ViewCommand<CancelOrderDialogView>("handleError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CancelOrderDialogView) {
            mvpView.handleError(e)
        }
    }
}
