package view

import app.address.model.Address
import app.model.DeliveryType
import app.model.PriceTime
import app.ui.base.BaseView
import location.UserLocation
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Выбор адреса доставки или пункта выдачи на карте
 */
interface SelectAddressOnMapView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCityName(name: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun moveToCity(location: UserLocation)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSelectedDeliveryType(current: DeliveryType.Type)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(value: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProviderAddresses(deliveryType: DeliveryType.Type, addresses: List<Address>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOrderOptions(deliveryTypes: List<DeliveryType>, selectedDeliveryType: DeliveryType.Type)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayAddress(addressModel: Address)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPriceTime(priceTime: PriceTime)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openOrderTypeSelector(deliveryTypeOrdinal: Int, currentCityId: Int, currentLocation: UserLocation?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()

    @StateStrategyType(SkipStrategy::class)
    fun showLoadError(error: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAddressError(message: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showErrorMessage(message: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCitySelector(cityId: Int?)
}
