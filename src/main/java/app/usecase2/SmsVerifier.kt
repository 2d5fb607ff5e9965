package app.usecase2

import app.api2.UserApi
import app.auth.AuthSocket
import app.auth.LoginType2
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Gets the auth socket through which the login of the given type is confirmed.
 */
class SmsVerifier(
    private val repository: UserApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<AuthSocket, SmsVerifier.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * Both the phone and the chosen login type go into the request.
     */
    override fun execute(params: Params): Single<AuthSocket> {
        return repository.getLoginAuth(params.phone, params.type)
    }

    /**
     * Data class, so params compare by value.
     */
    data class Params(
        val phone: String,
        val type: LoginType2
    )
}
