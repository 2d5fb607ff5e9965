package app.profile

class PushRegistration(
    val token: String?,
    val isNotificationsEnabled: Boolean,
    val pushService: PushService
)
