/*
 * Loads the current User by returning UserApi.getCurrentUser from execute.
 */
package app.usecase2

import app.api2.UserApi
import app.model.User
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Gets the current user.
 */
class GetUserUseCase(
    private val repository: UserApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<User, Void>(executionScheduler, postExecutionScheduler) {

    /**
     * params is ignored because the request needs no input, so null is accepted.
     */
    override fun execute(params: Void?): Single<User> {
        return repository.getCurrentUser()
    }
}
