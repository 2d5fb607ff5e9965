package app.auth

/**
 * The auth socket a messenger login is confirmed through, with the messenger's app and web links.
 */
data class AuthSocket(
    val socket: String?,
    val telegramAppChanel: String?,
    val telegramWebChanel: String?,
    val whatsappAppChanel: String?,
    val whatsappWebChanel: String?
)
