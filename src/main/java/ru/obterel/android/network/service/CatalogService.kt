/*
 * Declares the Retrofit menu API: the full catalog, categories, single products, search,
 * recommendations, search history and top dishes. Most product calls pass screen_width, and the
 * server's reply depends on it. Nullable query arguments are left out of the URL when null.
 */
package ru.obterel.android.network.service

import api.request.RemoveUserHistoryBody
import api.response.AdditionalSalesResponse
import api.response.GetSearchHistoryResponse
import api.response.SuccessResponseImpl
import app.dto.CatalogCategory
import app.dto.CatalogEntity
import app.dto.CatalogItem
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CatalogService {

    /**
     * The body is Any, so the caller depends on the converter for its shape.
     */
    @GET("menu/productsExt")
    fun getMenuItems(
        @Query("category_id") categoryId: Int,
        @Query("screen_width") screenWidth: Int
    ): Single<Any>

    /**
     * When a Kotlin caller leaves them out, the defaults fix display_mode, flatten_categories and
     * min_price. A null cityId drops city_id.
     */
    @GET("menu/catalog")
    fun getCatalog(
        @Query("city_id") cityId: Int?,
        @Query("screen_width") screenWidth: Int,
        @Query("display_mode") displayMode: String = "jm_app",
        @Query("flatten_categories") flattenCategories: String = "1",
        @Query("min_price") minPrice: Int = 1
    ): Single<CatalogEntity>

    @GET("menu/categories")
    fun getCategories(
        @Query("city_id") cityId: Int?
    ): Single<List<CatalogCategory>>

    /**
     * A null limit leaves the limit parameter out.
     */
    @GET("menu/search")
    fun searchCatalogItems(
        @Query("query") query: String,
        @Query("limit") limit: Int?,
        @Query("screen_width") screenWidth: Int
    ): Single<CatalogEntity>

    /**
     * The product id goes into the path, and city_id is required here.
     */
    @GET("menu/product/{id}")
    fun getCatalogItem(
        @Path("id") itemId: Int,
        @Query("city_id") cityId: Int,
        @Query("screen_width") screenWidth: Int
    ): Single<CatalogItem>

    @GET("menu/recommendedProducts")
    fun additionalSales(): Single<AdditionalSalesResponse>

    @GET("menu/popularSearchRequests")
    fun getSearchHistory(): Single<GetSearchHistoryResponse>

    @GET("menu/loadPreferableProducts")
    fun getUserProducts(): Single<Any>

    /**
     * Removes a saved search request and returns a generic success response.
     */
    @POST("menu/removeSearchRequest")
    fun removeUserHistory(@Body body: RemoveUserHistoryBody): Single<SuccessResponseImpl>

    /**
     * min_price is a nullable string here, unlike getCatalog's integer.
     */
    @GET("menu/topDishes")
    fun getTopDishes(
        @Query("screen_width") screenWidth: Int,
        @Query("min_price") minPrice: String?
    ): Single<List<CatalogItem>>
}
