/*
 * A referral reward for display, made of a drawable resource id and its description text.
 */
package referral.ui

import androidx.annotation.DrawableRes

data class ReferralRewardUi(
    @DrawableRes val icon: Int,
    val description: String,
)
