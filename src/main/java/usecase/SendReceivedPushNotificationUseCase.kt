package usecase

import app.api2.UserApi
import io.reactivex.rxjava3.core.Single

/** Tells the server that the push message of the user was received. */
class SendReceivedPushNotificationUseCase(
    private val repository: UserApi
) {

    /**
     * Emits the server's answer as is; no scheduler is set here.
     */
    fun execute(messageId: String, userId: String): Single<Boolean> {
        return repository.confirmMessage(messageId, userId)
    }
}
