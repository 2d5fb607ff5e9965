/*
 * Picks a PromoStrategy in setPromo from the promo's reward type and passes quantity checks and
 * updates on to it. Until setPromo is called, isFulfilled returns true and apply returns an empty
 * list.
 */
package promo2

import promo3.PromoModel
import promo3.PromoReward
import promo3.ProductModel

class PromoQuantityHandler {

    private var strategy: PromoStrategy? = null

    fun isFulfilled(products: List<ProductModel>, maxQuantity: Int): Boolean =
        strategy?.isFulfilled(products, maxQuantity) ?: true

    fun setPromo(promo: PromoModel) {
        strategy = when (promo.reward) {
            is PromoReward.GiftMultiply -> PromoStrategy.Multiply
            is PromoReward.GiftSingle -> PromoStrategy.Single
            else -> PromoStrategy.None
        }
    }

    fun apply(
        products: List<ProductModel>,
        maxQuantity: Int,
        productID: Int,
        newCount: Int
    ): List<ProductModel> = strategy?.apply(products, maxQuantity, productID, newCount)
        ?: emptyList()
}
