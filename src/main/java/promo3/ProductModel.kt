/*
 * Serializable per-product state for a promo reward: quantity limits, current count, and whether
 * increment and decrement are enabled.
 */
package promo3

import java.io.Serializable

data class ProductModel(
    val id: Int,
    val rewardDescription: String,
    val maxQuantity: Int,
    val name: String?,
    val photo: String?,
    val giftId: Int,
    val count: Int,
    val isIncrementEnabled: Boolean,
    val isDecrementEnabled: Boolean
) : Serializable
