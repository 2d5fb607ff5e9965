package app.settings

/**
 * Settings of the bonus program: whether it is on, the user's balance and bonus card code, how the code is shown.
 */
data class BonusSettings(
    val enabled: Boolean,
    val amount: Int,
    val code: String?,
    val autoApply: Boolean,
    val expires: String?,
    val type: BonusType,
    val note: String?,
    /** Share of an order that may be paid by bonuses, in percent, from info/settings' `bonus.percent` (null: none given). */
    val percent: Int? = null,
    /** Whether the birthday may still be changed (the profile shows the birthday promotion then); not sent yet */
    val isCanChangeBirthday: Boolean = false,
) {
    /**
     * Same value as [enabled].
     */
    val isEnabled: Boolean
        get() = enabled

    /** How the bonus card code is shown. */
    enum class BonusType {
        NOT_SELECTED,
        QR_CODE,
        BAR_CODE
    }
}
