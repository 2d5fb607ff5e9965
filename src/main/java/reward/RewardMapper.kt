/*
 * Converts a ReferralSystem into ReferralSystemUi, copying its text fields and turning each of the
 * guest and referral reward lists into one icon plus one comma-separated description.
 */
package reward

import app.model.RewardType
import app.model.User.ReferralSystem
import referral.ui.ReferralRewardUi
import referral.ui.ReferralSystemUi
import rewards.Reward
import rewards.RewardItem
import ru.obterel.android.R

class RewardMapper {

    fun mapReward(reward: ReferralSystem): ReferralSystemUi {
        return ReferralSystemUi(
            title = reward.title,
            description = reward.description,
            promocode = reward.promocode,
            shareMessage = reward.shareMessage,
            guestReward = mapRewards(reward.guestRewards),
            userReward = mapRewards(reward.referralRewards)
        )
    }

    private fun mapRewards(
        rewards: List<Reward>?,
    ) : ReferralRewardUi? {
        // A null list gives null, but an empty list still gives a ReferralRewardUi with the
        // item-discount icon and an empty description.
        return if (rewards == null) {
            null
        } else {
            ReferralRewardUi(
                icon = when (rewards.firstOrNull()?.type) {
                    RewardType.BONUS -> R.drawable.ic_referral_reward_bonus
                    RewardType.ORDER_DISCOUNT -> R.drawable.ic_referral_reward_discount_order
                    RewardType.CATALOG_DISCOUNT -> R.drawable.ic_referral_reward_discount_order
                    else -> R.drawable.ic_referral_reward_discount_item
                },
                description = rewards.joinToString(
                    separator = ", ",
                    transform = rewardDescription(", ")
                )
            )
        }
    }

    companion object {

        /**
         * Builds the per-reward text: the reward's description when it is not null or blank,
         * otherwise its items' texts joined by separator. For example, a blank description with
         * items "A" and "B" gives "A, B".
         */
        private fun rewardDescription(
            separator: String,
        ): Reward.() -> CharSequence = {
            if (description.isNullOrBlank()) {
                items.joinToString(separator, transform = itemText())
            } else {
                description.orEmpty()
            }
        }

        private fun itemText(): RewardItem.() -> CharSequence = {
            text
        }
    }
}
