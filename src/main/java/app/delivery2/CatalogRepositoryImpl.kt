/*
 * Serves the menu screens by combining a local catalog store, a remote catalog API and mappers
 * that turn API results into models. Catalog reads go local first: loadCatalog is tried, and when
 * it yields an empty list the remote catalog is fetched, mapped and saved before it is returned.
 * The sort choice and the per-category tag selection live only in memory, in BehaviorSubjects. New
 * subscribers get the latest value at once and then every later change.
 */
package app.delivery2

import app.api.CatalogApi
import app.api2.MenuApi
import app.model.CatalogItem
import app.model.CategoryWithItems
import app.model.DeliveryType.Type as DeliveryType
import app.model.MenuSort
import app.model.SalesCategory
import app.model.SearchResult
import catalog.mapping.CategoryMapper
import catalog.mapping.CatalogCategoryMapper
import catalog.mapping.CatalogItemMapper
import app.provider.CatalogRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ru.obterel.android.data.cache.AppCache

class CatalogRepositoryImpl(
    private val localCatalogDataStore: CatalogRepository,
    private val mapper: CatalogItemMapper,
    private val categoryMapper: CategoryMapper,
    private val catalogMapper: CatalogCategoryMapper,
    private val catalogRemoteDataSource: CatalogApi,
    private val cache: AppCache
) : MenuApi {

    /**
     * isSortSaved falls back to this sort when the already active sort is chosen again; it has the
     * same value as the subject's initial item.
     */
    private val defaultSort = MenuSort(MenuSort.SortType.DEFAULT, MenuSort.SortOrder.ASK)

    /**
     * Fixed list handed out by getMenuSorts; the default sort is not among these entries.
     */
    private val sortOptions by lazy {
        listOf(
            MenuSort(MenuSort.SortType.TOP, MenuSort.SortOrder.DESC),
            MenuSort(MenuSort.SortType.PRICE, MenuSort.SortOrder.ASK),
            MenuSort(MenuSort.SortType.PRICE, MenuSort.SortOrder.DESC),
            MenuSort(MenuSort.SortType.RATING, MenuSort.SortOrder.DESC)
        )
    }

    /**
     * Holds the active sort. It is created with a default item, so its value is never null, which
     * getCurrentSort relies on.
     */
    private val sortSubject = BehaviorSubject.createDefault(
        MenuSort(MenuSort.SortType.DEFAULT, MenuSort.SortOrder.ASK)
    )

    /**
     * Maps a category id to its selected tag id. clearCategoryTag mutates this same map instance
     * and re-emits it, so subscribers that keep the reference also see later changes.
     */
    private val tagSubject: BehaviorSubject<MutableMap<Int, Int>> by lazy {
        BehaviorSubject.createDefault(linkedMapOf())
    }

    /**
     * Mirrors the last item pushed to sortSubject; only isSortSaved changes it.
     */
    private var currentSort: MenuSort = defaultSort

    override fun getMenuItem(itemId: Int): Single<CatalogItem> {
        // Local tags are loaded first, then the item is fetched remotely using city and screen
        // width. The item keeps only the tags whose id appears in its tagIds, so a null tagIds
        // leaves it with no tags.
        return localCatalogDataStore.getTags().flatMap { tags ->
            catalogRemoteDataSource.getCatalogItem(itemId, cache.city, cache.screenWidth).map {
                mapper.mapCatalogItem(it, emptyList())
                    .let { item -> item.copy(tags = tags.filter { tag -> tag.id in item.tagIds.orEmpty() }) }
            }
        }
    }

    override fun menuCategories(): Observable<List<CategoryWithItems>> {
        return localCatalogDataStore.observeCatalog()
    }

    override fun getMenuByDelivery(
        deliveryType: DeliveryType,
        departmentKey: String?,
    ): Single<List<CategoryWithItems>> {
        // A null department key becomes an empty string for both the local lookup and the remote
        // fallback, so the fetched result is saved under that same key.
        return localCatalogDataStore.loadCatalog(deliveryType, departmentKey.orEmpty())
            .flatMap { res ->
                if (res.isEmpty()) {
                    getDepartmentMenu(deliveryType, departmentKey.orEmpty())
                } else {
                    Single.just(res)
                }
            }
    }

    override fun getMenuSorts(): Single<List<MenuSort>> {
        return Single.just(sortOptions)
    }

    override fun getMenuItemById(itemId: Int): Single<CatalogItem> {
        return localCatalogDataStore.findItem(itemId)
    }

    override fun getMenuCounts(): BehaviorSubject<MutableMap<Int, Int>> {
        return tagSubject
    }

    override fun getCurrentSort(): Single<MenuSort> {
        // The non-null assertion holds because the subject was created with a default item.
        return Single.just(sortSubject.value!!)
    }

    override fun saveTopDishes(topDishes: List<CatalogItem>): Completable {
        return Completable.fromAction { localCatalogDataStore.setTopDishes(topDishes) }
    }

    override fun getMenuTags(): Single<List<SalesCategory>> {
        return catalogRemoteDataSource.additionalSales().map {
            mapper.mapCategoriesWithItems(it)
        }
    }

    override fun isSortSaved(sort: MenuSort): Single<Boolean> {
        return Single.fromCallable {

            // Works as a toggle: choosing PRICE/ASK twice gives PRICE/ASK, then DEFAULT/ASK. The
            // new value is pushed to subscribers, and the Single always emits true.
            if (currentSort == sort) {
                currentSort = defaultSort
            } else {
                currentSort = sort
            }
            sortSubject.onNext(currentSort)
            true
        }
    }

    override fun getTopDishes(isFromRemote: Boolean): Single<List<CatalogItem>> {

        return if (isFromRemote) {
            // The remote path maps each DTO without extra tags and stores the list through
            // saveTopDishes. It emits the same list only after the store completes.
            catalogRemoteDataSource.getCatalogItems(cache.screenWidth).map { dtoList ->
                dtoList.map { mapper.mapCatalogItem(it, emptyList()) }
            }.flatMap { topDishes ->
                saveTopDishes(topDishes).toSingleDefault(topDishes)
            }
        } else {
            localCatalogDataStore.getTopDishes()
        }
    }

    override fun menuSortUpdates(): Observable<MenuSort> {
        return sortSubject
    }

    override fun searchMenu(search: String): Single<SearchResult> {
        // Null product or category arrays in the response become empty lists instead of failing
        // the mapping.
        return catalogRemoteDataSource.searchCatalog(search, cache.screenWidth).map { res ->
            SearchResult(
                res.products?.map { mapper.mapCatalogItem(it, emptyList()) }
                    ?: emptyList(),
                res.categories?.map { categoryMapper.mapCategory(it) }
                    ?: emptyList()
            )
        }
    }

    override fun getDepartmentMenu(deliveryType: DeliveryType,
        departmentKey: String): Single<List<CategoryWithItems>> {
        // The request uses only city and screen width. deliveryType and departmentKey serve only
        // as the key the result is saved under, and the mapped list is emitted after saveCatalog
        // succeeds.
        return catalogRemoteDataSource.getCatalog(
            cache.city,
            cache.screenWidth
        ).map { res ->
            catalogMapper.toCategoryModels(res.categories, res.products, res.tags)
        }.flatMap { res ->
            localCatalogDataStore.saveCatalog(deliveryType, departmentKey, res).map {
                res
            }
        }
    }

    override fun clearCategoryTag(categoryId: Int, tagId: Int?): Completable {
        return Completable.fromAction {
            // A null tagId removes the category's selection; any other value sets or replaces it.
            // Nothing happens if the subject has no value.
            val tags = tagSubject.value
            if (tags != null) {
                if (tagId != null) {
                    tags[categoryId] = tagId
                } else {
                    tags.remove(categoryId)
                }
                tagSubject.onNext(tags)
            }
        }
    }
}
