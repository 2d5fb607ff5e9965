/*
 * Receives Firebase Cloud Messaging callbacks in an Android service and forwards them to a
 * PushHandler built for the FCM provider. onCreate builds the dependency component and injects the
 * handler factory. The handler itself is created lazily on first access, so a callback that
 * arrives before injection would find no factory. Incoming intents, messages and new tokens each
 * go to the superclass first and then to the handler. Messages are first converted into the
 * handler's own message type.
 */
package ru.obterel.android.push.firebase

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.di.FirebaseInjector
import app.di.PushComponent
import javax.inject.Inject
import module.FirebaseServiceModule
import push.PushHandler
import pushprovider.PushProvider
import ru.obterel.android.ObterelApplication

/**
 * Класс (сервис) отвечающий за прием данных от FCM (Firebase Cloud Messaging)
 */
class FireBaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var pushMessageHandlerFactory: PushHandler.PushHandlerFactory

    lateinit var serviceComponent: FirebaseInjector

    /**
     * Lazy so that the factory is read only after onCreate has injected it; touching the handler
     * earlier throws for the uninitialized lateinit property.
     */
    private val pushMessageHandlerLazy = lazy {
        pushMessageHandlerFactory.create(this, PushProvider.FCM)
    }

    private val pushMessageHandler: PushHandler
        get() = pushMessageHandlerLazy.value

    private fun injectComponent() {
        // Throws if the application's appComponent is still null when the service is created.
        serviceComponent = PushComponent.factory().create(
            (application as ObterelApplication).appComponent!!,
            FirebaseServiceModule(this)
        )
        serviceComponent.injectService(this)
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        pushMessageHandler.sendReceivedNotification(intent)
    }

    override fun onCreate() {
        injectComponent()
        serviceComponent.injectService(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        pushMessageHandler.onMessageReceived(
            remoteMessage.toPushMessage()
        )
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        pushMessageHandler.onNewToken(token)
    }

    private fun RemoteMessage.toPushMessage(): PushHandler.RemoteMessage {
        return PushHandler.RemoteMessage(
            from = this.from,
            data = this.data,
            notification = this.notification.run {
                // A Notification object is always built: when the message carries no notification,
                // both title and body are null.
                PushHandler.RemoteMessage.Notification(
                    title = this?.title,
                    body = this?.body,
                )
            }
        )
    }

}
