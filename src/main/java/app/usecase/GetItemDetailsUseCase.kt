/*
 * Loads one CatalogItem by id through MenuApi.getMenuItem. load simply delegates to
 * fetchItemDetails, which is public, so the same request can also be made without going through
 * the base loader.
 */
package app.usecase

import domain.DepartmentsInfoLoader
import app.api2.MenuApi
import app.model.CatalogItem
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class GetItemDetailsUseCase(
    private val repository: MenuApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<CatalogItem, Int>(executionScheduler, postExecutionScheduler) {

    override fun load(params: Int): Single<CatalogItem> {
        return fetchItemDetails(params)
    }

    fun fetchItemDetails(itemId: Int): Single<CatalogItem> {
        return repository.getMenuItem(itemId)
    }


}
