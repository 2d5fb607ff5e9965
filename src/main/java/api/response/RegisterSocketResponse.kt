package api.response

import api.json.JsonName

internal data class RegisterSocketResponse(
    @JsonName("success") override val success: Boolean,
    @JsonName("error_message") override val message: String?,
    @JsonName("ws") val socket: String?,
    // Telegram web Channel
    @JsonName("telegram_url") val telegramWebChanel: String?,
    // Telegram app Channel
    @JsonName("telegram_open_app_url") val telegramAppChanel: String?,
    // WhatsApp web Channel
    @JsonName("whatsapp_url") val whatsappWebChanel: String?,
    // WhatsApp app Channel
    @JsonName("whatsapp_open_app_url") val whatsappAppChanel: String?
    ) : SuccessResponse
