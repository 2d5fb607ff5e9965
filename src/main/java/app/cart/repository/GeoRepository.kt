/*
 * Adapts GeoService calls to the GeoApi interface for user addresses, geocoding, address
 * suggestions, delivery zones, cities and delivery price. Responses with a success flag are
 * checked in one of three ways: throwIfFailed in doOnSuccess, a flatMap that returns Single.error,
 * or a throw inside map or flatMap. In each case the stream ends with an ApiErrors built from the
 * server's message. Several calls unwrap nullable fields with !!, so a successful response that
 * lacks them fails with a NullPointerException.
 */
package app.cart.repository

import errors.ApiErrors
import api.request.AddAddressBody
import api.request.DeleteAddressBody
import api.request.GetAddressBody
import api.request.SaveAddressBody
import api.response.SuccessResponse
import app.api.GeoApi
import app.dto.AddressEntity
import app.dto.CitiesResponse
import dto.DepartmentInfoEntity
import dto.GeoAddressEntity as GeoAddress
import app.dto.PriceTime
import app.dto.ExpectedCityEntity
import io.reactivex.rxjava3.core.Single
import ru.obterel.android.network.service.GeoService

internal class GeoRepository(private val geoService: GeoService) : GeoApi {

    override fun getUserAddresses(cityId: Int?, limit: Int?): Single<List<GeoAddress>> {
        // A null data list becomes an empty list, so callers never receive null here.
        return geoService.getUserAddresses(cityId, limit).map { it.data.orEmpty() }
    }

    override fun getServerTime(time: Long?): Single<AddressEntity> {
        // Only the route of the courier-route response is used, and the second argument is always
        // null here.
        return geoService.getCourierRoute(time, null)
            .flatMap {
                if (it.success) {
                    Single.just(it.route!!)
                } else {
                    Single.error(ApiErrors.fromThrowable(Throwable(it.errorMessage)))
                }
            }
    }

    override fun estimatePrice(
        lat: Double,
        lng: Double,
        cityId:Int?,
        estimatePrice: Boolean?
    ): Single<GeoAddress> {
        // Unlike most methods here, no success check is applied, and the service result is
        // returned unchanged.
        return geoService.getAddressByCoordinates(
            GetAddressBody(latitude = lat, longitude = lng, cityId = cityId, estimatePrice = estimatePrice)
        )
    }

    override fun getDeliveryZones(cityId: Int): Single<List<DepartmentInfoEntity>> {
        // throwIfFailed runs before the map, so departments is only unwrapped for responses marked
        // successful.
        return geoService.getDepartments(cityId)
            .doOnSuccess { throwIfFailed(it) }
            .map { it.departments!! }
    }

    override fun cities(): Single<Pair<List<CitiesResponse>, List<ExpectedCityEntity>>> {
        return geoService.cities()
            .map {
                // Only expectedCities is defaulted to empty; cities is passed through exactly as
                // the service returned it.
                Pair(it.cities, it.expectedCities.orEmpty())
            }
    }

    override fun geocodeAddress(cityId: Int, sub: String, address: String): Single<Pair<Double,Double>> {
        return geoService.getCoordinates(AddAddressBody(cityId, address))
            .flatMap {
                // A response marked successful still counts as a failure when either coordinate is
                // missing, because the Pair below needs both values.
                if (!it.success || it.longitude == null || it.latitude == null) {
                    throw ApiErrors.fromThrowable(Throwable(it.error))
                }
                // The pair is ordered latitude first and longitude second, so callers must read
                // first as latitude.
                Single.just(Pair(it.latitude, it.longitude))
            }
    }

    override fun searchAddresses(cityId: Int, word: String, lat: Double?, lng: Double?): Single<List<GeoAddress>> {
        // Suggestions are requested with the optional lat and lng, and a null result list fails
        // the Single with a NullPointerException.
        return geoService.getSuggestions(SaveAddressBody(cityId, word, lat, lng))
            .map { it.result!! }
    }

    override fun removeUserAddress(addressId: Int): Single<Boolean> {
        return geoService.removeAddressById(DeleteAddressBody(addressId))
            .flatMap {
                if (it.success) {
                    Single.just(true)
                } else {
                    Single.error(ApiErrors.fromThrowable(Throwable(it.errorMessage)))
                }
            }
    }

    override fun updateUserAddress(geoAddress: GeoAddress): Single<Boolean> {
        return geoService.updateUserAddress(geoAddress)
            .flatMap {
                if (it.success) {
                    Single.just(true)
                } else {
                    Single.error(ApiErrors.fromThrowable(Throwable(it.errorMessage)))
                }
            }
    }

    override fun getPriceTime(latitude: Double, longitude: Double): Single<PriceTime> {
        return geoService.getPriceTime(latitude, longitude).map {
            if (!it.success) {
                // Throwing inside map turns the failure into an error on the Single, so no
                // PriceTime is built for it.
                throw ApiErrors.fromThrowable(Throwable(it.errorMessage))
            }

            PriceTime(
                price = it.price,
                minutes = it.minutes,
                minimum_amount = it.minimumAmount,
                deliveryParams = it.deliveryParams
            )
        }
    }

    private fun throwIfFailed(response: SuccessResponse) {
        if (!response.success) {
            throw ApiErrors.fromThrowable(Throwable(response.errorMessage))
        }
    }
}
