package view

import app.ui.base.CommandViewState
import app.address.model.Address
import app.model.DeliveryType
import app.model.PriceTime
import location.UserLocation
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Состояние экрана выбора адреса на карте: команды презентера, повторяемые view по их стратегиям
 */
class SelectAddressOnMapViewState : CommandViewState<SelectAddressOnMapView>(), SelectAddressOnMapView {

    override fun showCityName(name: String) =
        command("showCityName", AddToEndSingleStrategy::class.java) { it.showCityName(name) }

    override fun moveToCity(location: UserLocation) =
        command("moveToCity", AddToEndSingleStrategy::class.java) { it.moveToCity(location) }

    override fun showSelectedDeliveryType(current: DeliveryType.Type) =
        command("showSelectedDeliveryType", AddToEndSingleStrategy::class.java) { it.showSelectedDeliveryType(current) }

    override fun showLoading(value: Boolean) =
        command("showLoading", AddToEndSingleStrategy::class.java) { it.showLoading(value) }

    override fun showProviderAddresses(deliveryType: DeliveryType.Type, addresses: List<Address>) =
        command("showProviderAddresses", AddToEndSingleStrategy::class.java) { it.showProviderAddresses(deliveryType, addresses) }

    override fun showOrderOptions(deliveryTypes: List<DeliveryType>, selectedDeliveryType: DeliveryType.Type) =
        command("showOrderOptions", AddToEndSingleStrategy::class.java) { it.showOrderOptions(deliveryTypes, selectedDeliveryType) }

    override fun displayAddress(addressModel: Address) =
        command("displayAddress", AddToEndSingleStrategy::class.java) { it.displayAddress(addressModel) }

    override fun showPriceTime(priceTime: PriceTime) =
        command("showPriceTime", OneExecutionStateStrategy::class.java) { it.showPriceTime(priceTime) }

    override fun openOrderTypeSelector(deliveryTypeOrdinal: Int, currentCityId: Int, currentLocation: UserLocation?) =
        command("openOrderTypeSelector", OneExecutionStateStrategy::class.java) {
            it.openOrderTypeSelector(deliveryTypeOrdinal, currentCityId, currentLocation)
        }

    override fun close() =
        command("close", OneExecutionStateStrategy::class.java) { it.close() }

    override fun showLoadError(error: String?) =
        command("showLoadError", SkipStrategy::class.java) { it.showLoadError(error) }

    override fun showAddressError(message: Int) =
        command("showAddressError", AddToEndSingleStrategy::class.java) { it.showAddressError(message) }

    override fun showErrorMessage(message: String?) =
        command("showErrorMessage", AddToEndSingleStrategy::class.java) { it.showErrorMessage(message) }

    override fun openCitySelector(cityId: Int?) =
        command("openCitySelector", OneExecutionStateStrategy::class.java) { it.openCitySelector(cityId) }

    override fun showMessage(message: Int) =
        command("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }

    override fun showFormattedMessage(res: Int, vararg formatArgs: Any) =
        command("showFormattedMessage", OneExecutionStateStrategy::class.java) { it.showFormattedMessage(res, *formatArgs) }

    override fun showGenericError() =
        command("showGenericError", OneExecutionStateStrategy::class.java) { it.showGenericError() }

    override fun showErrorText(error: String?) =
        command("showErrorText", OneExecutionStateStrategy::class.java) { it.showErrorText(error) }

    override fun handleError(e: Throwable) =
        command("handleError", OneExecutionStateStrategy::class.java) { it.handleError(e) }
}
