/*
 * Moxy view state for SelectDateTimeView. Each view call becomes a ViewCommand that is recorded by
 * its strategy and applied to every attached view. Recorded commands are replayed to views that
 * attach later. setLoading is kept as the last value, while close and handleError run once.
 */
package ru.obterel.android.feature.cart.details.dialogs.date

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** Состояние диалога выбора времени (SelectDateTimePresenter) */
class SelectDateTimeViewState : MvpViewState<SelectDateTimeView>(), SelectDateTimeView {

    /**
     * beforeApply records the command by its strategy, even with no view attached, so a view that
     * attaches later receives it. afterApply then lets strategies such as
     * OneExecutionStateStrategy drop a command that has already been delivered.
     */
    private fun apply(command: ViewCommand<SelectDateTimeView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            command.apply(view)
        }
        viewCommands.afterApply(command)
    }

    override fun setLoading(value: Boolean) = apply(SetLoadingCommand(value))

    override fun close() = apply(CloseCommand())

    override fun handleError(e: Throwable) = apply(HandleErrorCommand(e))

    class SetLoadingCommand(val value: Boolean) :
        ViewCommand<SelectDateTimeView>("setLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SelectDateTimeView) = mvpView.setLoading(value)
    }

    /**
     * A one-shot command, so a recreated dialog is not closed a second time.
     */
    class CloseCommand : ViewCommand<SelectDateTimeView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectDateTimeView) = mvpView.close()
    }

    class HandleErrorCommand(val e: Throwable) :
        ViewCommand<SelectDateTimeView>("handleError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SelectDateTimeView) = mvpView.handleError(e)
    }
}
