/*
 * Loads the menu's SalesCategory list from MenuApi.getMenuTags. It takes no input, so load's Void
 * parameter is nullable and ignored.
 */
package app.usecase

import domain.DepartmentsInfoLoader
import app.api2.MenuApi
import app.model.SalesCategory
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class GetItemsUseCase(
    private val repository: MenuApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<List<SalesCategory>, Void>(
    executionScheduler,
    postExecutionScheduler
) {

    override fun load(params: Void?): Single<List<SalesCategory>> {
        return repository.getMenuTags()
    }

}
