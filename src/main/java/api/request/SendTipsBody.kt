/*
 * Mutable tip payload in which every property has a default, so Kotlin also emits a no-argument
 * constructor and callers can set the fields one by one.
 */
package api.request

/**
 * token is written under gpay_token and cloudpaymentToken under cloudpayment_token; any token left
 * unset stays null.
 */
data class SendTipsBody(
    @com.google.gson.annotations.SerializedName("order_id")
    var orderId: Int = 0,
    @com.google.gson.annotations.SerializedName("amount")
    var amount: Int = 0,
    @com.google.gson.annotations.SerializedName(value = "gpay_token")
    var token: String? = null,
    @com.google.gson.annotations.SerializedName(value = "cloudpayment_token")
    var cloudpaymentToken: String? = null,
    @com.google.gson.annotations.SerializedName("cart_holder")
    var cardHolder: String? = null,
    @com.google.gson.annotations.SerializedName("save_card")
    var saveCard: Boolean? = null,
    @com.google.gson.annotations.SerializedName("card_id")
    var cardId: Int? = null
)
