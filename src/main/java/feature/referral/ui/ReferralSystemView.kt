/*
 * Moxy view contract for showing the referral system model.
 */
package feature.referral.ui

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import referral.ui.ReferralSystemUi

interface ReferralSystemView : MvpView {

    /**
     * Moxy keeps only the latest call and replays it when the view reattaches.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showReferralSystem(referralSystem: ReferralSystemUi)
}
