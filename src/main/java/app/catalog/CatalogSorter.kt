/*
 * Builds a live view of the menu by category, with each category's items sorted and filtered. A
 * cart refresh supplies the first menu, and later category updates follow it. Each catalog is
 * joined with the latest sort setting and the per-category tag map. Items are sorted first and
 * then narrowed to the category's tag.
 */
package app.catalog

import app.api2.CartApi
import app.api2.MenuApi
import app.model.CatalogItem
import app.model.CategoryWithItems
import app.model.MenuSort
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class CatalogSorter(
    private val catalogRepository: MenuApi,
    private val cartRepository: CartApi,
    private val executionScheduler: Scheduler
) {
    fun observeSortedCatalog(): Observable<Triple<List<CategoryWithItems>, MenuSort, Map<Int, Int>>> {
        // The cart refresh must finish before the menu is requested, because the delivery type and
        // department id come from the cart.
        val initialCatalog = cartRepository.refreshCart()
            .flatMap { cart ->
                catalogRepository.getMenuByDelivery(cart.type, cart.cartDepartmentId.toString())
            }
            .toObservable()

        // combineLatest emits nothing until all three sources have emitted once. After that it
        // re-sorts the whole catalog on any new value. startWith makes the cart-based menu the
        // first catalog value.
        return Observable.combineLatest(
            catalogRepository.menuCategories().startWith(initialCatalog),
            catalogRepository.menuSortUpdates(),
            catalogRepository.getMenuCounts()
        ) { catalog, sort, subcategorySortTags ->

            val sortedCategories = catalog
                .asSequence()
                .map { category ->
                    category.copy(
                        items = category.items
                            .applySort(sort)
                            .filterBySubcategoryTag(subcategorySortTags[category.id])
                    )
                }
                .toList()

            Triple(
                sortedCategories,
                sort,
                subcategorySortTags.toMap()
            )
        }.subscribeOn(executionScheduler)
    }

    /**
     * Only DESC selects descending order; every other sortOrder value falls back to ascending.
     */
    private fun List<CatalogItem>.applySort(sortModel: MenuSort): List<CatalogItem> =
        when (sortModel.sortOrder) {
            MenuSort.SortOrder.DESC -> sortDescending(this, sortModel.sortType)
            else -> sortAscending(this, sortModel.sortType)
        }

    /**
     * A null tag keeps every item. Otherwise an item stays only if its tagIds contain the tag, and
     * null tagIds count as empty. Example: tag 7 keeps an item tagged [3, 7] and drops one with
     * null tags.
     */
    private fun List<CatalogItem>.filterBySubcategoryTag(subcategorySortTagId: Int?): List<CatalogItem> {
        if (subcategorySortTagId == null) return this
        return filter {
            it.tagIds.orEmpty().contains(subcategorySortTagId)
        }
    }

    /**
     * sortedWith and sortedBy are stable, so items with equal keys keep their incoming order.
     */
    private fun sortAscending(items: List<CatalogItem>, type: MenuSort.SortType): List<CatalogItem> =
        when (type) {
            MenuSort.SortType.DEFAULT -> items.sortedWith(DefaultComparator())
            MenuSort.SortType.PREFERENCE -> items.sortedWith(PreferenceComparator())
            MenuSort.SortType.RATING -> items.sortedWith(RatingComparator())
            MenuSort.SortType.TOP -> items.sortedWith(TopComparator())
            MenuSort.SortType.NEWS -> items.sortedWith(NewsComparator())
            MenuSort.SortType.PRICE -> items.sortedBy { it.effectivePrice() }
        }

    // Dynamic-price items use their explicit price, else the cheapest option of the first required group.
    private fun CatalogItem.effectivePrice(): Double {
        // With no modifier groups the base price wins even if minPrice is set. Example: with a
        // null minPrice and a first required group priced 250 and 180, the result is 180.
        if (modifiers.isNotEmpty()) {
            minPrice?.let { return it }

            modifiers
                .find { it.required }
                ?.modifiers
                ?.minOf { it.amount }
                ?.let { return it }
        }
        return price
    }

    /**
     * Mirrors sortAscending with the reversing comparators; PRICE puts the highest effective price
     * first.
     */
    private fun sortDescending(items: List<CatalogItem>, type: MenuSort.SortType): List<CatalogItem> =
        when (type) {
            MenuSort.SortType.DEFAULT -> items.sortedWith(DefaultDescComparator())
            MenuSort.SortType.PREFERENCE -> items.sortedWith(PreferenceDescComparator())
            MenuSort.SortType.RATING -> items.sortedWith(RatingDescComparator())
            MenuSort.SortType.TOP -> items.sortedWith(TopDescComparator())
            MenuSort.SortType.NEWS -> items.sortedWith(NewsDescComparator())
            MenuSort.SortType.PRICE -> items.sortedByDescending { it.effectivePrice() }
        }
}
