/*
 * Shows a bottom-sheet grid of dishes from the presenter, with a cart button and a button that
 * closes the sheet. The presenter pushes data in through showProducts and showCart. showProducts
 * places an orders-button entry after the first dishes. showCart updates the cart button, fades it
 * in or out, and pads the list so it can scroll clear of the button. Taps on the cart button, dish
 * cards and the orders entry become fragment results under one shared REQUEST_KEY. Add and remove
 * taps go back to the presenter.
 */
package ru.obterel.android.feature.catalog.screens.home.dialog.top_dishes

import androidx.transition.Fade
import androidx.transition.TransitionManager
import analytics2.AnalyticsEvent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import app.cart.view.CartView
import ru.obterel.android.model.catalog.CatalogItems.CatalogItemAdapterModel
import app.di.AppScreensInjector
import app.model.Cart
import app.model.DeliveryType as DeliveryInfo
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogTopDishesBinding
import ru.obterel.android.feature.paid_delivery.DeliveryTerms
import ru.obterel.android.view.base.BaseBottomSheet
import Dg.GridSpacingItemDecoration
import Dg.TopDishesDialogAdapter
import analytics2.EventReporter
import app.ui.base.viewBinding
import app.ui.keyboard.dpToPx

class TopDishesDialog : BaseBottomSheet(), CartView {

    @InjectPresenter
    lateinit var presenter: TopDishesDialogPresenter

    private val binding: DialogTopDishesBinding by viewBinding(DialogTopDishesBinding::bind)
    private val adapter by lazy { createAdapter() }
    private val deliveryHelper by lazy { createDeliveryHelper() }
    override val layoutResId: Int?
        get() = R.layout.dialog_top_dishes

