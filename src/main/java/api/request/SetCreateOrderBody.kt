/*
 * Combines three sub-objects into one body: a comment wrapper under delivery_address, the
 * PaymentInfo under payment_info, and an email wrapper under user_data.
 */
package api.request

data class SetCreateOrderBody(
    @com.google.gson.annotations.SerializedName("delivery_address")
    val comment: OrderComment,

    @com.google.gson.annotations.SerializedName("payment_info")
    val paymentInfo: PaymentInfo,

    @com.google.gson.annotations.SerializedName("user_data")
    val userInfo: UserData
) {
    /**
     * Only the comment string is modelled, so it serializes as an object with a single comment key
     * inside delivery_address.
     */
    class OrderComment(
        @com.google.gson.annotations.SerializedName("comment")
        val comment: String?
    )

    class UserData(
        @com.google.gson.annotations.SerializedName("email")
        val email: String?
    )
}
