/*
 * Maps a promo visual-type string to a RewardType by exact, case-sensitive match. "order_bonus"
 * maps to BONUS, and any unmatched string maps to UNKNOWN.
 */
package app.di.providers

import app.model.RewardType

class PromoTypeMapper {
    fun toPromoType(visualType: String): RewardType {
        return when (visualType) {
            ORDER_DISCOUNT -> RewardType.ORDER_DISCOUNT
            GIFT -> RewardType.GIFT
            CATALOG_DISCOUNT -> RewardType.CATALOG_DISCOUNT
            ORDER_BONUS -> RewardType.BONUS
            else -> RewardType.UNKNOWN
        }
    }

    companion object {
        private const val ORDER_DISCOUNT = "order_discount"
        private const val GIFT = "gift"
        private const val CATALOG_DISCOUNT = "catalog_discount"
        private const val ORDER_BONUS = "order_bonus"
    }
}
