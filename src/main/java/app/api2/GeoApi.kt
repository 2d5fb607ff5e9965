/*
 * Declares geocoding and delivery lookups. getAddressCoordinates turns an Address into a Pair of
 * Double coordinates, while getAddressPrice and getPriceTime take a latitude and longitude and
 * produce an Address or a PriceTime. In searchAddresses the lat and lng hints are nullable.
 */
package app.api2

import location.UserLocation
import app.model.Address
import app.model.PriceTime
import app.model.RouteResponse
import io.reactivex.rxjava3.core.Single

interface GeoApi {

    fun getAddressCoordinates(cityId: Int, geoAddress: Address): Single<Pair<Double, Double>>

    fun getAddressPrice(latitude: Double, longitude: Double, cityId: Int?, estimatePrice: Boolean?): Single<Address>

    fun searchAddresses(cityId: Int, word: String, lat: Double?, lng: Double?): Single<List<Address>>

    fun getGeoSettings(): Single<UserLocation>

    fun getPriceTime(latitude: Double, longitude: Double): Single<PriceTime>

    fun getTimeSlot(time: Long?): Single<RouteResponse>

}