    /**
     * Hands Moxy the field-injected instance, so injection must already have run when the
     * presenter is requested, or the lateinit field throws.
     */
    @ProvidePresenter
    fun providePresenter(): TopDishesDialogPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the presenter field is set before any presenter lookup the
        // base class may trigger during creation.
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            val spanCount = 2
            // With two spans, each ordinary dish takes one column, so dishes sit two per row.
            val manager = GridLayoutManager(context, spanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // items of view type 222 take the whole row
                        return when (adapter?.getItemViewType(position)) {
                            222 -> spanCount
                            else -> 1
                        }
                    }
                }
            }
            layoutManager = manager
            addItemDecoration(GridSpacingItemDecoration())
            // The explicit this@TopDishesDialog is needed because a plain adapter here would name
            // the RecyclerView's own property.
            adapter = this@TopDishesDialog.adapter
        }
    }

    private fun setupClickListeners() {
        binding.cartButton.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first tap always passes; ignored taps do not move it, so a tap
            // at 500 ms is dropped and one at 1001 ms passes.
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // ignores repeated taps within a second
                if (currentTimeMillis - lastClickTime > 1000L) {
                    lastClickTime = currentTimeMillis
                    publishNavigateCartResult()
                }
            }
        })
        binding.button.setOnClickListener { dismiss() }
    }

    override fun showProducts(items: List<CatalogItemAdapterModel>) {
        // allWithHeader holds only dishes; the orders entry is added below.
        val allWithHeader = items.map { TopDishesDialogAdapter.TopDishesDialogAdapterModel.Dish(it) }

        // the orders button goes right after the first previewCount dishes
        val data = buildList<TopDishesDialogAdapter.TopDishesDialogAdapterModel> {
            // With 10 dishes: 8 dishes, the button, then 2 dishes, 11 entries in all. With exactly
            // 8, rest is empty and the result matches the else branch. With 0 dishes, as after a
            // load error, the list is only the button.
            if (allWithHeader.size >= previewCount) {
                val first = allWithHeader.take(previewCount)
                val rest = allWithHeader.subList(previewCount, allWithHeader.size)
                addAll(first)
                add(TopDishesDialogAdapter.TopDishesDialogAdapterModel.ShowOrdersButton())
                addAll(rest)
            } else {
                addAll(allWithHeader)
                add(TopDishesDialogAdapter.TopDishesDialogAdapterModel.ShowOrdersButton())
            }
        }
        adapter.submitList(data)
    }

    override fun showCart(cart: Cart) {
        val visible = cart.items.isNotEmpty()
        // The loading state is applied even for an empty cart, whose button is then hidden.
        binding.cartButton.setLoading(cart.updating)
        if (visible) {
            binding.cartButton.setCartItemCount(cart.totalQuantity)
            binding.cartButton.setTotalAmount(cart.cleanAmount)
            // Only delivery carts get a minimum-amount text from the delivery terms. Other types
            // reset the progress to zero, so no stale delivery progress remains.
            if (cart.type == DeliveryInfo.Type.DELIVERY) {
                val levels = deliveryHelper.cartLevels(cart)
                val level = deliveryHelper.findLevel(levels, cart.cleanAmount)
                binding.cartButton.setMinimumAmount(
                    deliveryHelper.formatLevel(requireContext(), level, cart.cleanAmount)
                )
            } else {
                binding.cartButton.setAmountProgress(0F, 0F)
            }
        }
        setCartButtonVisible(visible)
        updateListPadding(visible)
    }

    private fun setCartButtonVisible(visible: Boolean) {
        val button = binding.cartButton
        // Animates only on a real change, so repeated showCart calls with the same state do not
        // restart the fade.
        if ((button.visibility == View.VISIBLE) != visible) {
            val transition = Fade().apply {
                duration = 300L
                addTarget(button)
            }
            // Must come before the visibility change, so the transition records the starting state
            // and fades only the button.
            TransitionManager.beginDelayedTransition(binding.root, transition)
            button.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun updateListPadding(cartButtonVisible: Boolean) {
        if (cartButtonVisible) {
            val cart = binding.cartButton
            if (cart.isLaidOut && !cart.isLayoutRequested) {
                val recycler = binding.recyclerView
                // Height plus both vertical margins, so the last row can scroll fully above the
                // button.
                val bottomPadding = cart.height +
                        ((cart.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
                        ((cart.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                recycler.setPadding(
                    recycler.paddingLeft,
                    recycler.paddingTop,
                    recycler.paddingRight,
                    bottomPadding
                )
            } else {
                // The button has no trustworthy height before layout, so the padding is computed
                // on the next layout pass.
                cart.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removes itself first so it runs once, not on every later layout of the
                        // button.
                        view.removeOnLayoutChangeListener(this)
                        val recycler = binding.recyclerView
                        val bottomPadding = view.height +
                                ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) +
                                ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                        recycler.setPadding(
                            recycler.paddingLeft,
                            recycler.paddingTop,
                            recycler.paddingRight,
                            bottomPadding
                        )
                    }
                })
            }
        } else {
            val recycler = binding.recyclerView
            recycler.setPadding(
                recycler.paddingLeft,
                recycler.paddingTop,
                recycler.paddingRight,
                dpToPx(8)
            )
        }
    }

    /**
     * The listener for REQUEST_KEY tells the results apart by which key the bundle holds; this one
     * carries the Int product id.
     */
    private fun sendShowItemResult(productId: Int) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(KEY_SHOW_ITEM to productId)
        )
    }

    private fun publishNavigateCartResult() = setFragmentResult(
        REQUEST_KEY,
        bundleOf(KEY_NAVIGATE_CART to true)
    )

    private fun showAllOrders() {
        // The analytics event is sent before the result, so it is reported even if nothing handles
        // the result.
        EventReporter.report(requireContext(), AnalyticsEvent.ALL_ORDERS_MODAL)
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(KEY_SHOW_ORDERS to true)
        )
    }

    private fun injectDependencies() {
        requireComponent(AppScreensInjector::class.java).injectTopDishes(this)
    }

    private fun createAdapter(): TopDishesDialogAdapter {
        // Cart changes go through the presenter. Opening a dish or all orders leaves the dialog as
        // a fragment result.
        return TopDishesDialogAdapter { action ->
            when (action) {
                is TopDishesDialogAdapter.Action.ADD -> presenter.addToCart(action.item)
                is TopDishesDialogAdapter.Action.OPEN -> sendShowItemResult(action.item.id)
                // OPEN_ORDERS is matched without is because it is a single object, not a class
                // with data.
                TopDishesDialogAdapter.Action.OPEN_ORDERS -> showAllOrders()
                is TopDishesDialogAdapter.Action.REMOVE -> presenter.removeFromCart(action.item)
            }
        }
    }

    /**
     * Created lazily, so it exists only once a delivery cart is first shown.
     */
    private fun createDeliveryHelper(): DeliveryTerms {
        return DeliveryTerms()
    }


    companion object Factory {

        const val REQUEST_KEY = "ru.goulash.skyfood.TopDishesDialog.REQUEST_KEY"
        const val KEY_NAVIGATE_CART = "ru.goulash.skyfood.TopDishesDialog.KEY_NAVIGATE_CART"
        const val KEY_SHOW_ITEM = "ru.goulash.skyfood.TopDishesDialog.KEY_SHOW_ITEM"
        const val KEY_SHOW_ORDERS = "ru.goulash.skyfood.TopDishesDialog.KEY_SHOW_ORDERS"

        /**
         * Number of dishes shown before the orders entry.
         */
        private const val previewCount = 8

        fun create(): TopDishesDialog {
            return TopDishesDialog()
        }
    }
}
