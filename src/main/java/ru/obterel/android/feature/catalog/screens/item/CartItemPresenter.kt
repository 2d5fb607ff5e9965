/*
 * Backs the product card. init stores the cart line info and screen name and loads the cart;
 * onFirstViewAttach loads the product, falling back from the detailed to the plain request, and
 * follows cart updates. Every cart, loaded or pushed, goes through applyCart, which refreshes the
 * product's cart data and recomputes the cart button state. Choices of modifiers and kitchen
 * comments live on the mutable item model, which the handlers change in place before redrawing,
 * and addToCart and updateCart read them back to build the cart line. The button and the modifier
 * sheets are driven through three StateFlows besides the Moxy view.
 */
package ru.obterel.android.feature.catalog.screens.item

import analytics2.ScreenMappingReporter
import app.api2.CartApi
import app.cart.usecase.DecreaseCartItemUseCase
import app.cart.usecase.IncreaseCartItemUseCase
import app.cart.usecase.LoadCartUseCase
import app.mapping.CartRowBuilder
import app.mapping.CatalogItemMapper
import app.model.Cart
import app.model.Comment
import app.usecase.GetItemDetailsUseCase
import app.usecase.GetItemUseCase
import cartbutton.CartAction
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import moxy.InjectViewState
import ru.obterel.android.feature.catalog.model.CartItemInfoModel
import ru.obterel.android.feature.catalog.screens.item.button.CartButtonConfig
import ru.obterel.android.feature.catalog.screens.item.button.CartButtonState
import ru.obterel.android.feature.catalog.screens.item.modifiers.GroupModel
import ru.obterel.android.feature.catalog.screens.item.modifiers.ModifierGroupsScreenState
import ru.obterel.android.model.CatalogItemModel
import ru.obterel.android.model.KitchenCommentModel
import ru.obterel.android.presenter.BasePresenter
import rx.applySchedulers

/**
 * Карточка товара: загружает товар, держит выбранные варианты, модификаторы и комментарии для кухни,
 * кладёт товар в корзину. [init] получает позицию корзины, если карточка открыта из неё.
 * Корзина есть только у вошедшего пользователя: по ней карточка знает, что он авторизован.
 */
