/*
 * Keeps the catalog in memory. saveCatalog stores one snapshot keyed by delivery type and
 * department, derives the distinct tag list from it and pushes the catalog to a BehaviorSubject,
 * so subscribers get the latest value. loadCatalog returns the snapshot only when both keys match.
 * findItem searches the snapshot whatever its keys, and reads made before any save return empty
 * results or an error.
 */
package app.provider

import app.model.CatalogItem
import app.model.CategoryWithItems
import app.model.DeliveryType
import app.model.TagItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class CatalogRepositoryImpl : CatalogRepository {

    /**
     * Created without an initial value, so subscribers get nothing until the first saveCatalog and
     * then always receive the latest catalog on subscribe.
     */
    private val catalogRelay = BehaviorSubject.create<List<CategoryWithItems>>()
    private var snapshot: CatalogSnapshot? = null

    private var topDishes: List<CatalogItem>? = emptyList()
    private var tags: List<TagItem>? = null

    override fun observeCatalog(): Observable<List<CategoryWithItems>> {
        return catalogRelay
    }

    override fun findItem(itemId: Int): Single<CatalogItem> {
        return Single.create<CatalogItem> {
            // The snapshot is read when the Single is subscribed, not when findItem is called, and
            // items from all categories are searched together.
            val catalog = snapshot?.catalog?.flatMap { it.items }
            // If one id appears in several categories, the first match in category order is
            // returned.
            val item = catalog?.find { it.id == itemId }
            if (item != null) {
                it.onSuccess(item)
            } else it.onError(Throwable("CatalogItem not found"))
        }
    }

    override fun loadCatalog(
        deliveryType: DeliveryType.Type,
        departmentKey: String
    ): Single<List<CategoryWithItems>> {
        return Single.fromCallable {
            val cat = snapshot
            // A key mismatch or no snapshot yields an empty list rather than an error, so callers
            // cannot tell a miss from an empty catalog.
            if (cat != null && cat.deliveryType == deliveryType && cat.departmentKey == departmentKey) cat.catalog
            else emptyList()
        }
    }

    override fun getTopDishes(): Single<List<CatalogItem>> {
        return Single.just(topDishes.orEmpty())
    }

    override fun setTopDishes(topDishes: List<CatalogItem>) {
        this.topDishes = topDishes
    }

    override fun getTags(): Single<List<TagItem>> {
        return Single.just(tags.orEmpty())
    }

    override fun saveCatalog(
            deliveryType: DeliveryType.Type,
            departmentKey: String,
            catalogWithTags: List<CategoryWithItems>
    ): Single<Boolean> {
        return Single.fromCallable {
            val sn = CatalogSnapshot(deliveryType, departmentKey, catalogWithTags)
            // The snapshot replaces the earlier one even when the delivery type or department
            // differs.
            this.snapshot = sn
            // Tags from all categories are merged and distinctBy keeps the first tag seen for each
            // id.
            tags = catalogWithTags.flatMap { it.categoryTags }.distinctBy { it.id }
            // Emitted after snapshot and tags are set, so a subscriber reacting to this value
            // already sees the matching findItem and getTags results.
            catalogRelay.onNext(sn.catalog)
            true
        }
    }

    // Last saved catalog together with the delivery type and department it was loaded for
    private inner class CatalogSnapshot(
        val deliveryType: DeliveryType.Type,
        val departmentKey: String,
        val catalog: List<CategoryWithItems>
    )
}
