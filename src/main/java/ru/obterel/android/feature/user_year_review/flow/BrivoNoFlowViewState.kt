package ru.obterel.android.feature.user_year_review.flow

import app.auth.SettingsUpdate
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Состояние экрана BrivoNoFlow: команды презентера, повторяемые view по их стратегиям
 */
class BrivoNoFlowViewState : MvpViewState<BrivoNoFlow>(), BrivoNoFlow {

    private fun command(
        tag: String,
        strategy: Class<out StateStrategy>,
        action: (BrivoNoFlow) -> Unit
    ) {
        val command = object : ViewCommand<BrivoNoFlow>(tag, strategy) {
            override fun apply(mvpView: BrivoNoFlow) = action(mvpView)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(action)
        viewCommands.afterApply(command)
    }

    override fun showReview(userReview: SettingsUpdate) =
        command("showReview", AddToEndSingleStrategy::class.java) { it.showReview(userReview) }

    override fun copyPromocode(promocode: String) =
        command("copyPromocode", OneExecutionStateStrategy::class.java) { it.copyPromocode(promocode) }

    override fun close() =
        command("close", OneExecutionStateStrategy::class.java) { it.close() }
}
