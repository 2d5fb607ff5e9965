/*
 * Declares catalog operations as RxJava sources: reads emit one value or an error as a Single, and
 * uploadData returns a Completable that only signals success or failure. Several reads take the
 * screen width as an argument.
 */
package app.api

import app.dto.CatalogEntity
import app.dto.CatalogItem
import app.dto.CategoryWithItemsEntity
import app.model.SearchHistory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface CatalogApi {

    fun additionalSales(): Single<List<CategoryWithItemsEntity>>

    fun uploadData(data: String): Completable

    fun getCatalog(cityID: Int, screenWidth: Int): Single<CatalogEntity>

    fun getCatalogItems(screenWidth: Int): Single<List<CatalogItem>>

    fun searchCatalog(find: String, screenWidth: Int): Single<CatalogEntity>

    fun getCatalogItem(itemId: Int, cityID: Int, screenWidth: Int): Single<CatalogItem>

    fun getSearchHistory(): Single<SearchHistory>

}
