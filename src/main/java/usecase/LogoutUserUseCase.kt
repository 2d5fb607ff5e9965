/*
 * Logs the user out through UserApi and turns the completion into a Boolean result for the loader.
 */
package usecase

import app.api2.UserApi
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Logs the user out; emits true once done.
 */
class LogoutUserUseCase(
    private val repository: UserApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Boolean, Void>(executionScheduler, postExecutionScheduler) {

    override fun buildUseCaseSingle(params: Void?): Single<Boolean> {
        // Emits true once logout completes; a failure reaches the subscriber as an error, not as
        // false.
        return repository.logoutUser().toSingleDefault(true)
    }
}
