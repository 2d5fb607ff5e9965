/*
 * Cancels shown notifications and keeps the latest FCM and HMS push tokens in a private
 * preferences file, one key for each service.
 */
package helpers

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Notification chores of the push handler: cancelling a shown notification, keeping the push tokens received. */
object NotificationHelper {

    private const val PREFS_NAME = "push_notification_tokens"
    private const val KEY_FCM_TOKEN = "fcm_token"
    private const val KEY_HMS_TOKEN = "hms_token"

    /**
     * The id must be the one the notification was posted with.
     */
    fun cancel(context: Context, notificationId: Int) {
        NotificationManagerCompat.from(context).cancel(notificationId)
    }

    fun registerFcmToken(context: Context, token: String) {
        saveToken(context, KEY_FCM_TOKEN, token)
    }

    fun registerHmsToken(context: Context, token: String) {
        saveToken(context, KEY_HMS_TOKEN, token)
    }

    /**
     * Each save overwrites the earlier token under the same key. apply writes to disk
     * asynchronously, so the call does not block.
     */
    private fun saveToken(context: Context, key: String, token: String) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(key, token)
            .apply()
    }
}
