/*
 * A gift set lists the products a promo can give, each with its own id, parent giftId, maxQuantity
 * and count.
 */
package app.model

/**
 * Набор подарков промо-акции
 */
data class Gift(
    val id: Int,
    val quantity: Int,
    val products: List<GiftProductSpec>
) {

    data class GiftProductSpec(
        val id: Int,
        val giftId: Int,
        val name: String?,
        val photo: String?,
        val maxQuantity: Int,
        val count: Int
    )
}
