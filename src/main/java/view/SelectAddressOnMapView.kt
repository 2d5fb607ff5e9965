/*
 * Declares the map address picker's commands, each with a Moxy strategy. The first group holds the
 * methods a view implements. The second group holds aliases with default bodies that forward to
 * one of those methods or to BaseView's message and error handlers, so callers that use the alias
 * names reach the same implementation. Calling an alias runs its target directly on the same
 * object.
 */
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

    /**
     * SkipStrategy shows the error only on a view attached at that moment.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showLoadError(error: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAddressError(message: Int)

    /**
     * Kept as the latest state, unlike showLoadError, so the message returns after re-attach.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showErrorMessage(message: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCitySelector(cityId: Int?)

    // The commands of address.injection.SelectAddressOnMapViewState: the view shows each through the method it
    // stands for

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAddresses(addressType: DeliveryType.Type, addresses: List<Address>) = showProviderAddresses(addressType, addresses)

    /**
     * Forwards to showPriceTime; both run once.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDeliveryTermsDialog(priceTime: PriceTime) = showPriceTime(priceTime)

    /**
     * Passes the resource code to BaseView's showMessage without keeping it for replay.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showErrorCode(code: Int) = showMessage(code)

    @StateStrategyType(SkipStrategy::class)
    fun showDefaultError() = showGenericError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAddressLocation(location: UserLocation) = moveToCity(location)

    /**
     * Forwards to close, which also runs only once.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun exit() = close()

    /**
     * Forwards the list of delivery types and the selected type to showOrderOptions.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateDeliveryTypes(types: List<DeliveryType>, deliveryType: DeliveryType.Type) = showOrderOptions(types, deliveryType)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSearchDialog(preRadius: Int, endRadius: Int, location: UserLocation?) =
        openOrderTypeSelector(preRadius, endRadius, location)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeDeliveryType(deliveryType: DeliveryType.Type) = showSelectedDeliveryType(deliveryType)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCurrentCityName(text: String) = showCityName(text)

    /**
     * The city id may be null and is passed unchanged to openCitySelector.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectCityFragment(id: Int?) = openCitySelector(id)

    /**
     * Overloads showAddressError: a String? goes to showErrorMessage, while an Int resolves to the
     * abstract showAddressError declared above.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAddressError(message: String?) = showErrorMessage(message)

    /**
     * Routes the text to showLoadError; both are skipped rather than replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showError(message: String?) = showLoadError(message)

    /**
     * Passes the throwable to BaseView's handleError, and it is not kept for replay.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showThrowError(throwable: Throwable) = handleError(throwable)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAddressInfo(address: Address) = displayAddress(address)

    /**
     * The Int argument selects the abstract showAddressError(Int) overload, not the String? one.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAddressErrorCode(code: Int) = showAddressError(code)
}
