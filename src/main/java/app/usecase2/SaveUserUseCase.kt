/*
 * Sends an edited User to UserApi and returns the User it gets back.
 */
package app.usecase2

import app.api2.UserApi
import domain.DepartmentsInfoLoader
import app.model.User
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Use case to save user
 */
class SaveUserUseCase(
    private val repository: UserApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<User, User>(executionScheduler, postExecutionScheduler) {
    override fun execute(params: User): Single<User> {
        // The emitted user is the one the repository returns, not the argument.
        return repository.updateUser(params)
    }
}
