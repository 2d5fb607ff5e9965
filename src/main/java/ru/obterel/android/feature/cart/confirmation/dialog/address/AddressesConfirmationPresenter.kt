/*
 * Holds one mutable Address that the view edits field by field through the setters, then sends
 * part of it as a cart address update. setModel or a successful loadCurrentAddress must assign the
 * model before any setter or submitDelivery runs. submitDelivery validates and normalises the
 * model, calls the update use case, and on success caches the model and notifies the view.
 * loadCurrentAddress replaces the model with the cart's address for delivery carts. On first
 * attach the view gets the current locale.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.address

import app.cart.addressconfirm.AddressesConfirmationView
import callback.Callback
import javax.inject.Inject
import app.model.Address
import app.model.Cart
import app.model.DeliveryType.Type as DeliveryType
import moxy.InjectViewState
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.feature.burger.address.dialog.edit.AddressError
import ru.obterel.android.presenter.BasePresenter
import app.cart.usecase.LoadCartUseCase
import app.cart.usecase.UpdateCartAddressUseCase
import locale.LocaleSource

@InjectViewState
class AddressesConfirmationPresenter @Inject constructor(
    private val appCache: AppCache,
    private val getLastObtainedCartUseCase: LoadCartUseCase,
    private val updateDeliveryInfoUseCase: UpdateCartAddressUseCase
) : BasePresenter<AddressesConfirmationView>() {

    /**
     * Lateinit, so reading or writing it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: Address

    fun setCity(city: String?) {
        this.model.city = city
    }

    fun setStreet(street: String?) {
        this.model.street = street
    }

    fun setHouse(house: String?) {
        this.model.house = house
    }

    fun setApartment(apartment: String?) {
        this.model.flat = apartment
    }

    fun setEntrance(entrance: String) {
        this.model.entrance = entrance
    }

    fun setFloor(floor: String?) {
        this.model.floor = floor
    }

    fun setIntercom(intercom: String?) {
        this.model.intercom = intercom
    }

    fun setComment(comment: String?) {
        this.model.comments = comment
    }

    fun setPrivateHouse(isPrivateHouse: Boolean) {
        this.model.isPrivateHouse = isPrivateHouse
    }

    fun submitDelivery() {
        // A null or empty flat is rejected unless the address is a private house. For example,
        // flat "" with isPrivateHouse false shows EmptyHouse and sends nothing.
        if (model.flat.isNullOrEmpty()) {
            if (!model.isPrivateHouse) {
                viewState.showInputError(AddressError.EmptyHouse)
                return
            }
        }
        // For a private house, entrance and floor are cleared and flat gets a fixed marker string,
        // so the request carries a non-empty flat.
        if (model.isPrivateHouse) {
            model.entrance = null
            model.floor = null
            model.flat = "ч/д"
        }
        // Only flat, entrance, floor, intercom and comments go into the params; city, street and
        // house are not sent.
        updateDeliveryInfoUseCase.execute(object : Callback<Cart>() {
            override fun onSuccess(result: Cart) {
                // The cache is written only after the update succeeds.
                saveModel()
                viewState.successUpdateDeliveryInfo()
            }

            override fun onError(throwable: Throwable) {
            }
        },
            Address.AddressUpdateParams(
                model.flat,
                model.entrance,
                model.floor,
                model.intercom,
                model.comments
            )
        )
    }

    /**
     * Сохранение в кеш состояния
     */
    fun saveModel() {
        appCache.cartAddress = this.model
    }

    /**
     * Установка полученной модели адреса
     */
    fun setModel(geoAddress: Address?) {
        // A null argument fails here with a NullPointerException from the non-null assertion.
        this.model = geoAddress!!
    }

    /**
     * Загрузка текущего значения адреса
     */
    fun loadCurrentAddress() {
        getLastObtainedCartUseCase.execute(object : Callback<Cart>() {
            override fun onSuccess(result: Cart) {
                // If the cart has no address or is not a DELIVERY cart, both the model and the
                // view stay unchanged.
                result.address?.let { cartAddress ->
                    if (result.type == DeliveryType.DELIVERY) {
                        viewState.updateAddressesInfo(cartAddress)
                        // This compares against the old model before it is replaced. The state is
                        // cleared only when both street and city differ; a change in only one of
                        // them keeps it.
                        if (model.street != cartAddress.street && model.city != cartAddress.city) {
                            viewState.clearState()
                        }
                        model = cartAddress
                    }
                }
            }

            override fun onError(throwable: Throwable) {
                viewState.showThrowError(throwable)
            }
        }, null)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.initLocaleApp(LocaleSource.currentLocale())
    }
}
