/*
 * Implements GeoRepository by wrapping GeoApi calls and the device location in RxJava Singles and
 * converting responses through the two injected mappers. Anything thrown inside a map lambda ends
 * the Single with an error.
 */
package app.delivery2

import android.location.Location
import android.text.TextUtils
import errors.AddressLoadException
import app.api.GeoApi
import app.di.providers.GeoMapper
import app.di.providers.TransportMapper
import app.gps.LocationService
import location.UserLocation
import app.model.Address
import app.model.PriceTime
import app.model.RouteResponse
import app.repository.GeoRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class GeoRepositoryImpl(
    private val geoRemoteDataSource: GeoApi,
    private val locationService: LocationService,
    private val mapper: GeoMapper,
    private val courierRouteMapper: TransportMapper
) : GeoRepository {

    override fun getTimeSlot(time: Long?): Single<RouteResponse> {
        return geoRemoteDataSource.getServerTime(time).map(courierRouteMapper::mapRoute)
    }

    override fun getAddressPrice(
        latitude: Double,
        longitude: Double,
        cityId: Int?,
        estimatePrice: Boolean?
    ): Single<Address> {
        return geoRemoteDataSource.estimatePrice(
            latitude,
            longitude,
            cityId,
            estimatePrice
        ).map { res ->
            val geoResponse = if (res.city == null && res.street == null) {
                // A response with neither city nor street yields no address.
                null
            } else {
                mapper.toAddress(res, latitude, longitude)
            }
            // On failure, the error text and any partial address go into AddressLoadException. A
            // null success flag, or success without an address, makes a !! throw instead.
            if (!res.success!!) {
                throw AddressLoadException(res.error, geoResponse)
            }
            geoResponse!!
        }
    }

    override fun searchAddresses(cityId: Int, word: String, lat: Double?, lng: Double?): Single<List<Address>> {
        return geoRemoteDataSource.searchAddresses(cityId, word, lat, lng).map { addresses ->
            mapper.toAddresses(addresses)
        }
    }

    override fun getAddressCoordinates(
        cityId: Int,
        geoAddress: Address
    ): Single<Pair<Double, Double>> {
        // Builds "street, house, city" and skips an empty street along with its comma. Street
        // "Main", house "5", city "X" gives "Main, 5, X", and no street gives "5, X".
        var addressStr =
            if (TextUtils.isEmpty(geoAddress.street)) "" else geoAddress.street!!
        addressStr += if (addressStr.isEmpty()) "" else ", "
        addressStr += geoAddress.house
        addressStr += if (addressStr.isEmpty()) "" else ", "
        addressStr += geoAddress.city
        return geoRemoteDataSource.geocodeAddress(cityId, geoAddress.street.orEmpty(), addressStr)
    }

    override fun getGeoSettings(): Single<UserLocation> {
        // LatLngMapper keeps only latitude and longitude from the Android Location.
        return locationService.getLocation().map(LatLngMapper)
    }

    override fun getPriceTime(latitude: Double, longitude: Double): Single<PriceTime> {

        return geoRemoteDataSource.getPriceTime(latitude, longitude).map {
            // A null mapping result makes !! throw and the Single fail.
            mapper.toPriceTime(it)!!
        }
    }

    private object LatLngMapper : Function<Location, UserLocation> {
        private fun toLatLng(location: Location): UserLocation {
            return UserLocation(location.latitude, location.longitude)
        }

        override fun apply(location: Location): UserLocation {
            return toLatLng(location)
        }
    }
}
