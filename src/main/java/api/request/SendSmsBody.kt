/*
 * Sends a phone number, a verify type string and the bonus_register flag as JSON; all three fields
 * are required.
 */
package api.request

data class SendSmsBody(
    @com.google.gson.annotations.SerializedName("phone")
    val phone: String,
    @com.google.gson.annotations.SerializedName("verify_type")
    val verifyType: String,
    @com.google.gson.annotations.SerializedName("bonus_register")
    val bonus: Boolean
)
