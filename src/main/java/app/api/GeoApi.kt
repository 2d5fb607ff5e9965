/*
 * Declares geographic and address operations as RxJava Singles: city lists, geocoding, address
 * search, saved user addresses, delivery zones and price and time estimates. GeoAddress is an
 * import alias for dto.GeoAddressEntity and is shared by the estimate, search and user address
 * calls.
 */
package app.api

import app.dto.AddressEntity
import app.dto.CitiesResponse
import dto.DepartmentInfoEntity
import dto.GeoAddressEntity as GeoAddress
import app.dto.PriceTime
import io.reactivex.rxjava3.core.Single
import app.dto.ExpectedCityEntity

interface GeoApi {

    fun getServerTime(time: Long?): Single<AddressEntity>

    fun estimatePrice(lat: Double, lng: Double, cityId: Int?, estimatePrice: Boolean?): Single<GeoAddress>

    fun getDeliveryZones(cityId: Int): Single<List<DepartmentInfoEntity>>

    /**
     * Emits both lists together in one Pair, so a subscriber gets them in a single result.
     */
    fun cities(): Single<Pair<List<CitiesResponse>, List<ExpectedCityEntity>>>

    fun geocodeAddress(cityId: Int, sub: String, address: String): Single<Pair<Double, Double>>

    fun searchAddresses(cityId: Int, word: String, lat: Double?, lng: Double?) : Single<List<GeoAddress>>

    fun removeUserAddress(addressId: Int): Single<Boolean>

    fun getPriceTime(latitude: Double, longitude: Double): Single<PriceTime>

    fun getUserAddresses(cityId: Int?, limit: Int?): Single<List<GeoAddress>>

    fun updateUserAddress(geoAddress: GeoAddress): Single<Boolean>

}
