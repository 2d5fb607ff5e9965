/*
 * Declares the Retrofit address and geo API: geocoding in both directions, suggestions, the user's
 * saved addresses, cities and departments, delivery price and time, and courier routes. Requests
 * that carry address data go as POST bodies, while lookups by id, coordinates or time go as query
 * parameters.
 */
package ru.obterel.android.network.service

import api.request.AddAddressBody
import api.request.DeleteAddressBody
import api.request.GetAddressBody
import api.request.SaveAddressBody
import api.response.CourierRouteResponse
import api.response.GetCitiesResponse
import api.response.GetCoordinatesResponse
import api.response.GetDepartmentsResponse
import api.response.GetSuggestionsResponse
import api.response.PriceTimeResponse
import api.response.SuccessResponseImpl
import api.response.UserAddressesResponse
import dto.GeoAddressEntity as GeoAddress
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface GeoService {

    /**
     * Turns coordinates in the body into an address.
     */
    @POST("geo/address")
    fun getAddressByCoordinates(
        @Body body: GetAddressBody
    ): Single<GeoAddress>

    /**
     * displayWorkTime=true is fixed in the path string, so every call sends it.
     */
    @GET("cities/list?displayWorkTime=true")
    fun cities(): Single<GetCitiesResponse>

    @GET("cities/departments")
    fun getDepartments(
        @Query("city_id") cityId: Int?
    ): Single<GetDepartmentsResponse>

    /**
     * Returns address suggestions for the partial address in the body.
     */
    @POST("geo/suggest")
    fun getSuggestions(
        @Body body: SaveAddressBody
    ): Single<GetSuggestionsResponse>

    /**
     * Either parameter is left out when null.
     */
    @GET("address")
    fun getUserAddresses(
        @Query("city_id") cityId: Int?,
        @Query("limit") limit: Int?
    ): Single<UserAddressesResponse>

    @POST("address/delete")
    fun removeAddressById(
        @Body body: DeleteAddressBody
    ): Single<SuccessResponseImpl>

    /**
     * Posts the whole address object, not only the changed fields.
     */
    @POST("address/edit")
    fun updateUserAddress(@Body body: GeoAddress): Single<SuccessResponseImpl>

    /**
     * Both coordinates are required; the reply gives delivery price and time for that point.
     */
    @GET("geo/priceTime")
    fun getPriceTime(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double
    ): Single<PriceTimeResponse>

    /**
     * Turns the address in the body into coordinates, the opposite of getAddressByCoordinates.
     */
    @POST("geo/coordinates")
    fun getCoordinates(
        @Body body: AddAddressBody
    ): Single<GetCoordinatesResponse>

    /**
     * A null from_time or courier_id leaves that parameter out.
     */
    @GET("geo/courierRoute")
    fun getCourierRoute(
        @Query("from_time") time: Long?,
        @Query("courier_id") courierId: String?
    ): Single<CourierRouteResponse>

}
