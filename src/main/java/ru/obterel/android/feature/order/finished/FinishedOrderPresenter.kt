/*
 * Shows a finished order. On the first view attach it loads the order by the id set earlier, drops
 * additional products from the main list, splits the rest into regular items and gifts, and passes
 * them to the view. It then sends the view the status notice and the rows of additional products.
 * The loaded order and its payment type are kept so that repeating the order and showing payment
 * can use them later. setOrderId must be called before the view attaches, because the load reads
 * orderId only once.
 */
package ru.obterel.android.feature.order.finished

import app.cart.usecase.ReplaceOrderItemsUseCase
import app.mapping.CartRowBuilder
import app.mapping.OrderProductMapper
import app.model.AdditionalProducts
import app.model.CartItem
import app.model.Order
import app.model.PaymentType
import app.model.StopListStrategy
import app.model.SuccessRepeatOrder
import callback.Callback
import moxy.InjectViewState
import order.view.OrderDetailsView
import ru.obterel.android.model.OrderProductModel
import ru.obterel.android.presenter.BasePresenter
import usecase.GetOrderDetailsUseCase

@InjectViewState
class FinishedOrderPresenter(
    private val getOrderByIdUseCase: GetOrderDetailsUseCase,
    private val repeatUseCase: ReplaceOrderItemsUseCase,
    private val additionalsMapper: CartRowBuilder,
    private val productMapper: OrderProductMapper
) : BasePresenter<OrderDetailsView>() {

    /**
     * Stays 0 until setOrderId is called, and sendRating ignores any value that is not above zero.
     */
    private var orderId: Int = 0
    private var deliveryType: PaymentType.CartItemType = PaymentType.CartItemType.UNDEFINED
    /**
     * Null until loadOrder succeeds, and while it is null repeatOrder and showPayment do nothing.
     */
    private var currentOrder: Order? = null
    private var cartItems: MutableList<CartItem> = mutableListOf()

    fun setOrderId(orderId: Int) {
        this.orderId = orderId
    }

    private fun loadOrder() {
        viewState.setLoading(true)
        getOrderByIdUseCase.execute(
            object : Callback<Order>() {
                override fun onSuccess(model: Order) {
                    currentOrder = model
                    deliveryType = model.paymentType
                    // A null isAdditional counts as not additional. Additional products reach the
                    // view only through showAdditionals.
                    val notAdditional = model.products.filterNot {
                        it.isAdditional ?: false
                    }
                    // The first list holds the non-gifts and the second the gifts. For example, A
                    // (not a gift) and G (a gift) give products [A] and gifts [G].
                    val (products, gifts) = notAdditional.partition { !it.isGift }
                    val mapped = productMapper.toOrderProducts(products)
                    viewState.showOrderData(model, mapped)
                    viewState.showProducts(mapGiftsToProducts(gifts))
                    viewState.setLoading(false)
                    checkOrderStatus(model)
                    showAdditionals(model.additionalProducts)
                }

                override fun onError(error: Throwable) {
                    viewState.handleError(error)
                    viewState.setLoading(false)
                }
            },
            GetOrderDetailsUseCase.GetOrderDetailsParams(
                orderId = orderId,
                showComponents = true,
                showAdditionalProducts = true
            )
        )
    }

    // Каждый подарок добавляется столько раз, сколько единиц его в заказе
    private fun mapGiftsToProducts(gifts: List<Order.Product>): List<OrderProductModel> {
        val result = mutableListOf<Order.Product>()
        for (item in gifts) {
            // toInt drops any fraction, so a quantity of 2.7 adds two copies, and zero or a
            // negative quantity adds none.
            val qty = item.quantity.toInt()
            repeat(qty) {
                result.add(item)
            }
        }
        return productMapper.toOrderProducts(result)
    }

    fun repeatOrder(isReplaceCart: Boolean, isRemoveItems: Boolean = false) {
        viewState.setLoading(false)
        currentOrder?.let { order ->
            val productsCurrent = order.products.toMutableList()
            // Removes every order product whose id matches a cart item id. It then writes the
            // shorter list back into the loaded order, so later calls see the reduced products
            // too.
            if (isRemoveItems) {
                order.products.forEach { product ->
                    cartItems.forEach { cartItem ->
                        if (product.id == cartItem.id) {
                            productsCurrent.remove(product)
                        }
                    }
                }
                order.products = productsCurrent
            }
            // The request carries only the order id, the replace flag and the REMOVE stop-list
            // strategy. The product list is not part of the params.
            repeatUseCase.execute(
                object : Callback<SuccessRepeatOrder>() {
                    override fun onSuccess(model: SuccessRepeatOrder) {
                        viewState.setLoading(false)
                        viewState.showLoading()
                    }

                    override fun onError(error: Throwable) {
                        viewState.setLoading(false)
                        viewState.handleError(error)
                    }
                },
                ReplaceOrderItemsUseCase.Params(
                    toReplaceItems = isReplaceCart,
                    orderId = order.id.toString(),
                    stopListStrategy = StopListStrategy.REMOVE
                )
            )
        }
    }

    fun showPayment() {
        currentOrder?.let { order ->
            if (deliveryType == PaymentType.CartItemType.ONLINE) {
                viewState.showOrderCanceled(
                    order.id,
                    order.amount.minus(order.discountAmount ?: 0.0F),
                    order.departmentContacts?.phone.orEmpty(),
                    true
                )
            }
        }
    }

    private fun checkOrderStatus(order: Order) {
        val isUpdate = PaymentType.CartItemType.isUpdatedType(order.paymentType)
        // The view is told about an update only when isUpdatedType accepts the order's payment
        // type.
        if (isUpdate) {
            viewState.showOrderUpdated()
        }
    }

    fun sendRating(rating: Float) {
        if (orderId > 0) {
            viewState.showRating(orderId, rating)
        }
    }

    private fun showAdditionals(items: List<AdditionalProducts>) {
        val rows = additionalsMapper.buildRows(items)
        viewState.showAdditionals(rows)
    }

    /**
     * Moxy calls this once for the presenter, so the order loads once, and attaching the view
     * again does not reload it.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadOrder()
    }
}
