/*
 * Runs a map screen where the user picks a delivery address or a pickup point. Checkout data loads
 * once on first attach and fills the city map, the current city id and a lazily created
 * DeliveryOptions object, which every method reads and writes. Map moves, location requests and
 * order type changes all pass through showAddress. For delivery, showAddress enriches an
 * incomplete located address by one async step at a time (address from coordinates, coordinates
 * from address, then price and time), and each result re-enters showAddress. Requests are
 * registered on one SerialDisposable that cancelPendingRequests and onDestroy dispose.
 * confirmAddress sends the final choice to SelectAddressUseCase and closes the view.
 */
package ru.obterel.android.feature.address.screen.map

import location.GeoDistance
import location.UserLocation

import crash.ErrorReporter

import address.AddressByLocationUseCase

import app.cart.usecase.SelectAddressUseCase

import app.checkout2.CheckoutUseCase
import app.checkout2.CheckoutUseCase.Response as CheckoutResponse
import app.checkout2.GeocodeUseCase

import android.util.Log

import app.model.City
import app.model.DeliveryType.Type as DeliveryType
import app.model.PriceTime
import app.model.StopListStrategy
import app.model.SuccessSetOrderType
import app.model.Address as UserAddress

import callback.Callback

import analytics2.ScreenMappingReporter

import io.reactivex.rxjava3.disposables.Disposable

import localcache.FlagCache

import rxschedulers.IoScheduler

import uischedulers.MainScheduler

import io.reactivex.rxjava3.disposables.SerialDisposable

import app.api2.GeoApi

import errors.AddressLoadException

import rxutils.disposeBy

import io.reactivex.rxjava3.kotlin.subscribeBy

import app.address.model.Address
import app.address.model.Address.LocatedAddress
import app.address.model.AddressMapper

import moxy.InjectViewState

import ru.obterel.android.R
import ru.obterel.android.presenter.BasePresenter

import view.SelectAddressOnMapView

import app.delivery.DeliveryOptions

