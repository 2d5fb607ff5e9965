/*
 * Socket registration reply that implements SuccessResponse through success and error_message and
 * carries nullable channel links for Telegram and WhatsApp.
 */
package api.response

import com.google.gson.annotations.SerializedName

internal data class RegisterSocketResponse(
    @SerializedName("success") override val success: Boolean,
    @SerializedName("error_message") override val message: String?,
    @SerializedName("ws") val socket: String?,
    // Telegram web Channel
    @SerializedName("telegram_url") val telegramWebChanel: String?,
    // Telegram app Channel
    @SerializedName("telegram_open_app_url") val telegramAppChanel: String?,
    // WhatsApp web Channel
    @SerializedName("whatsapp_url") val whatsappWebChanel: String?,
    // WhatsApp app Channel
    @SerializedName("whatsapp_open_app_url") val whatsappAppChanel: String?
    ) : SuccessResponse
