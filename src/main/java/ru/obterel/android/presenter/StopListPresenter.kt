package ru.obterel.android.presenter

import Da.e_2
import errors.ApiErrors
import callback.Callback
import app.cart.usecase.LoadCartItemUseCase
import app.cart.usecase.LoadCartUseCase
import app.cart.usecase.RemoveCartItemsUseCase
import logging.ErrorLogger
import model.Cart
import model.CartItem
import moxy.InjectViewState
import ru.obterel.android.model.CartItemModel
import app.views.StopListView

@e_2
@InjectViewState
class StopListPresenter(
    private val getLastObtainedCartUseCase: LoadCartUseCase,
    private val removeStopListItemsUseCase: RemoveCartItemsUseCase,
    private val approvalIngredientChangeUseCase: LoadCartItemUseCase
) : BasePresenter<StopListView>() {

    private lateinit var title: String
    private lateinit var argsItems: List<CartItemModel>
    private lateinit var confirmText: String
    private lateinit var cancelText: String
    private var unavailableItems: MutableList<CartItem> = mutableListOf()

    fun approveIngredientChange(id: Int) {
        viewState!!.showProgress(true)

        approvalIngredientChangeUseCase.execute(
            object : Callback<Cart>() {
                override fun onSuccess(cart: Cart) {
                    viewState!!.showProgress(false)
                    viewState!!.onStopListProcessed(false)
                }

                override fun onError(e1: Throwable) {
                    viewState!!.showProgress(false)
                    // API errors are shown to the user, any other error gets a generic message
                    if (e1 is ApiErrors) {
                        viewState!!.showError(e1)
                    } else {
                        viewState!!.showGenericError()
                    }
                }
            },
            id
        )
    }

    fun removeStopListItems(close: Boolean, isRemoveAllItems: Boolean) {
        viewState!!.showProgress(true)

        removeStopListItemsUseCase.execute(
            object : Callback<Cart>() {
                override fun onSuccess(cart: Cart) {
                    viewState!!.showProgress(false)
                    viewState!!.onStopListProcessed(close)
                }

                override fun onError(e1: Throwable) {
                    viewState!!.showProgress(false)
                    ErrorLogger.log(e1)
                    viewState!!.showGenericError()
                }
            },
            RemoveCartItemsUseCase.Params(
                stopListItems = unavailableItems,
                isBulk = isRemoveAllItems
            )
        )
    }

    fun setArguments(
        title: String,
        items: List<CartItemModel>,
        confirmText: String,
        cancelText: String
    ) {
        this.title = title
        this.argsItems = items
        this.confirmText = confirmText
        this.cancelText = cancelText
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getLastObtainedCartUseCase.execute(object : Callback<Cart>() {
            override fun onSuccess(t: Cart) {
                if (this@StopListPresenter::argsItems.isInitialized) {
                    val items = argsItems
                    val filteredStopListItems = mutableListOf<CartItem>()
                    items.forEach { item ->
                        t.items.firstOrNull { i -> i.id == item.id && i.matchesModifiers(item.modifiers) }?.let {
                            filteredStopListItems.add(it)
                        }
                    }

                    viewState.showItems(items = filteredStopListItems, title, confirmText, cancelText)
                    return
                }

                t.items.forEach { item ->
                    item.maxQuantity?.let {
                        if (item.quantity > it) {
                            unavailableItems.add(item)
                        }
                    }
                }
                if (unavailableItems.isNotEmpty()) {
                    viewState!!.showUnavailableItems(unavailableItems)
                    return
                }
                val ingredientChanges = t.ingredientsChanges!!
                for (ingredientChange in ingredientChanges) {
                    if (ingredientChange.isApproved) {
                        continue
                    }
                    t.items.forEach { item ->
                        if (item.ingredientsChanges.contains(ingredientChange.id)) {
                            unavailableItems.add(item)
                        }
                    }
                    if (unavailableItems.isNotEmpty()) {
                        viewState!!.showIngredientChange(
                            items = unavailableItems,
                            ingredientChange = ingredientChange
                        )
                        break
                    }
                }
            }

            override fun onError(e1: Throwable) {
                viewState!!.showProgress(false)
                ErrorLogger.log(e1)
                viewState!!.showGenericError()
            }
        }, null)
    }
}
