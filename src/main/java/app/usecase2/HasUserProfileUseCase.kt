package app.usecase2

import app.api2.UserApi
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Emits true when the repository call completes and false when it fails
 */
class HasUserProfileUseCase(
    private val repo: UserApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Boolean, Void>(executionScheduler, postExecutionScheduler) {
    override fun execute(params: Void?): Single<Boolean> {
        return repo.getUserProfile().ignoreElement()
				.toSingleDefault(true)
				.onErrorReturnItem(false)
    }
}
