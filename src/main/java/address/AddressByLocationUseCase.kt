package address

import app.api2.GeoApi
import app.model.Address
import io.reactivex.rxjava3.core.Single

/**
 * The delivery address at a point of the map, with its delivery price and time when [estimatePrice] is set.
 */
class AddressByLocationUseCase(
    private val repository: GeoApi
) {

    /**
     * cityId and estimatePrice may be null and are passed on unchanged.
     */
    fun execute(latitude: Double, longitude: Double, cityId: Int?, estimatePrice: Boolean?): Single<Address> =
        repository.getAddressPrice(latitude, longitude, cityId, estimatePrice)
}