@InjectViewState
class SelectAddressOnMapPresenter(
    private val analyticsUtility: ScreenMappingReporter,
    private val getMapStartInfoUseCase: CheckoutUseCase,
    private val getAddressByLocationUseCase: AddressByLocationUseCase,
    private val setDeliveryTypeUseCase: SelectAddressUseCase,
    private val getLocationForAddressUseCase: GeocodeUseCase,
    private val repository: GeoApi,
    private val flagCache: FlagCache
) : BasePresenter<SelectAddressOnMapView>() {

    /**
     * Read only inside applyStartInfo, so setPreselection has an effect only if it is called
     * before the checkout response arrives.
     */
    private var preselectedOrderType: DeliveryType? = null
    private var locationEnabled: Boolean = false

    private var orderVersion: Int = 0
    private var citiesById: Map<Int, City> = mapOf()
    /**
     * -1 means no city is chosen yet. selectCity and selectCityOnMap compare new ids against it,
     * and mapResult uses it as the fallback cityId.
     */
    private var currentCityId: Int = -1
    private val stateHolder = lazy { DeliveryOptions() }
    /**
     * Every request chain is passed to disposeBy with this holder, so cancelPendingRequests
     * reaches whatever request it currently holds.
     */
    private val pendingRequests = lazy { SerialDisposable() }

    fun setPreselection(isLocationEnabled: Boolean, preselectedOrderType: DeliveryType?) {
        this.preselectedOrderType = preselectedOrderType
        this.locationEnabled = isLocationEnabled
    }

    /**
     * Pending requests are disposed before super so that no callback updates the view after the
     * presenter is gone.
     */
    override fun onDestroy() {
        cancelPendingRequests()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        loadStartInfo()
        flagCache.refresh()
    }

    /**
     * A null current location counts as far enough. Otherwise the points must be more than 10 m
     * apart: a 5 m drag gives false, and a null distance is treated as 0, which also gives false.
     */
    private fun isFarEnough(currentLocation: UserLocation?, newLocation: UserLocation): Boolean {
        if (currentLocation == null) {
            return true
        }

        val distance = GeoDistance.distanceMeters(
            currentLocation.lat, currentLocation.lng,
            newLocation.lat, newLocation.lng
        )

        return (distance ?: 0) > 10
    }

    /**
     * Dispatches on the runtime type of the result and returns an enriched copy. A UserAddress
     * fills the city (falling back to currentCityId), street, priceTime, and either house (default
     * "") or flat depending on the subtype. A UserLocation sets coordinates, and a PriceTime sets
     * priceTime. Any other type throws, and inside an Rx map that reaches the subscriber's
     * onError.
     */
    private fun <T> mapResult(address: LocatedAddress, result: T) = when (result) {
        is UserAddress -> when (address) {
            is LocatedAddress.CoordinatesAddress -> {
                address.copy(
                    cityId = result.cityId ?: currentCityId,
                    userAddress = result,
                    street = result.street,
                    house = result.house ?: "",
                    priceTime = result.priceTime
                )
            }
            is LocatedAddress.SavedUserAddress -> {
                address.copy(
                    cityId = result.cityId ?: currentCityId,
                    userAddress = result,
                    street = result.street,
                    flat = result.flat,
                    priceTime = result.priceTime
                )
            }
        }
        is UserLocation -> when (address) {
            is LocatedAddress.CoordinatesAddress -> {
                address.copy(coordinates = result)
            }
            is LocatedAddress.SavedUserAddress -> {
                address.copy(coordinates = result)
            }
        }
        is PriceTime -> when (address) {
            is LocatedAddress.CoordinatesAddress -> address.copy(priceTime = result)
            is LocatedAddress.SavedUserAddress -> address.copy(priceTime = result)
        }
        else -> throw IllegalArgumentException("Can't map result: $result")
    }

    private fun getState() = stateHolder.value

    private fun getDisposables(): SerialDisposable {
        return pendingRequests.value
    }

    /**
     * Only the disposable currently held is disposed, so the SerialDisposable itself remains
     * usable for later requests.
     */
    fun cancelPendingRequests() {
        if (getDisposables().get()?.isDisposed == false) {
            getDisposables().get()?.dispose()
        }
    }

    /**
     * Returns null until start info has loaded, or if the current id is not among the loaded
     * cities.
     */
    fun getCityName(): String? {
        return citiesById[currentCityId]?.name
    }

    fun loadStartInfo() {
        getMapStartInfoUseCase.loadCheckout().subscribe(object : Callback<CheckoutResponse>() {
            override fun onStart() {
                viewState.showLoading(true)
            }

            override fun onSuccess(t: CheckoutResponse) {
                // State is applied before the loader is hidden, so the view never shows an idle
                // screen with empty options.
                applyStartInfo(t)
                viewState.showLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.showLoadError(e.message)
                viewState.showLoading(false)
            }
        })
    }

    private fun applyStartInfo(t: CheckoutResponse) {
        val initialLocation = t.userLocation
        val userAddresses = t.userAddresses
        val cart = t.cart
        val cities = t.cities
        orderVersion = cart.cartDepartmentId
        citiesById = cities.associateBy { it.id }
        // The city is chosen in order: the cart's city, then the first city in list order
        // (associateBy keeps insertion order), then 1. With an empty city list and no cart city,
        // the id becomes 1, the check below fails and a generic error is shown.
        val selectedCityId = cart.cityId ?: citiesById.keys.firstOrNull() ?: 1
        if (citiesById.containsKey(selectedCityId)) {
            // The cart goes into the state only when the selected city exists, so a failed lookup
            // leaves the state untouched.
            getState().updateCart(cart, initialLocation, userAddresses, preselectedOrderType)
            citiesById[selectedCityId]?.let { selectedCity ->
                currentCityId = selectedCityId
                getState().updateForCity(selectedCity)
                applyCity(selectedCity)
            }
        } else {
            viewState.showGenericError()
        }
    }

    fun showAddress(address: Address, shouldShowLocationFirst: Boolean) {
        // показываем только когда доставка
        if (getState().deliveryType != DeliveryType.DELIVERY) {
            getState().applyAddress(address)
            showCurrentAddress()
            selectCity(address.cityId)
            return
        }

        // When requested, the map moves to the address before any resolution, so the camera does
        // not wait for the network.
        if (shouldShowLocationFirst) {
            address.location
                ?.let(viewState::moveToCity)
        }

        if (address is LocatedAddress) {
            if (address.isIncomplete) {
                // An incomplete located address is not applied yet. The resolve step calls
                // showAddress(resolved, false) when it finishes.
                resolveAddress(address)
                return
            }
        }

        getState().applyAddress(address)
        showCurrentAddress()
        // Runs after the address is applied. If the address lies in another city, this switches
        // the city and redraws the options.
        selectCity(address.cityId)
    }

    /**
     * currentCityId is always set before this runs. So when a pickup address calls back into
     * showAddress and selectCity with the same id, nothing recurses.
     */
    private fun applyCity(selectedCity: City) {
        viewState.moveToCity(selectedCity.center)
        viewState.showOrderOptions(getState().options, getState().deliveryType)
        viewState.showProviderAddresses(getState().deliveryType, getState().providerAddresses)
        viewState.showSelectedDeliveryType(getState().deliveryType)
        getState().providerPickupAddress?.let { pickupAddress ->
            showAddress(pickupAddress, true)
        }
    }

    private fun selectCity(newCityID: Int) {
        if (currentCityId != newCityID) {
            citiesById[newCityID]?.let { selectedCity ->
                currentCityId = newCityID
                getState().onCityChanged(selectedCity)
                applyCity(selectedCity)
            }
        }
    }

    /**
     * Unlike selectCity, this resets the address in the state rather than calling onCityChanged,
     * so a city chosen in the selector drops the previous selection.
     */
    fun selectCityOnMap(newCityID: Int) {
        if (currentCityId != newCityID) {
            citiesById[newCityID]?.let { selectedCity ->
                currentCityId = newCityID
                getState().resetAddress(selectedCity)
                applyCity(selectedCity)
            }
        }
    }

    private fun showCurrentAddress() {
        getState().providerAddress?.let { address ->
            viewState.displayAddress(address)
        }
    }

    /**
     * Uses the priceTime cached on the user address if there is one, and otherwise fetches it from
     * that address's lat/lng. Returns silently without a provider address or a user address.
     */
    fun loadPriceTime() {
        val address = getState().providerAddress ?: return
        val coordinates = address.userAddress ?: return
        val priceTime = coordinates.priceTime
        if (priceTime != null) {
            viewState.showPriceTime(priceTime)
        } else {
            repository.getPriceTime(coordinates.lat, coordinates.lng)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(object : Callback<PriceTime>() {
                    override fun onStart() {
                        viewState.showLoading(true)
                    }

                    override fun onSuccess(info: PriceTime) {
                        viewState.showLoading(false)
                        viewState.showPriceTime(info)
                    }

                    override fun onError(e: Throwable) {
                        viewState.showLoading(false)
                        viewState.showErrorMessage(e.message)
                    }
                })
                .disposeBy(getDisposables())
        }
    }

    fun showDeliveryType() {
        // The selector receives the enum ordinal, so it depends on the declaration order of the
        // DeliveryType values.
        viewState.openOrderTypeSelector(getState().deliveryType.ordinal, currentCityId, getState().userLocation)
    }

    fun showCitySelector() {
        // The selector opens only when there are at least two cities, since a single city leaves
        // nothing to choose.
        if (citiesById.size > 1) {
            viewState.openCitySelector(currentCityId)
        }
    }

    /**
     * Selecting the same type does nothing. Otherwise, requests made for the old type are
     * cancelled before the state changes, and the current address is shown again with a camera
     * move.
     */
    fun changeOrderType(newType: DeliveryType) {
        if (newType != getState().deliveryType) {
            cancelPendingRequests()
            getState().setDeliveryType(newType)
            viewState.showProviderAddresses(getState().deliveryType, getState().providerAddresses)
            viewState.showOrderOptions(getState().options, getState().deliveryType)
            viewState.showSelectedDeliveryType(getState().deliveryType)
            getState().providerAddress?.let { address ->
                showAddress(address, true)
            }
        }
    }

    /**
     * The fetched location is stored as the user location and shown as a coordinates-only address.
     * For delivery this starts resolution through resolveByLocation.
     */
    fun loadCurrentLocation() {
        repository.getGeoSettings()
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribeWith(object : Callback<UserLocation>() {
                override fun onStart() {
                    viewState.showLoading(true)
                }

                override fun onSuccess(location: UserLocation) {
                    viewState.showLoading(false)
                    getState().setUserLocation(location)
                    showAddress(LocatedAddress.CoordinatesAddress(location), true)
                }

                override fun onError(e: Throwable) {
                    viewState.showLoading(false)
                    viewState.handleError(e)
                }
            })
            .disposeBy(getDisposables())
    }

    private fun resolveByLocation(address: LocatedAddress, location: UserLocation): Disposable {
        return getAddressByLocationUseCase.execute(location.lat, location.lng,
            currentCityId, true)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .map { mapResult(address, it) }
            .doOnSubscribe { viewState.showLoading(true) }
            .subscribeBy(
                onSuccess = { resolvedAddress ->
                    viewState.showLoading(false)
                    showAddress(resolvedAddress, false)
                },
                onError = { error ->
                    viewState.showLoading(false)

                    when (error) {
                        is AddressLoadException -> {
                            // Even on failure, a partial address carried by the exception is
                            // displayed, and the server message is preferred over the generic
                            // string.
                            error.userAddress?.let {
                                viewState.displayAddress(AddressMapper.toAddress(it))
                            }

                            if (!error.message.isNullOrBlank()) {
                                viewState.showErrorMessage(error.message)
                            } else {
                                viewState.showAddressError(R.string.load_address_error)
                            }
                        }
                        else -> {
                            viewState.showAddressError(R.string.load_address_error)
                        }
                    }
                }
            )
            .disposeBy(getDisposables())
    }

    /**
     * Fills in missing coordinates for an address that has text but no location. Failures go to
     * the view's generic error handler.
     */
    private fun resolveByGeoAddress(address: LocatedAddress, geoAddress: UserAddress): Disposable {
        return getLocationForAddressUseCase.geocode(currentCityId, geoAddress)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .map { mapResult(address, it) }
            .doOnSubscribe { viewState.showLoading(true) }
            .subscribeBy(
                onSuccess = { resolvedAddress ->
                    viewState.showLoading(false)
                    showAddress(resolvedAddress, false)
                },
                onError = { error ->
                    viewState.showLoading(false)
                    viewState.handleError(error)
                }
            )
            .disposeBy(getDisposables())
    }

    /**
     * This is the final enrichment step, run when both the address and the coordinates exist but
     * priceTime does not.
     */
    private fun resolveByPriceTime(address: LocatedAddress, location: UserLocation): Disposable {
        return repository.getPriceTime(location.lat, location.lng)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .map { mapResult(address, it) }
            .doOnSubscribe { viewState.showLoading(true) }
            .subscribeBy(
                onSuccess = { resolvedAddress ->
                    viewState.showLoading(false)
                    showAddress(resolvedAddress, false)
                },
                onError = { error ->
                    viewState.showLoading(false)
                    viewState.showErrorMessage(error.message)
                }
            )
            .disposeBy(getDisposables())
    }

    /**
     * The checks run in a fixed order. For example, a map drag gives a CoordinatesAddress with a
     * location only, so resolveByLocation runs first. If the result still lacks priceTime, the
     * next showAddress call leads here again and runs resolveByPriceTime. Only the first branch
     * can actually throw, when both userAddress and location are null. Such throws are reported,
     * logged and shown as a generic error.
     */
    private fun resolveAddress(address: LocatedAddress) {
        try {
            if (address.userAddress == null) {
                resolveByLocation(address, address.location ?: throw IllegalArgumentException("Location is empty"))
            } else if (address.location == null) {
                resolveByGeoAddress(address, address.userAddress ?: throw IllegalArgumentException("Address is empty"))
            } else if (address.priceTime == null) {
                resolveByPriceTime(address, address.location ?: throw IllegalArgumentException("Location is empty"))
            }
        } catch (e: Throwable) {
            ErrorReporter.getInstance()
                .report(e)
            Log.e("AddressOnMapPresenter", e.message, e)
            viewState.showGenericError()
        }
    }

    fun onMapMoved(lat: Double, lng: Double) {
        val newLocation = UserLocation(lat, lng)
        val currentLocation = getState().providerAddress?.location
        // A move of 10 m or less re-displays the current address instead of starting a new lookup.
        if (isFarEnough(currentLocation, newLocation)) {
            showAddress(LocatedAddress.CoordinatesAddress(newLocation), false)
        } else {
            showCurrentAddress()
        }
    }

    private fun saveOrderType(type: DeliveryType) {
        analyticsUtility.reportChangeDelivery(type)
    }

    /**
     * The city and delivery type always come from the current state. Only the address or the
     * department id differs between callers.
     */
    private fun buildDeliveryParams(userAddress: UserAddress?, departmentId: Int?): SelectAddressUseCase.Params {
        return SelectAddressUseCase.Params(
            currentCityId,
            getState().deliveryType,
            departmentId,
            userAddress,
            false,
            StopListStrategy.REMOVE
        )
    }

    fun confirmAddress() {
        val address = getState().providerAddress
        // Only a complete address is sent. A department address sends its departmentId, and a
        // located address sends its userAddress.
        if (address != null && !address.isIncomplete) {
            val params = when (address) {
                is Address.DepartmentAddress ->
                    buildDeliveryParams(null, address.departmentId)
                is LocatedAddress.CoordinatesAddress ->
                    buildDeliveryParams(address.userAddress!!, null)
                is LocatedAddress.SavedUserAddress ->
                    buildDeliveryParams(address.userAddress, null)
            }

            viewState.showLoading(true)
            setDeliveryTypeUseCase.execute(object : Callback<SuccessSetOrderType>() {
                override fun onSuccess(result: SuccessSetOrderType) {
                    // The delivery change is reported to analytics only after the server accepts
                    // it.
                    saveOrderType(params.type)
                    viewState.showLoading(false)
                    viewState.close()
                }

                override fun onError(e: Throwable) {
                    viewState.showLoading(false)
                    viewState.handleError(e)
                }
            }, params)
            return
        }
        // Reached when there is no provider address or it is still incomplete.
        viewState.showLoadError("Не удалось получить информацию о адресе")
    }
}
