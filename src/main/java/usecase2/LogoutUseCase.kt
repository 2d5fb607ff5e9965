/*
 * Runs the user profile request on executionScheduler and reports only its completion or error,
 * discarding the profile itself.
 */
package usecase2

import app.api2.UserApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler

class LogoutUseCase(
    private val repository: UserApi,
    private val executionScheduler: Scheduler
) {

    fun execute(): Completable {
        return Completable.fromSingle(repository.getUserProfile())
            .subscribeOn(executionScheduler)
    }
}
