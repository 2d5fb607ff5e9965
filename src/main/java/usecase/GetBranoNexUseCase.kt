/*
 * Fetches the bonus program from UserApi as a Single on the loader's schedulers and takes no
 * parameters.
 */
package usecase

import app.api2.UserApi
import app.model.BranoNex
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Gets the bonus program.
 */
class GetBranoNexUseCase(
    private val repository: UserApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<BranoNex, Void>(executionScheduler, postExecutionScheduler) {

    /**
     * The Void parameter is ignored, so callers can pass null.
     */
    override fun buildUseCaseSingle(params: Void?): Single<BranoNex> {
        return repository.branoNex()
    }
}
