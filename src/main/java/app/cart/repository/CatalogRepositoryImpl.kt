/*
 * Implements the catalog API by forwarding to the catalog service, and maps the replies of three
 * calls into domain values. Search history gets a non-null user list, and additional sales get a
 * non-null category list. History removal is turned into a Completable that fails on an
 * unsuccessful reply. Nothing is kept between calls beyond the service.
 */
package app.cart.repository

import errors.ApiErrors
import api.request.RemoveUserHistoryBody
import api.response.AdditionalSalesResponse
import api.response.GetSearchHistoryResponse
import api.response.SuccessResponseImpl
import app.api.CatalogApi
import app.dto.CatalogEntity
import app.dto.CatalogItem
import app.dto.CategoryWithItemsEntity
import app.model.SearchHistory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import ru.obterel.android.network.service.CatalogService

internal class CatalogRepositoryImpl(
    private val catalogService: CatalogService
) : CatalogApi {

    override fun getCatalog(cityID: Int, screenWidth: Int): Single<CatalogEntity> {
        return catalogService.getCatalog(cityID, screenWidth)
    }

    /**
     * Fetches top dishes, passing null as the second service argument.
     */
    override fun getCatalogItems(screenWidth: Int): Single<List<CatalogItem>> {
        return catalogService.getTopDishes(screenWidth, null)
    }

    /**
     * The query text goes first, and the middle service argument is null.
     */
    override fun searchCatalog(find: String, screenWidth: Int): Single<CatalogEntity> {
        return catalogService.searchCatalogItems(find, null, screenWidth)
    }

    override fun getCatalogItem(itemId: Int, cityID: Int, screenWidth: Int): Single<CatalogItem> {
        return catalogService.getCatalogItem(itemId, cityID, screenWidth)
    }


    override fun getSearchHistory(): Single<SearchHistory> {
        return catalogService
            .getSearchHistory()
            .map(SearchHistoryMapper::mapSearchHistory)
    }

    override fun additionalSales(): Single<List<CategoryWithItemsEntity>> {
        return catalogService
            .additionalSales()
            .map(AdditionalSalesMapper::mapAdditionalSales)
    }

    /**
     * Sends data inside a RemoveUserHistoryBody to removeUserHistory, and completes only if the
     * reply reports success.
     */
    override fun uploadData(data: String): Completable {
        return catalogService
            .removeUserHistory(RemoveUserHistoryBody(data))
            .flatMapCompletable(RemoveHistoryMapper::mapRemoveHistory)
    }

    private object SearchHistoryMapper {

        /**
         * popularRequests is passed through as is; only a null userRequests is replaced by an
         * empty list.
         */
        fun mapSearchHistory(response: GetSearchHistoryResponse): SearchHistory {
            return SearchHistory(response.popularRequests, response.userRequests.orEmpty())
        }
    }

    private object AdditionalSalesMapper {

        fun mapAdditionalSales(response: AdditionalSalesResponse): List<CategoryWithItemsEntity> {
            // A null category list becomes an empty list, so subscribers never receive null.
            return if (null == response.additionalSalesCategory) {
                emptyList()
            } else {
                response.additionalSalesCategory!!
            }
        }
    }

    private object RemoveHistoryMapper {

        fun mapRemoveHistory(response: SuccessResponseImpl): Completable {
            // A false success fails the Completable with an ApiErrors error built from
            // errorMessage.
            return if (response.success) {
                Completable.complete()
            } else {
                Completable.error(ApiErrors.factory.create(Throwable(response.errorMessage)))
            }
        }
    }
}
