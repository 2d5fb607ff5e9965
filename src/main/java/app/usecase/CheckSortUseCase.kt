/*
 * Asks MenuApi whether the given MenuSort is saved and passes its Boolean answer through unchanged
 * as the loader's result.
 */
package app.usecase

import domain.DepartmentsInfoLoader
import app.api2.MenuApi
import app.model.MenuSort
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class CheckSortUseCase(
    private val repository: MenuApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Boolean, MenuSort>(executionScheduler, postExecutionScheduler) {

    override fun load(params: MenuSort): Single<Boolean> {
        return repository.isSortSaved(params)
    }
}
