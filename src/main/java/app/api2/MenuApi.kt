/*
 * Declares menu access through one-shot Single lookups for items, categories, sorts and tags.
 * menuSortUpdates, menuCategories and getMenuCounts are Observable streams that can emit
 * repeatedly, and clearCategoryTag and saveTopDishes only signal completion.
 */
package app.api2

import app.model.CatalogItem
import app.model.CategoryWithItems
import app.model.DeliveryType
import app.model.MenuSort
import app.model.SalesCategory
import app.model.SearchResult
import io.reactivex.rxjava3.subjects.Subject
import io.reactivex.rxjava3.subjects.ReplaySubject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface MenuApi {

    fun getMenuItemById(itemId: Int): Single<CatalogItem>

    fun getTopDishes(isFromRemote: Boolean): Single<List<CatalogItem>>

    /**
     * departmentKey is nullable here but required in getDepartmentMenu, so only this call can load
     * a menu without a department.
     */
    fun getMenuByDelivery(deliveryType: DeliveryType.Type, departmentKey: String?): Single<List<CategoryWithItems>>

    fun getDepartmentMenu(
        deliveryType: DeliveryType.Type,
        departmentKey: String
    ): Single<List<CategoryWithItems>>

    fun clearCategoryTag(categoryId : Int, tagId : Int?): Completable

    fun getMenuSorts(): Single<List<MenuSort>>

    fun getCurrentSort(): Single<MenuSort>

    fun getMenuTags(): Single<List<SalesCategory>>

    fun saveTopDishes(topDishes: List<CatalogItem>): Completable

    fun menuSortUpdates(): Observable<MenuSort>

    fun menuCategories(): Observable<List<CategoryWithItems>>

    /**
     * Declared with out-projection, so an implementation may return a stream of any Map<Int, Int>
     * subtype, and callers can only read the maps.
     */
    fun getMenuCounts(): Observable<out Map<Int, Int>>

    fun getMenuItem(itemId: Int): Single<CatalogItem>

    fun isSortSaved(sort: MenuSort): Single<Boolean>

    fun searchMenu(search: String): Single<SearchResult>
}
