package usecase

import app.api2.UserApi
import app.profile.PushRegistration
import io.reactivex.rxjava3.core.Completable

/** Sends the push token of a provider, with whether notifications are allowed, to the server. */
class SendPushTokenUseCase(
    private val repository: UserApi
) {

    /**
     * No scheduler is set here; the caller's subscription decides the thread.
     */
    fun execute(pushRegistration: PushRegistration): Completable {
        return repository.saveProfile(pushRegistration)
    }
}
