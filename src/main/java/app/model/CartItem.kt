/*
 * A cart line holding product data, prices, quantity, gift and parent links, and the chosen
 * modifiers. modifiersKey puts the id in braces as a prefix, then adds the sorted
 * group:id:quantity entries. For id 42 it is "{42}_1:5:2_3:7:1" in any modifier order.
 * matchesModifiers checks the line against a CartModifier selection, and two lazy lists are built
 * from the same modifiers.
 */
package app.model

import app.catalog2.CartModifier
import app.catalog2.ModifiersToCart

data class CartItem(
    val id: Int,
    val photo: String?,
    val name: String?,
    val weight: String?,
    val price: Double,
    val priceBeforeDiscount: Float?,
    val discount: Int?,
    val salePrice: Double,
    val isCountable: Boolean,
    val countStep: Double,
    val quantity: Double,
    val isGift: Boolean,
    val parentId: Int?,
    val maxQuantity: Double?,
    val modifiers: List<CartItemModifier>,
    val ingredientsChanges: List<Int>,
    val comments: List<Comment>?,
    val offerId: Int?,
    val stopListMessage: String?,
    val flags: List<String>
) {
    /**
     * groupId, id and quantity identify a modifier in the key and in matching, but name and
     * isComplement do not.
     */
    data class CartItemModifier(
        val id: Int,
        val name: String,
        val groupId: Int,
        val isComplement: Boolean,
        val quantity: Int
    )

    // Sorted so that the key does not depend on the order of the modifiers
    val modifiersKey: String =
        modifiers.map { "${it.groupId}:${it.id}:${it.quantity}" }
            .sorted()
            .joinToString(separator = "_", prefix = "{$id}_")


    val modifierNames: List<Int> by lazy { collectModifierNames(this) }
    val modifierItems: List<ModifiersToCart> by lazy { collectModifierItems(this) }
    fun matchesModifiers(modifiers: List<CartModifier>): Boolean {
        // The counts must match first. Then each own modifier needs an argument entry with equal
        // id, groupId and quantity, in any order.
        if (modifiers.count() != this.modifiers.count()) return false

        var allSame = true
        this.modifiers.forEach { modifier ->
            if (!modifiers.any {
                    it.id == modifier.id
                            && it.groupId == modifier.groupId
                            && it.quantity == modifier.quantity
                }) {
                // The loop does not return early and keeps running, but one miss makes the result
                // false.
                allSame = false
            }
        }
        return allSame
    }

    private fun collectModifierNames(item: CartItem): List<Int> {
        return item.modifiers.map { it.id }
    }

    private fun collectModifierItems(item: CartItem): List<ModifiersToCart> {
        return item.modifiers.map {
            ModifiersToCart(
                id = it.id,
                groupId = it.groupId,
                quantity = it.quantity,
                name = it.name
            )
        }
    }
}
