/*
 * Drives the dialog that picks the address or restaurant for the cart. On first attach it
 * refreshes the cart and the delivery options together, then loads one address list per option
 * into itemsByType, and the view gets the list of selectedType. Type taps, show more and address
 * taps only change the fields held here and redraw from itemsByType, with no new load.
 * onApplyClick sends the chosen item to SelectAddressUseCase and closes the dialog on success.
 * setup must run before the first view attaches, because loading reads dialogType and
 * selectedType.
 */
package ru.obterel.android.feature.cart.details.dialogs.select_address

import address.AddressItem
import app.cart.usecase.SelectAddressUseCase
import app.checkout4.GetDeliveryOptionsUseCase
import app.checkout4.ObtainCartUseCase
import app.cities.CityRestaurantsLoader
import app.model.Address
import app.model.Cart
import app.model.DeliveryType
import app.model.StopListStrategy
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import moxy.InjectViewState
import rx.applySchedulers
import ru.obterel.android.presenter.BasePresenter
import usecase2.UserAddressesUseCase

/**
 * Загружает адреса пользователя (для доставки) и рестораны города (для самовывоза и ресторана)
 * по каждому доступному способу получения и сохраняет выбранный адрес в корзине.
 */
@InjectViewState
class CartDetailsSelectAddressPresenter(
    private val userAddressesUseCase: UserAddressesUseCase,
    private val restaurantsLoader: CityRestaurantsLoader,
    private val obtainCartUseCase: ObtainCartUseCase,
    private val selectAddressUseCase: SelectAddressUseCase,
    private val deliveryOptionsUseCase: GetDeliveryOptionsUseCase,
) : BasePresenter<CartDetailsSelectAddressView>() {

    /**
     * The way of getting the order whose list is shown; it keys itemsByType and goes into the
     * apply params.
     */
    private var selectedType: DeliveryType.Type = DeliveryType.Type.UNDEFINED
    private var dialogType = CartDetailsSelectAddressView.DialogType.WITHOUT_SELECTING_TYPE
    /**
     * City of the cart from the last load, used by onApplyClick when the chosen address has no
     * city of its own.
     */
    private var cityId: Int? = null
    private var itemsByType: Map<DeliveryType.Type, List<AddressItem>> = emptyMap()
    /**
     * Null until an address is tapped and reset on each type change; onApplyClick does nothing
     * while it is null.
     */
    private var selectedItem: AddressItem? = null
    /**
     * Set by show more, so a long list stays full until the type changes.
     */
    private var isExpanded = false

    fun setup(orderType: DeliveryType.Type, dialogType: CartDetailsSelectAddressView.DialogType) {
        this.selectedType = orderType
        this.dialogType = dialogType
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadAddresses()
    }

    private fun loadAddresses() {
        viewState.setLoading(true)
        addDisposable(
            Single.zip(obtainCartUseCase.refreshCart(), deliveryOptionsUseCase.getDeliveryOptions(), ::Pair)
                .flatMap { (cart, types) ->
                    cityId = cart.cityId
                    // Pairs the options with the loaded lists so onSuccess can draw the type
                    // switcher too; any failing load fails the whole chain and lands in onError.
                    loadItems(cart, types).map { items -> types to items }
                }
                .applySchedulers()
                .subscribeBy(
                    onError = {
                        viewState.setLoading(false)
                        viewState.handleError(it)
                    },
                    onSuccess = { (types, items) ->
                        viewState.setLoading(false)
                        itemsByType = items
                        if (dialogType == CartDetailsSelectAddressView.DialogType.WITH_SELECTING_TYPE) {
                            // The type switcher is drawn only in WITH_SELECTING_TYPE dialogs; the
                            // address list is shown in both.
                            viewState.showDeliveryTypes(types, selectedType)
                        }
                        showItems()
                    }
                )
        )
    }

    /** Адреса по всем способам получения: карта «способ — строки списка» */
    private fun loadItems(cart: Cart, types: List<DeliveryType>): Single<Map<DeliveryType.Type, List<AddressItem>>> {
        // Single.zip over an empty list of sources signals NoSuchElementException instead of a
        // value, so no options give an empty map here.
        if (types.isEmpty()) return Single.just(emptyMap())
        // One load per option; zip waits for all of them and fails if any one fails.
        val sources = types.map { type -> itemsOf(cart, type.type).map(AddressPairFunction(type)) }
        return Single.zip(sources, ResultsToMapFunction)
    }

    private fun itemsOf(cart: Cart, type: DeliveryType.Type): Single<List<AddressItem>> = when (type) {
        DeliveryType.Type.DELIVERY -> userAddressesUseCase.execute(cart.cityId, null)
            .map { addresses ->
                addresses.map<Address, AddressItem> { AddressItem.Deliverable(it, null) }
                    .sortedWith(DeliveryPriceComparator())
            }
        // The three pickup kinds share one restaurant load of the cart's city and differ only in
        // the flag the filter keeps; the department id becomes the address id, which onApplyClick
        // later sends as departmentId.
        DeliveryType.Type.SELF, DeliveryType.Type.SELF_CAR, DeliveryType.Type.RESTAURANT ->
            restaurantsLoader.loadRestaurantsInCity(cart.cityId).map { departments ->
                departments
                    .filter {
                        // Example: for SELF_CAR only departments with selfDeliveryAuto stay,
                        // RESTAURANT keeps those with hasCafe, and SELF falls to the else branch
                        // and keeps selfDelivery.
                        when (type) {
                            DeliveryType.Type.RESTAURANT -> it.hasCafe
                            DeliveryType.Type.SELF_CAR -> it.selfDeliveryAuto
                            else -> it.selfDelivery
                        }
                    }
                    .map<app.model.Department, AddressItem> { department ->
                        AddressItem.Deliverable(
                            Address(
                                id = department.id,
                                cityId = department.cityId,
                                street = department.address,
                                latitude = department.lat,
                                longitude = department.lon
                            ),
                            null
                        )
                    }
            }
        // An undefined type has no list, so its tab shows empty.
        DeliveryType.Type.UNDEFINED -> Single.just(emptyList())
    }

    private fun showItems() {
        // A type with no entry in the map shows an empty list.
        val items = itemsByType[selectedType].orEmpty()
        viewState.updateDeliveryTypeTexts(selectedType)
        // Example: seven addresses while not expanded go to showAddresses with the whole list;
        // five or fewer, or an expanded list, go to showFullAddresses.
        if (!isExpanded && items.size > MAX_VISIBLE_ITEMS) {
            viewState.showAddresses(items)
        } else {
            viewState.showFullAddresses(items)
        }
    }

    fun onDeliveryTypeClick(type: DeliveryType.Type) {
        // A tap on the current type keeps the selection and the expansion.
        if (type == selectedType) return
        selectedType = type
        selectedItem = null
        isExpanded = false
        showItems()
    }

    fun onShowMoreClick() {
        isExpanded = true
        // Shows the full list of the current type at once, skipping the size check of showItems.
        viewState.showFullAddresses(itemsByType[selectedType].orEmpty())
    }

    fun onAddressClick(model: AddressItem) {
        selectedItem = model
        // Only marks the choice; nothing is saved until onApplyClick.
        viewState.enableConfirmButton()
    }

    /** Новый адрес добавляет экран корзины (карта доставки или список ресторанов) */
    fun onAddNewAddressClick() {
        viewState.sendDeliveryTypeResult(selectedType)
    }

    fun onApplyClick() {
        // Without a tapped address the apply tap is ignored.
        val item = selectedItem ?: return
        val isDelivery = selectedType == DeliveryType.Type.DELIVERY
        // Delivery sends the whole address; the pickup kinds send only the address id, which
        // itemsOf took from the department, as departmentId.
        val params = SelectAddressUseCase.Params(
            cityId = item.address.cityId ?: cityId,
            type = selectedType,
            departmentId = if (isDelivery) null else item.address.id,
            address = if (isDelivery) item.address else null,
            isClosestSelf = false,
            stopListStrategy = StopListStrategy.REMOVE
        )
        viewState.setLoading(true)
        // The cart screen shows its own loading as well; on error both are cleared.
        viewState.sendLoadingRequest(true)
        // On success only the cart screen's loading is cleared, then the dialog closes.
        addDisposable(
            selectAddressUseCase.execute(params)
                .applySchedulers()
                .subscribeBy(
                    onError = {
                        viewState.setLoading(false)
                        viewState.sendLoadingRequest(false)
                        viewState.handleError(it)
                    },
                    onSuccess = {
                        viewState.sendLoadingRequest(false)
                        viewState.closeDialog()
                    }
                )
        )
    }

    private companion object {
        /**
         * Lists longer than this start collapsed behind show more.
         */
        const val MAX_VISIBLE_ITEMS = 5
    }
}
