/*
 * Background work that collects push tokens from every configured token source, stores them
 * locally and registers them with the server along with the current notification-permission state.
 * createWork stops with failure when no user credential exists. Otherwise it fetches all tokens in
 * parallel, turning each failed fetch into an error result so that one failing source does not
 * fail the whole batch. Errors are logged, successful tokens and the permission flag are
 * persisted, and then each token is sent. The work succeeds if at least one send succeeds and is
 * retried otherwise.
 */
package ru.obterel.android.push.worker

import credentials.CredentialStore
import push.PushService
import usecase.SendPushTokenUseCase
import pushprovider.PushProvider
import app.profile.PushRegistration
import ru.obterel.android.data.cache.AppCache
import push.PushTokenSource
import androidx.core.app.NotificationManagerCompat
import android.app.NotificationManager.IMPORTANCE_NONE
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import io.reactivex.rxjava3.core.Single

class SendPushTokenWorker(
    private val sendPushTokenUseCase: SendPushTokenUseCase,
    private val cache: AppCache,
    private val pushTokenProviders: List<PushTokenSource>,
    private val credentialStore: CredentialStore,
    private val appContext: Context,
    workerParams: WorkerParameters,
) : RxWorker(appContext, workerParams) {

    /**
     * Wraps each source's outcome so that the zip below receives a value from every source instead
     * of aborting on the first error.
     */
    private sealed interface TokenResult {

        data class Success(val token: String, val pushService: PushProvider) : TokenResult

        data class Error(val error: Throwable) : TokenResult
    }

    companion object {}

    override fun createWork(): Single<Result> {
        val userToken = credentialStore.getUserToken()
        if (userToken == null) {
            Log.e("SendPushTokenWorker", "No user token")
            return Single.just(Result.failure())
        }

        // Read once before any token arrives, so every registration in this run carries the same
        // flag.
        val notificationsEnabled = areNotificationsEnabled()
        return pushTokenProviders
            .map { source ->
                source.getToken(appContext)
                    .map<TokenResult> { token -> TokenResult.Success(token, source.getProvider()) }
                    .onErrorReturn { ex -> TokenResult.Error(ex) }
            }
            .let { singleList -> Single.zip(singleList) { it.filterIsInstance<TokenResult>() } }
            .flatMap { results ->
                val listResult = results.filterIsInstance<TokenResult.Success>()
                val errorsResult = results.filterIsInstance<TokenResult.Error>()

                logErrors(errorsResult)
                // Persisting happens before sending, so the stored tokens and flag are updated
                // even when every server call later fails.
                persistResults(listResult, notificationsEnabled)
                sendPushTokens(listResult, notificationsEnabled)
            }
    }

    private fun logErrors(errorResults: List<TokenResult.Error>) {
        errorResults.forEach {
            Log.e(
                "SendPushTokenWorker",
                it.error.message.toString(),
            )
        }
    }

    private sealed interface WorkResult {
        data object Success : WorkResult
        data class Error(val error: Throwable) : WorkResult
    }

    /**
     *  Вспомогательный метод, отправляющий на сервер по списку push-токенов их тип и состояние разрешения
     *  на получение push-уведомлений
     *
     *  @return вернёт Result.c() в случае наличия хотя бы одной удачной отправки, иначе Result.b()
     */
    private fun sendPushTokens(
        listResult: List<TokenResult.Success>,
        notificationsEnabled: Boolean,
    ): Single<Result> {
        // Each send failure is logged and turned into WorkResult.Error, so the zip sees every
        // outcome. An empty token list short-circuits to retry before any zipping.
        return listResult
            .map { result ->
                sendPushTokenUseCase.execute(
                    PushRegistration(
                        token = result.token,
                        isNotificationsEnabled = notificationsEnabled,
                        pushService = result.pushService
                    )
                )
                    .toSingleDefault<WorkResult>(WorkResult.Success)
                    .doOnError { Log.e("SendPushTokenWorker", it.message.toString()) }
                    .onErrorReturn { WorkResult.Error(it) }
            }
            .let { singleList ->
                if (singleList.isEmpty()) return Single.just(Result.retry())
                // For example, if the FCM send succeeds and the HMS send fails, the result is
                // success; if both fail, it is retry.
                Single.zip(singleList) { listFuture ->
                    val isAnySuccess = listFuture
                        .filterIsInstance<WorkResult>()
                        .any { it is WorkResult.Success }
                    if (isAnySuccess) {
                        Result.success()
                    } else {
                        Result.retry()
                    }
                }
            }
    }

    private fun persistResults(listResult: List<TokenResult.Success>, notificationsEnabled: Boolean) {
        listResult
            .forEach(this::saveToken)
        saveNotificationsEnabled(notificationsEnabled)
    }

    /**
     *  Вспомогательный метод, сохраняющий в кэш состояние разрешения на получение
     *  push-уведомлений вне зависимости от того, были ли отправлены токены.
     */
    private fun saveNotificationsEnabled(isEnabled: Boolean) {
        // The cache is written only when the stored value differs from the new one.
        if (cache.isNotificationEnabled != isEnabled) {
            cache.isNotificationEnabled = isEnabled
        }
    }

    private fun saveToken(result: TokenResult.Success) {
        val pushService = mapProvider(result.pushService)
        val newToken = result.token
        val currentToken = credentialStore.getToken(pushService)

        // A missing stored token already compares unequal to the new one, so the null check only
        // makes that case explicit. The store is written only when the token changed.
        if (currentToken == null || currentToken != newToken) {
            credentialStore.saveToken(newToken, pushService)
        }
    }

    /**
     * The when is exhaustive over PushProvider, so a new provider value needs its own branch here.
     */
    private fun mapProvider(pushTokenProvider: PushProvider): PushService = when (pushTokenProvider) {
        PushProvider.FCM -> PushService.FCM
        PushProvider.HMS -> PushService.HMS
    }

    private fun areNotificationsEnabled(): Boolean {
        val isNotificationsEnabled = NotificationManagerCompat.from(applicationContext)
        // Below Android O only the app-wide switch is checked, because notification channels exist
        // only from O onward.
        return if (isNotificationsEnabled.areNotificationsEnabled()) {
            // Уведомления считаются выключенными, если отключён хотя бы один канал
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                isNotificationsEnabled.notificationChannels
                    .find { it.importance == IMPORTANCE_NONE } == null
            } else {
                true
            }
        } else {
            false
        }
    }
}
