package app.data

/** The bonuses block of the home screen: shown or not, the user's bonuses, or an invitation to sign up. */
data class BonusesInfo(
    val isVisible: Boolean,
    val isAuthorized: Boolean,
    val bonuses: String,
)
