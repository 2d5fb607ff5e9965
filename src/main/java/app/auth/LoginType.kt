package app.auth

/**
 * Тип страницы соглашения, которую показывают пользователю
 *
 * @param slug тип информационной страницы
 * @param section идентификатор информационной страницы
 */
enum class LoginType(val slug: String, val section: Int) {
    /**
     * All three pages use section 0; only the slug tells them apart.
     */
    PRIVATE_POLICY("privacy_policy", 0),
    PUBLIC_OFFER("public_offer", 0),
    BONUS_CARD("loyalty", 0)
}
