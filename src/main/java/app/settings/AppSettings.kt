package app.settings

/**
 * Settings of the app sent by the server (info/settings): the company's contacts, its address, the bonus
 * program, the onboarding badge and the id of the user's last order.
 */
data class AppSettings(
    val name: String?,
    val phone: String?,
    val email: String?,
    val address: DeliveryAddress?,
    val bonus: BonusSettings?,
    val state: SettingsState?,
    val origin: Boolean,
    val lastOrderID: Int?,
    val title: String?,
    val url: String?,
)
