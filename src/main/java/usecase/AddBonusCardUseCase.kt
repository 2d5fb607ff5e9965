package usecase

import app.api2.UserApi
import app.model.User
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Issues the bonus card to the user with the profile data filled in on the bonus registration screen.
 */
class AddBonusCardUseCase(
    private val repository: UserApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Boolean, User>(executionScheduler, postExecutionScheduler) {

    /**
     * Emits what the repository's isUserValid answers for this user; params may be null.
     */
    override fun buildUseCaseSingle(params: User?): Single<Boolean> {
        return repository.isUserValid(params)
    }
}
