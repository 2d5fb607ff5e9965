/*
 * Holds one customer order for display: its money totals, delivery and department details, status
 * history, rating data and product lines, with a nested value type for each part. Product lines
 * format their own quantity text, and the order adds up its bonus, compensation and discount
 * parts. isProfileOrder is declared in the class body, not the constructor, so the generated
 * equals, hashCode, toString and copy ignore it, and a copy starts with it false.
 */
package app.model

import java.util.Date

data class Order(
    val id: Int,
    val code: String,
    val amount: Float,
    val totalAmountClean: Float,
    val deliveryPrice: Float?,
    val deliveryType: String?,
    val departmentId: Int,
    var products: List<Product>,
    val status: OrderStatus?,
    val discountAmount: Float?,
    val creationDate: Date?,
    val deliveryDate: Date?,
    val productsCount: Int,
    val address: String?,
    val departmentAddress: String?,
    val departmentName: String?,
    val departmentContacts: OrderAddressInfo?,
    val paidByBonuses: Float?,
    val bonusesGained: Float?,
    val isComplete: Boolean,
    val isCancelled: Boolean,
    val addressPostfix: String?,
    val cityId: String?,
    val cityName: String?,
    val canScore: Boolean,
    val hasScore: Boolean,
    val canCancel: Boolean,
    val compensation: Float?,
    val deliveryInfo: DeliveryInfo?,
    val orderScore: OrderScore?,
    val tipsInfo: TipsInfo?,
    val currentTime: Date?,
    val prepareTime: Date?,
    val additionalProducts: List<AdditionalProducts>,
    val statusesList: List<OrderStatus>?,
    val displayTimeZone: String?,
    val paymentType: PaymentType.CartItemType
) {
    data class TipsInfo(
        val layoutId: String,
    )

    data class OrderStatus(
        val id: Int,
        val title: String?,
        val description: String?,
        val complete: Boolean?
    ) {
        /**
         * A status whose complete flag is null counts as not complete.
         */
        val isComplete: Boolean
            get() = complete ?: false
    }

    data class DeliveryInfo(
        val expectedTime: Date?,
        val message: String?,
        val conditionsLink: String?,
        val isAutoDiscount: Boolean,
    )

    data class OrderScore(
        val score: Int?,
        val comment: String?,
        val details: List<OrderScoreDetail>,
        val paymentTypes: List<PaymentType>,
        val feedback: Boolean,
    )

    data class OrderScoreDetail(
        val id: Int,
        val title: String,
        val type: String?,
        val score: Boolean,
    )

    /**
     * score is var here and in Component, so a rating can be written onto an existing object.
     * Because products is a constructor property, changing a score also changes the result of
     * Order.equals and hashCode.
     */
    data class Product(
        val id: Int,
        val orderProductId: Int,
        val name: String,
        val photo: String?,
        val quantity: Double,
        val isGift: Boolean,
        val price: Double,
        var score: Int?,
        val components: List<Component>,
        val comments: List<Comment>?,
        val isCountable: Boolean,
        val modifiers: List<Modifier>,
        val isAdditional: Boolean?,
        val priceBeforeDiscount: Double?,
        val info:  Info?
    ) {
        // Countable items in pieces, otherwise kilograms from 1.0 up and grams below
        val formattedQuantity: String
            get() = if (isCountable) {
                // toLong drops any fraction, so a quantity of 3.0 shows as "3 шт.".
                String.format("%d шт.", quantity.toLong())
            } else {
                // From 1.0 up the raw Double text is shown, so 1.5 gives "1.5 кг". Below 1.0 the
                // value is scaled to grams and truncated, so 0.25 gives "250 г".
                if (quantity >= 1.0) String.format("%s кг", quantity.toString()) else String.format("%d г", (quantity * 1000).toLong())
            }

        data class Modifier(
            val id: Int,
            val name: String,
            val groupId: Int,
            val quantity: Int,
            val groupTitle: String,
        )

        data class Component(
            val id: Int,
            val name: String,
            val photo: String?,
            var score: Int?,
        )

        data class Info(
            val weight: String,
            val calories: String?,
            val proteins: String?,
            val fats: String?,
            val carbohydrates: String?,
            val calories100: String?,
            val proteins100: String?,
            val fats100: String?,
            val carbohydrates100: String?
        )
    }

    // Set when the order is opened from the user's profile (its order history)
    var isProfileOrder: Boolean = false

    /**
     * The result is null only when paidByBonuses, compensation and discountAmount are all null.
     * Otherwise a missing part counts as 0: bonuses 100, compensation null and discount 50 give
     * 150. Neither amount nor deliveryPrice is added.
     */
    fun getTotalPrice(): Float? {
        return if (paidByBonuses == null && compensation == null && discountAmount == null) null else {
            ((paidByBonuses ?: 0f) + (compensation ?: 0f)) +
                    (discountAmount ?: 0f)
        }
    }

    companion object
}
