/*
 * Moxy view of the referral program screen; a view that attaches again gets only the last program
 * shown.
 */
package mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import referral.ui.ReferralSystemUi

/**
 * Экран реферальной программы
 */
interface ReferralSystemView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showReferralSystem(referralSystem: ReferralSystemUi)
}
