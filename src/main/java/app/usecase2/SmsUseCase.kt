package app.usecase2

import app.api2.UserApi
import app.model.User
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Logs the user in with the code received by sms or through the auth socket.
 */
class SmsUseCase(
    private val repository: UserApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<User, SmsUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun execute(params: Params): Single<User> {
        // A missing code or socket code is sent as an empty string, never as null.
        return repository.loginWithCode(params.phone, params.code.orEmpty(), params.socketCode.orEmpty())
    }

    data class Params(
        val phone: String,
        val code: String?,
        val socketCode: String?
    )
}
