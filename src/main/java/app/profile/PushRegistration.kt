/*
 * Holds a push token (may be null), the notification switch and its provider.
 */
package app.profile

import pushprovider.PushProvider

class PushRegistration(
    val token: String?,
    val isNotificationsEnabled: Boolean,
    val pushService: PushProvider
)
