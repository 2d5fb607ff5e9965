/*
 * Models a payment choice as JSON: a type string, an optional change amount, an optional nested
 * online block and a QR prepayment flag.
 */
package api.request

/**
 * This is a plain class, not a data class, so it has no generated equals, hashCode or copy, and
 * instances compare by reference.
 */
class PaymentInfo(
    @com.google.gson.annotations.SerializedName("type")
    val type: String,
    @com.google.gson.annotations.SerializedName("change_from")
    val changeFrom: Int?,
    @com.google.gson.annotations.SerializedName("online")
    val onlineInfo: OnlineInfoBody?,
    @com.google.gson.annotations.SerializedName("is_qr_prepayment")
    val isQrPrepayment: Boolean
) {
    /**
     * Nested block sent under the key online; only type is required, and the token, holder, save
     * flag and card ID may be null.
     */
    data class OnlineInfoBody(
        @com.google.gson.annotations.SerializedName("type")
        val type: String,
        @com.google.gson.annotations.SerializedName("token")
        val token: String?,
        @com.google.gson.annotations.SerializedName("cart_holder")
        val cardHolder: String?,
        @com.google.gson.annotations.SerializedName("save_card")
        val saveCard: Boolean?,
        @com.google.gson.annotations.SerializedName("card_id")
        val cardId: Int?
    )
}
