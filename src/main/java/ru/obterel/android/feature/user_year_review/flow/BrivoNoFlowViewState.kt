/*
 * Wraps each BrivoNoFlow call as a command for CommandViewState, using the same strategy the
 * interface declares.
 */
package ru.obterel.android.feature.user_year_review.flow

import app.ui.base.CommandViewState
import app.auth.SettingsUpdate
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Состояние экрана BrivoNoFlow: команды презентера, повторяемые view по их стратегиям
 */
class BrivoNoFlowViewState : CommandViewState<BrivoNoFlow>(), BrivoNoFlow {

    override fun showReview(userReview: SettingsUpdate) =
        command("showReview", AddToEndSingleStrategy::class.java) { it.showReview(userReview) }

    /**
     * One-shot, so a recreated view neither copies the promo code again nor closes a second time.
     */
    override fun copyPromocode(promocode: String) =
        command("copyPromocode", OneExecutionStateStrategy::class.java) { it.copyPromocode(promocode) }

    override fun close() =
        command("close", OneExecutionStateStrategy::class.java) { it.close() }
}
