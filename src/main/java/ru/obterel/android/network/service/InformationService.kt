/*
 * Declares the Retrofit API for app information: settings, info pages, feedback with an image
 * upload, banners, promo pages, the sidebar menu and branoNex. Nullable query arguments are left
 * out when null.
 */
package ru.obterel.android.network.service

import api.request.FeedbackBody
import api.response.SuccessResponseImpl
import app.dto.BannersEntity
import app.dto.BranoNexEntity
import app.dto.InfoPageResponse
import app.dto.SettingsResponse
import app.menu.BurgerMenuItem
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

internal interface InformationService {

    @GET("info/settings")
    fun getSettings(): Single<SettingsResponse>

    @GET("info/pages")
    fun infoPages(): Single<List<InfoPageResponse>>

    /**
     * Both the path id and the type query are required.
     */
    @GET("info/page/{id}")
    fun infoPage(@Path("id") id: Int, @Query("type") type: String): Single<InfoPageResponse>

    @POST("info/feedback")
    fun sendFeedback(@Body body: FeedbackBody): Single<SuccessResponseImpl>

    /**
     * Uploads one multipart file. Its part name must come from the MultipartBody.Part itself, and
     * the reply is untyped.
     */
    @Multipart
    @POST("info/feedbackUpload")
    fun uploadImage(@Part file: MultipartBody.Part): Single<Any>

    /**
     * Screen size decides the banners returned; a null dimension is left out of the URL.
     */
    @GET("info/banners")
    fun getBanners(
        @Query("screen_width") width: Int?, @Query("screen_height") height: Int?
    ): Single<BannersEntity>

    /**
     * Returns the same entity type as getBanners, for a single promo page.
     */
    @GET("info/promoPage/{id}")
    fun getPromoPage(@Path("id") id: Int): Single<BannersEntity>

    @GET("info/getSidebarMenuMobile")
    fun getBurgerMenuNavigationItems(): Single<List<BurgerMenuItem>>

    @GET("info/branoNex")
    fun branoNex(): Single<BranoNexEntity>
}
