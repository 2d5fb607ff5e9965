package app.provider

import app.model.CatalogItem
import app.model.CategoryWithItems
import app.model.Delivery
import app.model.TagItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable as DataStream

interface CatalogRepository {

    fun observeCatalog(): DataStream<List<CategoryWithItems>>

    fun loadCatalog(
        deliveryType: Delivery.DeliveryType,
        departmentKey: String
    ): Single<List<CategoryWithItems>>

    fun findItem(
        itemId: Int
    ): Single<CatalogItem>

    fun getTopDishes(): Single<List<CatalogItem>>

    fun setTopDishes(topDishes: List<CatalogItem>)

    fun getTags(): Single<List<TagItem>>

    fun saveCatalog(
            deliveryType: Delivery.DeliveryType,
            departmentKey: String,
            catalogWithTags: List<CategoryWithItems>
    ): Single<Boolean>
}
