/*
 * Moxy presenter for a stop-list screen. When the first view attaches, it loads the last cart and
 * renders one of three cases: the items passed to setArguments that match the cart, the cart items
 * whose quantity is above maxQuantity, or the items touched by the first unapproved ingredient
 * change. The unavailableItems list filled during that load is what removeStopListItems later
 * sends for removal. In the argument case that list stays empty. The approve and remove actions
 * each turn on loading, run a use case, then either close the view or show an error.
 */
package ru.obterel.android.presenter

import errors.ApiErrors
import callback.Callback
import app.cart.usecase.LoadCartItemUseCase
import app.cart.usecase.LoadCartUseCase
import app.cart.usecase.RemoveCartItemsUseCase
import logging.Logger2 as ErrorLogger
import app.model.Cart
import app.model.CartItem
import moxy.InjectViewState
import ru.obterel.android.model.CartItemModel
import app.views.StopListView

@Deprecated("")
@InjectViewState
class StopListPresenter(
    private val getLastObtainedCartUseCase: LoadCartUseCase,
    private val removeStopListItemsUseCase: RemoveCartItemsUseCase,
    private val approvalIngredientChangeUseCase: LoadCartItemUseCase
) : BasePresenter<StopListView>() {

    /**
     * Only argsItems is checked with isInitialized, so setArguments must assign all four fields
     * together before the first attach for the argument case to run.
     */
    private lateinit var title: String
    private lateinit var argsItems: List<CartItemModel>
    private lateinit var confirmText: String
    private lateinit var cancelText: String
    /**
     * Filled only by the cart callback in onFirstViewAttach, and shared by both non-argument
     * branches and by removeStopListItems.
     */
    private var unavailableItems: MutableList<CartItem> = mutableListOf()

    /**
     * The change id is the use case's parameter. On success the view closes with false. Unlike
     * removeStopListItems, ApiErrors are shown to the user here and not logged.
     */
    fun approveIngredientChange(id: Int) {
        viewState!!.showLoading(true)

        approvalIngredientChangeUseCase.execute(
            object : Callback<Cart>() {
                override fun onSuccess(cart: Cart) {
                    viewState!!.showLoading(false)
                    viewState!!.close(false)
                }

                override fun onError(e1: Throwable) {
                    viewState!!.showLoading(false)
                    // API errors are shown to the user, any other error gets a generic message
                    if (e1 is ApiErrors) {
                        viewState!!.showThrowError(e1)
                    } else {
                        viewState!!.showDefaultError()
                    }
                }
            },
            id
        )
    }

    /**
     * On success, close is passed through to the view. isRemoveAllItems becomes the isBulk flag.
     * Any failure is logged and shown as the generic error.
     */
    fun removeStopListItems(close: Boolean, isRemoveAllItems: Boolean) {
        viewState!!.showLoading(true)

        removeStopListItemsUseCase.execute(
            object : Callback<Cart>() {
                override fun onSuccess(cart: Cart) {
                    viewState!!.showLoading(false)
                    viewState!!.close(close)
                }

                override fun onError(e1: Throwable) {
                    viewState!!.showLoading(false)
                    ErrorLogger.log(e1)
                    viewState!!.showDefaultError()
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

                    // Returning here skips the quantity and ingredient checks entirely.
                    viewState.renderStopListByArgs(items = filteredStopListItems, title, confirmText, cancelText)
                    return
                }

                // Items with a null maxQuantity are never flagged. For example, quantity 5 with
                // maxQuantity 3 is added, but quantity 3 is not.
                t.items.forEach { item ->
                    item.maxQuantity?.let {
                        if (item.quantity > it) {
                            unavailableItems.add(item)
                        }
                    }
                }
                // Quantity problems come before ingredient changes, so the ingredient loop only
                // runs when no item was over its limit and unavailableItems is still empty.
                if (unavailableItems.isNotEmpty()) {
                    viewState!!.renderStopList(unavailableItems)
                    return
                }
                // ingredientsChanges must be non-null at this point, otherwise the non-null
                // assertion throws inside the callback.
                val ingredientChanges = t.ingredientsChanges!!
                for (ingredientChange in ingredientChanges) {
                    if (ingredientChange.isApproved) {
                        continue
                    }
                    // An unapproved change that touches no cart item adds nothing, and the loop
                    // moves to the next change. The first change that touches any item is
                    // rendered, and the break stops the loop.
                    t.items.forEach { item ->
                        if (item.ingredientsChanges.contains(ingredientChange.id)) {
                            unavailableItems.add(item)
                        }
                    }
                    if (unavailableItems.isNotEmpty()) {
                        viewState!!.renderChangeIngredient(
                            items = unavailableItems,
                            ingredient = ingredientChange
                        )
                        break
                    }
                }
            }

            // A failed cart load turns off loading, logs the error and shows the generic error,
            // and nothing is rendered.
            override fun onError(e1: Throwable) {
                viewState!!.showLoading(false)
                ErrorLogger.log(e1)
                viewState!!.showDefaultError()
            }
        }, null)
    }
}
