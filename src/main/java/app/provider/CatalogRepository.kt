/*
 * Declares the catalog store: observeCatalog streams category lists, while loads, item lookup, top
 * dishes and tags come back as one-shot Singles, and saveCatalog writes a catalog for a delivery
 * type and department.
 */
package app.provider

import app.model.CatalogItem
import app.model.CategoryWithItems
import app.model.DeliveryType
import app.model.TagItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable

interface CatalogRepository {

    fun observeCatalog(): Observable<List<CategoryWithItems>>

    /**
     * Returns the catalog held for this exact delivery type and department.
     */
    fun loadCatalog(
        deliveryType: DeliveryType.Type,
        departmentKey: String
    ): Single<List<CategoryWithItems>>

    fun findItem(
        itemId: Int
    ): Single<CatalogItem>

    fun getTopDishes(): Single<List<CatalogItem>>

    fun setTopDishes(topDishes: List<CatalogItem>)

    fun getTags(): Single<List<TagItem>>

    fun saveCatalog(
            deliveryType: DeliveryType.Type,
            departmentKey: String,
            catalogWithTags: List<CategoryWithItems>
    ): Single<Boolean>
}
