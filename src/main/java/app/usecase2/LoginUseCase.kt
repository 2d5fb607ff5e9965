/*
 * Loads the list of LoginType2 values from UserApi.getAvailableLoginTypes, with the schedulers
 * passed to DepartmentsInfoLoader.
 */
package app.usecase2

import app.api2.UserApi
import app.auth.LoginType2
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Gets the login types available to the user.
 */
class LoginUseCase(
    private val repository: UserApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<List<LoginType2>, Void>(executionScheduler, postExecutionScheduler) {

    /**
     * No input is needed: params is ignored and may be null.
     */
    override fun execute(params: Void?): Single<List<LoginType2>> {
        return repository.getAvailableLoginTypes()
    }
}
