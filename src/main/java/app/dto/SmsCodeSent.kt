package app.dto

/**
 * Код подтверждения отправлен: через сколько секунд можно запросить его снова
 */
data class SmsCodeSent(
    val retryAfter: Int?,
    val retrySeconds: Int?
)
