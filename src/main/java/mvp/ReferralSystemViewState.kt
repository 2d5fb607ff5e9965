/*
 * Moxy view state that records the showReferralSystem command and passes it on to the attached
 * views.
 */
package mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import referral.ui.ReferralSystemUi

/**
 * Состояние экрана реферальной программы: последняя показанная программа
 */
class ReferralSystemViewState : MvpViewState<ReferralSystemView>(), ReferralSystemView {

    override fun showReferralSystem(referralSystem: ReferralSystemUi) {
        val command = object : ViewCommand<ReferralSystemView>("showReferralSystem", AddToEndSingleStrategy::class.java) {
            override fun apply(mvpView: ReferralSystemView) = mvpView.showReferralSystem(referralSystem)
        }
        // The command is stored before the check, so a view that attaches later still receives it
        // even when no view is attached now.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Each attached view gets the call directly, and afterApply then lets the strategy update
        // the stored queue.
        views.forEach { it.showReferralSystem(referralSystem) }
        viewCommands.afterApply(command)
    }
}
