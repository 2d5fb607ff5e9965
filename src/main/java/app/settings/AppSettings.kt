package app.settings

/**
 * Settings of the app sent by the server (info/settings): the company's contacts, its address, the bonus
 * program, the onboarding badge, the id of the user's last order, the referral program and a forced update.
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
    val hasReferralProgram: Boolean = false,
    val forceUpdate: Boolean = false,
    val brivoNoEnabled: Boolean = false,
) {
    /**
     * Same value as [bonus], null together with it. The three trailing flags default to false, so
     * settings built without them leave those features off.
     */
    val bonusSettings: BonusSettings?
        get() = bonus

    /** Whether this version of the app may no longer be used. */
    fun isForceUpdate(): Boolean = forceUpdate

    /** Whether the user's year review is offered. */
    fun isBrivoNoEnabled(): Boolean = brivoNoEnabled
}
