/*
 * Builds SendPushTokenWorker instances for WorkManager and hands each one the use case, cache,
 * token sources and credential store that this factory holds. WorkManager calls createWorker with
 * the stored worker class name, and the factory builds only that one class.
 */
package push.worker

import credentials.CredentialStore
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import usecase.SendPushTokenUseCase
import push.PushTokenSource
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.push.worker.SendPushTokenWorker

/**
 * Фабрика создания [SendPushTokenWorker].
 *
 * @param sendPushTokenUseCase Use-Case отправки токенов.
 * @param cache Платформенный кэш.
 * @param pushTokenProviders Список поставщиков push-токенов.
 * @param credentialStore Хранилище авторизационных данных.
 */
class SendPushTokenWorkerFactory(
    private val sendPushTokenUseCase: SendPushTokenUseCase,
    private val cache: AppCache,
    private val pushTokenProviders: List<PushTokenSource>,
    private val credentialStore: CredentialStore
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // The class name is compared as a fully qualified string, so renaming or moving the worker
        // class changes the value matched here.
        return if (workerClassName == SendPushTokenWorker::class.java.name) {
            SendPushTokenWorker(
                sendPushTokenUseCase = sendPushTokenUseCase,
                cache = cache,
                pushTokenProviders = pushTokenProviders,
                credentialStore = credentialStore,
                appContext = appContext,
                workerParams = workerParameters
            )
        } else {
            // Returning null lets WorkManager fall back to its default worker creation for any
            // other class.
            null
        }
    }
}
