/*
 * Wraps the menu API's getTopDishes call in a Single subscribed on the injected scheduler, passing
 * the remote flag through unchanged.
 */
package app.catalog

import app.api2.MenuApi
import app.model.CatalogItem
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class CatalogLoader(
    private val catalogRepository: MenuApi,
    private val executionScheduler: Scheduler
) {
    fun loadCatalog(isFromRemote: Boolean): Single<List<CatalogItem>> =
        catalogRepository.getTopDishes(isFromRemote).subscribeOn(executionScheduler)
}