@InjectViewState
class CartItemPresenter(
    private val cartApi: CartApi,
    private val loadCartUseCase: LoadCartUseCase,
    private val getItemUseCase: GetItemUseCase,
    private val getItemDetailsUseCase: GetItemDetailsUseCase,
    private val cartRowBuilder: CartRowBuilder,
    private val analytics: ScreenMappingReporter,
    private val increaseCartItemUseCase: IncreaseCartItemUseCase,
    private val decreaseCartItemUseCase: DecreaseCartItemUseCase,
) : BasePresenter<CartItemView>() {

    /** A change of a modifier choice: [id] of the modifier in group [groupId] */
    data class ModifierEvent(val id: Int, val groupId: Int, val kind: Kind) {
        enum class Kind { ADD, REMOVE }
    }

    private val mapper = CatalogItemMapper()

    /**
     * Also holds the product id, so a card without it loads nothing; its modifiers and comments
     * decide the edit and view modes.
     */
    private var info: CartItemInfoModel? = null
    private var fromScreen: String? = null
    private var item: CatalogItemModel? = null
    /**
     * Null before the load and after a failed one; isAuthorized reads it.
     */
    private var cart: Cart? = null

    private val _modifierGroupsState = MutableStateFlow(ModifierGroupsScreenState())
    val modifierGroupsState: StateFlow<ModifierGroupsScreenState> = _modifierGroupsState.asStateFlow()

    private val _cartButtonState = MutableStateFlow(CartButtonState())
    val cartButtonState: StateFlow<CartButtonState> = _cartButtonState.asStateFlow()

    private val _cartButtonConfig = MutableStateFlow(CartButtonConfig())
    val cartButtonConfig: StateFlow<CartButtonConfig> = _cartButtonConfig.asStateFlow()

    fun init(info: CartItemInfoModel?, fromScreen: String?) {
        this.info = info
        this.fromScreen = fromScreen
        loadCart()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadItem()
        observeCart()
    }

    private fun loadCart() {
        // An error only clears cart, which makes isAuthorized false.
        loadCartUseCase.execute(null)
            .subscribeBy(
                onSuccess = ::applyCart,
                onError = { cart = null }
            )
            .addTo(disposables)
    }

    private fun loadItem() {
        val itemId = info?.itemId ?: return
        viewState.setLoading(true)
        // A failed details request retries with the plain item request, and only a second failure
        // shows the error; the cart selection is applied before item is set and shown, so the
        // first draw already has the line's options.
        getItemDetailsUseCase.execute(itemId)
            .onErrorResumeNext { getItemUseCase.execute(itemId) }
            .applySchedulers()
            .subscribeBy(
                onSuccess = { loaded ->
                    val model = mapper.toCatalogItem(loaded, cart)
                    applyCartSelection(model)
                    item = model
                    viewState.setLoading(false)
                    viewState.showProduct(model)
                    viewState.showKitchenComments(model.comments)
                    viewState.showContent()
                },
                onError = {
                    viewState.setLoading(false)
                    viewState.handleError(it)
                }
            )
            .addTo(disposables)
    }

    // The card opened from a cart line shows that line's options and comments
    private fun applyCartSelection(model: CatalogItemModel) {
        // Without cart line info the model keeps its catalog defaults.
        val current = info ?: return
        // Example: a line with modifier 7 at quantity 2 sets 7 to 2 and every other modifier in
        // the groups and the combo to 0.
        current.modifiers?.let { chosen ->
            val ids = chosen.associate { it.id to it.quantity }
            model.modifierItems.flatMap { it.modifiers }.forEach { it.quantity = ids[it.id] ?: 0 }
            model.comboModifier?.modifiers?.forEach { it.quantity = ids[it.id] ?: 0 }
        }
        // A comment is active exactly when its id is in the line's list.
        current.comments?.let { ids ->
            model.comments.forEach { it.isActive = it.id in ids }
        }
    }

    private fun observeCart() {
        cartApi.cartUpdates()
            .applySchedulers()
            .subscribeBy(
                onNext = ::applyCart,
                onError = { viewState.handleError(it) }
            )
            .addTo(disposables)
    }

    private fun applyCart(updated: Cart) {
        cart = updated
        // The model is updated first so updateCartState reads the new quantities.
        item?.updateCart(updated.items)
        viewState.showCart(updated)
        // Before the product loads only the cart is shown.
        item?.let { updateCartState(it) }
    }

    private fun updateCartState(model: CatalogItemModel) {
        // Edit and view modes take priority; both need line info with modifiers, and isMutableItem
        // picks between them.
        when {
            isEditMode() -> applyEditMode()
            isViewMode() -> applyViewMode()
            else -> {
                // actualPrice is read as the line's count here: above zero means in the cart and
                // its whole part is the count, so 2.0 gives IN_CART with count 2.
                val inCart = model.actualPrice > 0
                _cartButtonState.update {
                    it.copy(
                        status = if (inCart) CartButtonState.Status.IN_CART else CartButtonState.Status.DEFAULT,
                        count = model.actualPrice.toInt()
                    )
                }
                viewState.showModifiers(model)
            }
        }
    }

    /**
     * True once a cart has loaded; a failed load makes it false.
     */
    fun isAuthorized(): Boolean = cart != null

    /** Opened from the cart to change a line */
    fun isEditMode(): Boolean = info?.let { it.modifiers != null && it.isMutableItem } ?: false

    /** Opened from the cart or an order only to look at a line */
    fun isViewMode(): Boolean = info?.let { it.modifiers != null && !it.isMutableItem } ?: false

    /**
     * Keeps the button IN_CART, shows the model's total price formatted and takes the count from
     * actualPrice.
     */
    fun applyEditMode() {
        val model = item ?: return
        _cartButtonState.update {
            it.copy(
                status = CartButtonState.Status.IN_CART,
                price = app.util.PriceFormatter.formatPrice(model.totalPrice),
                count = model.actualPrice.toInt()
            )
        }
    }

    fun applyViewMode() {
        // Only the status changes; price and count stay as they were.
        _cartButtonState.update { it.copy(status = CartButtonState.Status.INFO_REQUIRED) }
    }

    fun getItemModel(): CatalogItemModel? = item

    fun getTags(): List<CatalogItemModel.Tag> = item?.tags.orEmpty()

    /**
     * Active comment ids of the loaded item; before it loads, the ids from the cart line info, or
     * an empty list.
     */
    fun getIgnoredComments(): List<Int> =
        item?.comments?.filter { it.isActive }?.map { it.id } ?: info?.comments.orEmpty()

    fun onKitchenCommentClick(comment: KitchenCommentModel) {
        // Flips the flag on the passed object, then redraws from item.comments, where
        // getIgnoredComments and updateCart read the flags.
        comment.isActive = !comment.isActive
        item?.let { viewState.showKitchenComments(it.comments) }
    }

    fun onSetProductClick(setProduct: CatalogItemModel.SetProduct) {
        viewState.showSetProduct(setProduct)
    }

    /** A tap on an option of a group: chooses it, or drops it when chosen; single-choice groups keep one */
    fun onComplimentModifierClick(groupId: Int, modifier: CatalogItemModel.Modifier) {
        val model = item ?: return
        val group = model.modifierItems.find { it.groupId == groupId } ?: return
        // A chosen option is dropped whatever the group's limit.
        if (modifier.hasQuantity()) {
            modifier.quantity = 0
        } else {
            val chosen = group.modifiers.count { it.hasQuantity() }
            // Example: maxQuantity 1 clears the group so the tap moves the choice; maxQuantity 3
            // with 3 already chosen marks the group and keeps the choice.
            if (group.maxQuantity <= 1) {
                group.modifiers.forEach { it.quantity = 0 }
            } else if (chosen >= group.maxQuantity) {
                // true is the same mark checkRequiredGroups puts on a required group left empty.
                viewState.updateGroup(groupId, true)
                return
            }
            modifier.quantity = 1
        }
        // false clears that mark after a change goes through.
        viewState.updateGroup(groupId, false)
        updateCartState(model)
    }

    fun onModifierEvent(event: ModifierEvent) {
        val model = item ?: return
        // The combo is used only when the event names its group; otherwise the regular group with
        // that id.
        val combo = model.comboModifier?.takeIf { it.groupId == event.groupId }
        val modifiers = combo?.modifiers
            ?: model.modifierItems.find { it.groupId == event.groupId }?.modifiers
            ?: return
        val target = modifiers.find { it.id == event.id } ?: return
        when (event.kind) {
            ModifierEvent.Kind.ADD -> {
                // The combo is single choice: the others reset before the target is set.
                if (combo != null) modifiers.forEach { it.quantity = 0 }
                target.quantity = 1
            }
            ModifierEvent.Kind.REMOVE -> target.quantity = 0
        }
        // Only combo changes redraw the modifier and the item here.
        if (combo != null) {
            viewState.showModifier(target)
            viewState.showItem(model)
        }
        updateCartState(model)
    }

    fun setGroups(groups: List<GroupModel>) {
        _modifierGroupsState.update { it.copy(groups = groups) }
    }

    fun openGroup(group: GroupModel) {
        _modifierGroupsState.update { it.copy(openedGroup = group) }
    }

    fun dismissGroup() {
        _modifierGroupsState.update { it.copy(openedGroup = null) }
    }

    /** The sheet of a combo group is closed with [selectedIds] chosen */
    fun confirmGroup(groupId: Int, selectedIds: Set<Int>) {
        val model = item ?: return
        // Sets exactly the selected ids to 1 and the rest of the group to 0; an unknown group
        // changes no model but the sheet state below is still updated.
        model.modifierItems.find { it.groupId == groupId }?.modifiers?.forEach {
            it.quantity = if (it.id in selectedIds) 1 else 0
        }
        // Closes the sheet and clears that group's error mark in one update.
        _modifierGroupsState.update { state ->
            state.copy(
                openedGroup = null,
                groups = state.groups.map { group ->
                    if (group.id != groupId) group else group.copy(
                        isError = false,
                        options = group.options.map { it.copy(isSelected = it.id in selectedIds) }
                    )
                }
            )
        }
        updateCartState(model)
    }

    fun setPrices(price: String, oldPrice: String, hasDiscount: Boolean) {
        _cartButtonState.update { it.copy(price = price, oldPrice = oldPrice, hasDiscount = hasDiscount) }
    }

    fun setWeight(weight: String) {
        _cartButtonState.update { it.copy(weight = weight) }
    }

    fun setCartInfoVisible(visible: Boolean) {
        _cartButtonConfig.update { it.copy(isCartInfoVisible = visible) }
    }

    fun setOrderLimitReached(reached: Boolean) {
        _cartButtonConfig.update { it.copy(isOrderLimitReached = reached) }
        // Clearing the limit leaves the status DISABLED until the next updateCartState sets it
        // again.
        if (reached) {
            _cartButtonState.update { it.copy(status = CartButtonState.Status.DISABLED) }
        }
    }

    fun setCartCount(count: Int) {
        _cartButtonConfig.update { it.copy(cartCount = count) }
    }

    fun setLoading(value: Boolean) {
        _cartButtonState.update { it.copy(loading = value) }
    }

    /** Puts the item with the chosen options into the cart */
    fun addToCart() {
        val model = item ?: return
        // Required groups with nothing chosen are marked and nothing is sent.
        if (!checkRequiredGroups(model)) return
        // Adds one countStep of the item.
        sendToCart(model, model.countStep)
    }

    /** Changes the cart line of the item: in the edit mode the options, else one step more (or less for [action] REMOVE) */
    fun updateCart(action: CartAction = CartAction.ADD) {
        val model = item ?: return
        if (!checkRequiredGroups(model)) return
        if (isEditMode()) {
            // Example: actualPrice 0 with countStep 1 sends 1; actualPrice 3 sends 3.
            sendToCart(model, maxOf(model.actualPrice, model.countStep))
            return
        }
        // Outside edit mode the line carries the active comments and the chosen modifiers at the
        // quantity of actualPrice, and the use case steps it up or down.
        val comments = model.comments.filter { it.isActive }.map { Comment(it.id, it.title) }
        val cartItem = mapper.toCartItemEntity(model, chosenModifiers(model), comments)
            .copy(quantity = model.actualPrice)
        updateCartWith(
            model,
            if (action.isAdd()) increaseCartItemUseCase.execute(IncreaseCartItemUseCase.IncreaseCartItemParams(cartItem))
            else decreaseCartItemUseCase.execute(DecreaseCartItemUseCase.DecreaseCartItemParams(cartItem))
        )
    }

    // a group's header row (id 0, marked while none of its options is) is no option of the product
    private fun chosenModifiers(model: CatalogItemModel) = model.allModifiers.filter { it.hasQuantity() && it.id != 0 }

    private fun checkRequiredGroups(model: CatalogItemModel): Boolean {
        // A group counts as missing when it is required and none of its modifiers has a quantity;
        // every such group is marked, not only the first.
        val missing = model.options.filter { it.isRequired && it.modifiers.none { m -> m.hasQuantity() } }
        missing.forEach { viewState.updateGroup(it.groupId, true) }
        return missing.isEmpty()
    }

    private fun sendToCart(model: CatalogItemModel, quantity: Double) {
        val cartItem = mapper.toCartItemEntity(model, chosenModifiers(model))
            .copy(quantity = quantity)
        // Reported before the request, so a failed request is still counted; an unset fromScreen
        // goes as an empty string.
        analytics.reportAddToCart(model.id, model.title, model.totalPrice, quantity, fromScreen.orEmpty())
        // The active comment ids are sent along with the item.
        updateCartWith(model, cartApi.addCartItem(cartItem, getIgnoredComments()).applySchedulers())
    }

    private fun updateCartWith(model: CatalogItemModel, request: io.reactivex.rxjava3.core.Single<Cart>) {
        // The button shows loading until the request ends, whether it succeeds or fails.
        setLoading(true)
        // A success goes through applyCart just like a pushed cart update.
        request.applySchedulers()
            .subscribeBy(
                onSuccess = { updated: Cart ->
                    setLoading(false)
                    applyCart(updated)
                },
                onError = {
                    setLoading(false)
                    viewState.handleError(it)
                }
            )
            .addTo(disposables)
    }
}
