package ru.obterel.android

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.di.AppComponent
import app.di.DaggerAppComponent
import app.di.DataModule
import push.FcmPushTokenSource
import push.worker.SendPushTokenWorkerFactory
import ru.obterel.android.push.worker.SendPushTokenWorker
import usecase.SendPushTokenUseCase

/**
 * The app: creates its dependencies (the data layer, then the app component over it), gives WorkManager
 * the factory of the worker that sends the push tokens, and sends them once at start.
 */
class ObterelApplication : Application(), Configuration.Provider {

    var appComponent: AppComponent? = null

    /**
     * Throws if read before onCreate assigns appComponent.
     */
    override val workManagerConfiguration: Configuration
        get() {
            val component = appComponent!!
            return Configuration.Builder()
                .setWorkerFactory(
                    SendPushTokenWorkerFactory(
                        SendPushTokenUseCase(component.getSettingsRepository()),
                        component.getAppCache(),
                        listOf(FcmPushTokenSource()),
                        component.getNetworkClient(),
                    )
                )
                .build()
        }

    override fun onCreate() {
        super.onCreate()
        // appComponent is assigned before any WorkManager call, because the configuration getter
        // dereferences it.
        val component = DaggerAppComponent.factory().create(this, DataModule(this))
        appComponent = component
        component.inject(this)
        // KEEP leaves an already enqueued send in place instead of starting another.
        sendPushTokens(ExistingWorkPolicy.KEEP)
    }

    private fun sendPushTokens(policy: ExistingWorkPolicy) {
        // The unique name lets KEEP and REPLACE act on the same pending work.
        WorkManager.getInstance(this).enqueueUniqueWork(
            SEND_PUSH_TOKEN_WORK,
            policy,
            OneTimeWorkRequest.from(SendPushTokenWorker::class.java),
        )
    }

    /**
     * The same check as notificationsEnabled.
     */
    fun isNotificationsEnabled(): Boolean = notificationsEnabled()

    /** The user has just allowed notifications: remember it and send the push tokens again. */
    fun onNotificationPermissionGranted() {
        // If the component is not yet set, the flag is not stored, but the send is still enqueued.
        appComponent?.getAppCache()?.setNotificationEnabled(true)
        // REPLACE cancels a pending send and enqueues a fresh one.
        sendPushTokens(ExistingWorkPolicy.REPLACE)
    }

    /** Whether the user lets the app show notifications. */
    fun notificationsEnabled(): Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()

    private companion object {
        const val SEND_PUSH_TOKEN_WORK = "SendPushTokenWorker"
    }
}
