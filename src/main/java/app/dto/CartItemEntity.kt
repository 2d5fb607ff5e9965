/*
 * Maps one Gson-parsed cart line onto a data class, with nested classes for its selected modifiers
 * and its weight info. Property names often differ from JSON keys, such as modifiers for
 * sel_modifiers and comments for kitchen_comment, so the @SerializedName strings define the
 * mapping.
 */
package app.dto

import com.google.gson.annotations.SerializedName

/**
 * price, calcPrice, salePrice, countStep and quantity are non-null Doubles, while
 * priceBeforeDiscount is a nullable Float and maxQuantity a nullable Double.
 */
data class CartItemEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("photo") val photo: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("price") val price: Double,
    @SerializedName("price_before_discount") val priceBeforeDiscount: Float?,
    @SerializedName("discount") val discount: Int?,
    @SerializedName("info") val info: Info?,
    @SerializedName("calc_price") val calcPrice: Double,
    @SerializedName("sale_price") val salePrice: Double,
    @SerializedName("is_countable") val isCountable: Boolean,
    @SerializedName("count_step") val countStep: Double,
    @SerializedName("quantity") val quantity: Double,
    @SerializedName("gift") val isGift: Boolean,
    @SerializedName("parent_id") val parentId: Int?,
    @SerializedName("max_quantity") val maxQuantity: Double?,
    @SerializedName("possible_ingredients_changes") val ingredientsChanges: List<Int>?,
    @SerializedName("sel_modifiers") val modifiers: List<ModifierEntity>?,
    @SerializedName("kitchen_comment") val comments: List<KitchenComment>?,
    @SerializedName("offer_id") val offerId: Int?,
    @SerializedName("stop_list_message") val stopListMessage: String?,
    @SerializedName("flags") val flags: List<String>?
) {
    /**
     * Modifier quantity is an Int, unlike the cart item's Double quantity; groupId may be null.
     */
    data class ModifierEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("group_id") val groupId: Int?,
        @SerializedName("is_complement") val isComplement: Boolean,
        @SerializedName("quantity") val quantity: Int
    )

    data class Info(
        @SerializedName("weight") val weight: String?
    )
}
