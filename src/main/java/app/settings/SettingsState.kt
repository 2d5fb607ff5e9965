package app.settings

/**
 * State of the settings badge: how far the user has got through onboarding.
 */
data class SettingsState(
    val onboardingCompletion: Int?,
)
