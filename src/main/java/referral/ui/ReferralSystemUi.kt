/*
 * Referral screen texts and promo code, where the guest and user rewards may each be null.
 */
package referral.ui

data class ReferralSystemUi(
    val title: String,
    val description: String,
    val promocode: String,
    val shareMessage: String,
    val guestReward: ReferralRewardUi?,
    val userReward: ReferralRewardUi?,
)
