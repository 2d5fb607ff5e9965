package presenter.provider

import app.di.providers.PromoTypeMapper
import dagger.Lazy
import rewards.Reward
import rewards.RewardEntity
import rewards.RewardItem

/**
 * Maps the rewards of the referral system sent by the server to the model ones
 */
class PreferencesStore(
    private val promoTypeMapper: Lazy<PromoTypeMapper>
) {

    /**
     * A missing type is mapped as an empty string. Missing items give an empty list, and a missing
     * item text becomes empty.
     */
    fun mapReward(entity: RewardEntity): Reward = Reward(
        type = promoTypeMapper.get().toPromoType(entity.type.orEmpty()),
        description = entity.description,
        items = entity.items?.map { RewardItem(it.text.orEmpty()) } ?: emptyList()
    )
}
