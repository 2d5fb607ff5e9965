/*
 * Sealed set of reward variants that PromoMapper chooses between. Each variant exposes
 * description, maxQuantity and products, so callers can read any reward the same way. GiftMultiply
 * is the only variant given a limit taken from the gift, and GiftSingle defaults it to 1.
 */
package promo3

import java.io.Serializable

sealed interface PromoReward: Serializable {
    val maxQuantity: Int
    val products: List<ProductModel>
    val description: String

    data class GiftSimple(
        override val description: String,
        override val maxQuantity: Int = -1,
        override val products: List<ProductModel>
    ) : PromoReward

    data class GiftMultiply(
        override val description: String,
        override val maxQuantity: Int,
        override val products: List<ProductModel>
    ) : PromoReward

    /**
     * The mapper passes only the description here, so products stay an empty list.
     */
    data class Discount(
        override val description: String,
        override val maxQuantity: Int = -1,
        override val products: List<ProductModel> = listOf()
    ) : PromoReward

    data class Dish(
        override val description: String,
        override val maxQuantity: Int = -1,
        override val products: List<ProductModel>
    ) : PromoReward

    data class GiftSingle(
        override val description: String,
        override val maxQuantity: Int = 1,
        override val products: List<ProductModel>
    ) : PromoReward

    // Фолбэк, если нечего отображать
    data object ErrorReward : PromoReward {
        override val maxQuantity: Int = -1
        override val products: List<ProductModel> = listOf()
        override val description: String = ""

        /**
         * Replaces the data object's default string "ErrorReward" with "Error".
         */
        override fun toString(): String {
            return "Error"
        }
    }
}
