/*
 * Converts a PromoEvent into a PromoModel. The reward variant is picked from the reward's
 * visualType and, for gifts, from the gift's quantity and number of products. toPromoModel hands
 * the reward and gift to mapReward, which dispatches to buildReward or builds the variant
 * directly. Product specs become ProductModel through toProductModel. Missing data or an
 * unsupported type ends in ErrorReward.
 */
package promo3

import app.model.Gift
import app.model.Gift.GiftProductSpec
import app.model.PromoEvent
import app.model.Reward
import app.model.RewardType

class PromoMapper {

    fun toPromoModel(promoEvent: PromoEvent) = PromoModel(
        id = promoEvent.id,
        title = promoEvent.title.orEmpty(),
        description = promoEvent.description,
        promocode = promoEvent.promocode,
        isStackable = promoEvent.isStackable,
        isAuto = promoEvent.isAuto,
        status = promoEvent.status,
        reward = promoEvent.reward.mapReward(promoEvent.gift)
    )

    private fun buildReward(
        rewardDescription: String,
        gift: Gift?,
    ): PromoReward {
        // A GIFT reward with no gift attached cannot be shown, so it falls back to ErrorReward.
        if (gift == null) return PromoReward.ErrorReward

        // When the quantity is 1, exactly one product gives GiftSimple, while zero or several
        // products give GiftSingle. In both cases every product has increment enabled through
        // toProduct.
        return if (gift.quantity == 1) {
            if (gift.products.size != 1) {
                PromoReward.GiftSingle(rewardDescription, products = gift.products.map { it.toProduct() })
            } else {
                PromoReward.GiftSimple(rewardDescription, products = gift.products.map { it.toProduct() })
            }
        } else {
            // One flag is shared by all products. For example, counts 1 and 1 with quantity 3 give
            // 2 < 3, so increment stays on. Counts 2 and 1 give 3 < 3, so increment is off for
            // every product.
            val isIncrementEnabled = gift.products.sumOf { it.count } < gift.quantity
            PromoReward.GiftMultiply(
                rewardDescription,
                maxQuantity = gift.quantity,
                gift.products.map { it.toProductModel(isIncrementEnabled) }
            )
        }
    }

    private fun GiftProductSpec.toProduct() = toProductModel(isIncrementEnabled = true)

    /**
     * Only the catalog-discount branch passes a description, so gift products keep the empty
     * default. Decrement is enabled only while count is above zero.
     */
    private fun GiftProductSpec.toProductModel(
        isIncrementEnabled: Boolean,
        rewardDescription: String = "",
    ): ProductModel = ProductModel(
        id = this.id,
        rewardDescription = rewardDescription,
        maxQuantity = this.maxQuantity,
        name = this.name,
        photo = this.photo,
        giftId = this.giftId,
        count = this.count,
        isIncrementEnabled = isIncrementEnabled,
        isDecrementEnabled = this.count > 0
    )

    private fun Reward?.mapReward(
        gift: Gift?,
    ): PromoReward {
        if (this == null) return PromoReward.ErrorReward

        // This when is used as an expression, so it must cover every RewardType value, and a new
        // value needs a branch here.
        return when (this.visualType) {
            RewardType.UNKNOWN, RewardType.BONUS -> PromoReward.ErrorReward
            RewardType.GIFT -> buildReward(this.description, gift)
            RewardType.ORDER_DISCOUNT -> PromoReward.Discount(this.description)
            // Each discounted dish is copied into a ProductModel that carries the reward's
            // description, with increment always enabled.
            RewardType.CATALOG_DISCOUNT -> PromoReward.Dish(
                this.description,
                products = this.discountDish.map { it.toProductModel(isIncrementEnabled = true, this.description) }
            )
        }
    }
}
