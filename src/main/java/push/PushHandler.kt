/*
 * Turns incoming push messages into Android notifications and handles token updates for one push
 * provider. onMessageReceived logs the message and passes it to showNotification. That method
 * picks a navigation action, gets a MainActivity PendingIntent from buildPendingIntent, builds the
 * notification, picks an id, and posts it after cancelling any notification with that id.
 * onNewToken registers the token with NotificationHelper according to the provider and saves it in
 * credentialStore. It sends the token to the server only once a user id is stored. The context and
 * provider come from the assisted factory; the other dependencies are injected.
 */
package push

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import credentials.CredentialStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import helpers.NotificationHelper
import pushprovider.PushProvider
import app.profile.PushRegistration
import app.api2.ChatApi
import ru.obterel.android.MainActivity
import ru.obterel.android.R
import ru.obterel.android.data.cache.AppCache
import androidx.core.app.NotificationCompat
import push.PushService
import usecase.SendPushTokenUseCase
import usecase.SendReceivedPushNotificationUseCase
import java.util.concurrent.ThreadLocalRandom

class PushHandler @AssistedInject constructor(
    private val messagesRepository: ChatApi,
    private val cache: AppCache,
    @Assisted
    private val context: Context,
    @Assisted
    private val pushService: PushProvider,
    private val sendReceivedPushNotificationUseCase: SendReceivedPushNotificationUseCase,
    private val credentialStore: CredentialStore,
    private val sendPushTokenUseCase: SendPushTokenUseCase,
) {

    @AssistedFactory
    interface PushHandlerFactory {
        fun create(context: Context, pushService: PushProvider): PushHandler
    }

    /**
     * Uses the message channel id from resources. Auto-cancel removes the notification when
     * tapped, and every notification shares GROUP_MESSAGE.
     */
    private fun buildNotification(title: String?, message: String?, intent: PendingIntent): Notification {
        val builder = NotificationCompat.Builder(context, context.getString(R.string.push_notification_CHANNEL_MESSAGE_ID))
            .setSmallIcon(R.drawable.push_notification_ic_notif)
            .setColor(ContextCompat.getColor(context, R.color.ds_color_general_magnolia))
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentText(message)
            .setGroup(GROUP_MESSAGE)
            .setContentIntent(intent)

        // A body over 40 characters switches to BigTextStyle, so the expanded view shows the full
        // text: a 41-character body is expanded, while a 40-character or null body keeps the
        // default single-line style.
        if (message != null && message.length > 40) {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        }
        return builder.build()
    }

    /**
     * Puts the payload's department_url under PUSH_FEEDBACK_URL; if the key is absent, the bundle
     * holds a null value.
     */
    private fun buildFeedbackExtras(pushBody: Map<String, String?>) = bundleOf(
        PUSH_FEEDBACK_URL to pushBody["department_url"],
    )

    /**
     * Reports receipt only when both message_id and user_id extras are present; the use case is
     * subscribed without keeping the subscription.
     */
    fun sendReceivedNotification(intent: Intent?) {
        val messageId = intent?.extras?.getString("message_id")
        val userId = intent?.extras?.getString("user_id")
        if (messageId != null && userId != null) {
            sendReceivedPushNotificationUseCase.execute(messageId, userId).subscribe()
        }
    }

    fun onNewToken(token: String?) {
        // A null token skips the log and provider registration but still reaches the save and send
        // steps below.
        token?.let { _token ->
            Log.e("${pushService.name}_NEW_TOKEN", "new token received")
            registerToken(_token)
        }

        // The token is stored even when null, tagged with the PushService value mapped from the
        // provider.
        credentialStore.saveToken(token, pushService.toTokenType())

        val userId = credentialStore.userId()

        // The server is told about the token only after credentialStore holds a user id.
        if (userId != null)
            sendPushToken(token)
    }

    fun onMessageReceived(remoteMessage: RemoteMessage?) {
        // A null message is ignored without logging or showing anything.
        if (remoteMessage == null) return

        val from: String? = remoteMessage.from
        Log.d(PUSH_TAG, from!!)

        if (remoteMessage.notification != null) {
            Log.d(PUSH_TAG, "Notification Message TITLE: ${remoteMessage.notification?.title}")
            Log.d(PUSH_TAG, "Notification Message BODY: ${remoteMessage.notification?.body}")
        }
        Log.d(PUSH_TAG, "Notification Message DATA: ${remoteMessage.data}")

        // Title and body come only from the notification part; the data map drives navigation and
        // ids.
        showNotification(remoteMessage.data, remoteMessage.notification)
    }

    private fun buildPendingIntent(data: Map<String, String?>): PendingIntent? {
        val intent = Intent(context.applicationContext, MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP makes an existing MainActivity at the top of the task receive
        // the intent instead of a new instance being stacked.
        intent.flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP
        // A missing or unknown action key falls back to APP_LAUNCH, which adds no extra ids.
        val action = MainActivity.NavigationAction.fromKey(data["action"])
            ?: MainActivity.NavigationAction.APP_LAUNCH
        intent.putExtra(NAVIGATION_ACTION, action.key())

        when (action) {
            MainActivity.NavigationAction.SHOW_ORDER,
            MainActivity.NavigationAction.SCORE_ORDER -> {
                // A missing id makes the method return null, and showNotification then posts
                // nothing; ids are parsed with toInt, so they must be decimal integers.
                val orderId = data["order_id"] ?: return null
                intent.putExtra(NAVIGATION_ORDER_ID, orderId.toInt())
            }
            MainActivity.NavigationAction.SHOW_CATEGORY -> {
                val categoryId = data["category_id"] ?: return null
                intent.putExtra(NAVIGATION_CATEGORY_ID, categoryId.toInt())
            }
            // A product link needs both the category and product ids, or it returns null.
            MainActivity.NavigationAction.SHOW_PRODUCT -> {
                val categoryId = data["category_id"] ?: return null
                val productId = data["product_id"] ?: return null
                intent.putExtra(NAVIGATION_CATEGORY_ID, categoryId.toInt())
                intent.putExtra(NAVIGATION_PRODUCT_ID, productId.toInt())
            }
            MainActivity.NavigationAction.SHOW_PUSH_FEEDBACK -> {
                intent.putExtra(NAVIGATION_PUSH_FEEDBACK, buildFeedbackExtras(data))
            }
            else -> {
                // no-op
            }
        }
        // The request code is the data map's hash, so different payloads get separate
        // PendingIntents. An identical payload matches the earlier one, and FLAG_UPDATE_CURRENT
        // replaces its extras.
        return PendingIntent.getActivity(
            context, data.hashCode(), intent,
            FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
        )
    }

    fun cancelNotification(notificationId: Int) {
        val appContext: Context = context.applicationContext
        NotificationHelper.cancel(appContext, notificationId)
    }

    fun showNotification(data: Map<String, String?>, notification: RemoteMessage.Notification?) {

        for (entry in data.entries) {
            Log.d("PUSH", "${entry.key}:${entry.value}")
        }
        // Uses the same APP_LAUNCH fallback as buildPendingIntent, so both agree on the action.
        val action = MainActivity.NavigationAction.fromKey(data["action"])
            ?: MainActivity.NavigationAction.APP_LAUNCH

        // A message id becomes the notification id via its string hash, so pushes that repeat a
        // message_id replace each other; for example, "42" gives 52*31+50 = 1662.
        val messageId: Int? = data["message_id"]?.hashCode()
        // When no intent can be built, the method stops before joining a chat or posting anything.
        val intent = buildPendingIntent(data) ?: return

        val notificationBuilder = buildNotification(notification?.title, notification?.body, intent)

        // Without a message_id, a random id in [0, Integer.MAX_VALUE) keeps each notification
        // separate.
        val notificationId = messageId ?: ThreadLocalRandom.current().nextInt(0, Integer.MAX_VALUE)

        // Chat pushes also call joinChat and record the notification id in the cache under the
        // payload's id key.
        if (action == MainActivity.NavigationAction.SHOW_CHAT) {
            messagesRepository.joinChat()
                .subscribe()
            cache.setPushNotificationId(data["id"], notificationId)
        }

        val notificationManager =
            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Clears any earlier notification with this id before posting, then posts it under
        // NOTIFICATION_TAG, so the tag and id together identify it.
        cancelNotification(notificationId)
        notificationManager.notify(
            NOTIFICATION_TAG,
            notificationId, notificationBuilder
        )
    }

    /**
     * Sends the token with the cached notifications-enabled flag; onErrorComplete turns a failed
     * send into completion, so the error is not passed on.
     */
    private fun sendPushToken(token: String?) {
        sendPushTokenUseCase.execute(
            pushRegistration = PushRegistration(
                token = token,
                isNotificationsEnabled = cache.isNotificationEnabled(),
                pushService = pushService
            )
        ).onErrorComplete()
            .subscribe()
    }

    /**
     * An expression when with no else branch must cover every PushProvider case, so adding a
     * provider needs a branch here.
     */
    private fun PushProvider.toTokenType(): PushService = when (this) {
        PushProvider.FCM -> PushService.FCM
        PushProvider.HMS -> PushService.HMS
    }

    private fun registerToken(token: String) {
        when (pushService) {
            PushProvider.FCM -> {
                NotificationHelper.registerFcmToken(context.applicationContext, token)
            }
            PushProvider.HMS -> {
                NotificationHelper.registerHmsToken(context.applicationContext, token)
            }
        }
    }

    companion object {

        private const val PUSH_TAG = "PushMessageHandler"
        private const val GROUP_MESSAGE = "ru.goulash.skyfood.push.group.MESSAGE"
        private const val NOTIFICATION_TAG = "ru.goulash.skyfood.push_notification_NOTIFICATION_TAG"
        private const val PUSH_FEEDBACK_URL = "ru.goulash.skyfood.extra.FEEDBACK_PUSH.URL"
        private const val NAVIGATION_ACTION = "ru.goulash.skyfood.extra.NAVIGATION.ACTION"
        private const val NAVIGATION_ORDER_ID = "ru.goulash.skyfood.extra.NAVIGATION.ORDER_ID"
        private const val NAVIGATION_CATEGORY_ID = "ru.goulash.skyfood.extra.NAVIGATION.CATEGORY_ID"
        private const val NAVIGATION_PRODUCT_ID = "ru.goulash.skyfood.extra.NAVIGATION.PRODUCT_ID"
        private const val NAVIGATION_PUSH_FEEDBACK = "ru.goulash.skyfood.extra.NAVIGATION.FEEDBACK_PUSH"
    }

    /**
     * Provider-neutral push message; every field that may be missing is nullable, and the data map
     * drives navigation.
     */
    data class RemoteMessage(
        val from: String?,
        val data: Map<String, String?>,
        val notification: Notification?
    ) {
        data class Notification(
            val title: String?,
            val body: String?
        )
    }
}
