/*
 * Holds an order's payment choice as Gson maps it to and from JSON, with the chosen card nested as
 * PaymentCardInfoEntity. Both classes define equality by hand: equals compares every field and
 * hashCode folds those same fields, so equal instances always hash alike.
 */
package app.dto

import com.google.gson.annotations.SerializedName

class AppPaymentInfoEntity(
        @SerializedName("payment_type") val type: String?,
        @SerializedName("gateway") val gateway: String?,
        @SerializedName("payment_card") val paymentCard: PaymentCardInfoEntity?,
        @SerializedName("change_from") val changeFrom: Int?
) {
    class PaymentCardInfoEntity(
            @SerializedName("card_id") val cardId: Int?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentCardInfoEntity) return false

            if (cardId != other.cardId) return false

            return true
        }

        override fun hashCode(): Int {
            // A null cardId hashes to 0, the same as cardId 0, while equals still tells the two
            // apart.
            return cardId ?: 0
        }

        override fun toString(): String {
            return "PaymentCardInfoEntity(cardId=$cardId)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppPaymentInfoEntity) return false

        if (type != other.type) return false
        if (gateway != other.gateway) return false
        if (paymentCard != other.paymentCard) return false
        if (changeFrom != other.changeFrom) return false

        return true
    }

    /**
     * Fields fold in declaration order with multiplier 31 and null as 0; with only changeFrom =
     * 500 set, the result is 0, 0, 0, then 31 * 0 + 500 = 500.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (gateway?.hashCode() ?: 0)
        result = 31 * result + (paymentCard?.hashCode() ?: 0)
        result = 31 * result + (changeFrom ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppPaymentInfoEntity(type=$type, gateway=$gateway, paymentCard=$paymentCard, changeFrom=$changeFrom)"
    }
}
