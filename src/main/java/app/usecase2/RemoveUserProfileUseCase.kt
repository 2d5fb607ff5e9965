/*
 * Removes the user profile through UserApi and reports success as true.
 */
package app.usecase2

import app.api2.UserApi
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Use case to remove the user profile
 */
class RemoveUserProfileUseCase(
    private val repository: UserApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Boolean, Void>(executionScheduler, postExecutionScheduler) {
    /**
     * Emits true once the removal completes. A failure is passed on as an error and is never
     * turned into false.
     */
    override fun execute(params: Void?): Single<Boolean> = repository.removeUserProfile().toSingleDefault(true)
}
