/*
 * Keeps the referral system as a ReferralSystemUi mapped by RewardMapper and pushes it to the view
 * state on first attach. setReferralSystem ignores null, so any value already set stays in place.
 * Because providePresenter sets the value before Moxy attaches the view, the first attach renders
 * it.
 */
package ru.obterel.android.feature.burger.referral

import reward.RewardMapper
import referral.ui.ReferralSystemUi
import moxy.InjectViewState
import mvp.ReferralSystemView
import ru.obterel.android.presenter.BasePresenter
import app.model.User

@InjectViewState
class ReferralSystemPresenter(
    private val referralRewardUiMapper: RewardMapper
) : BasePresenter<ReferralSystemView>() {

    private var referralSystem: ReferralSystemUi? = null

    fun renderReferralSystem() {
        referralSystem?.let(viewState::showReferralSystem)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        renderReferralSystem()
    }

    fun getReferralSystem(): ReferralSystemUi? {
        return referralSystem
    }

    fun setReferralSystem(referralSystem: User.ReferralSystem?) {
        referralSystem?.let { this.referralSystem = referralRewardUiMapper.mapReward(it) }
    }
}
