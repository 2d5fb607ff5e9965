/*
 * Shows the user's order history as one list, with current orders first and completed orders after
 * them, both drawn by a single RecyclerView through a ConcatAdapter. The presenter drives the
 * screen through the StorageAdapter callbacks, which fill both adapters, toggle the empty, loading
 * and paging indicators, and turn scroll paging on or off. Item events open order screens through
 * the router, or open the rating and repeat dialogs. Those dialogs run in the child fragment
 * manager and send their answers back through fragment result listeners that call the presenter.
 * When the fragment is built with an order id, it opens that order as soon as its view exists.
 */
package ru.obterel.android.feature.order.history

import analytics2.AnalyticsEvent
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import toolbar.Toolbar
import decoration.ConditionalDecoration
import decoration.SectionDividerDecoration
import dev.chrisbanes.insetter.applyInsetter
import app.di.AppScreensInjector
import repeatorder.RepeatOrderDialog
import app.ui.keyboard.hideGone
import javax.inject.Inject
import app.model.Order
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.order.history.StorageAdapter
import com.github.terrakok.cicerone.Router
import orders.history.CompletedOrdersAdapter
import orders.history.CurrentOrdersAdapter
import app.navigation.OrderRouter
import ru.obterel.android.R
import ru.obterel.android.ScreenFactory
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.databinding.FragmentOrdersHistoryBinding
import ru.obterel.android.feature.order.rating.RatingOrderRedesignFragment
import ui.toolbar.ToolbarState
import app.ui.base.BaseFragment
import app.ui.base.viewBindingDefault
import android.os.Bundle
import android.view.View

class OrdersHistoryFragment : BaseFragment(), StorageAdapter {

    /**
     * The order id and isNewOrder are stored only when orderId is non-null. With a null id the
     * bundle stays empty, so onViewCreated reads the missing-id default and opens no order.
     */
    companion object Factory {

        private val TAG = "mTAG ${OrdersHistoryFragment::class.java.simpleName}"

        fun newInstance(orderId: Int?, isNewOrder: Boolean): OrdersHistoryFragment {
            val arguments = Bundle()
            if (orderId != null) {
                arguments.putInt("OrdersHistoryFragment.ARG.orderId", orderId)
                arguments.putBoolean("OrdersHistoryFragment.ARG.isNewOrder", isNewOrder)
            }

            return OrdersHistoryFragment().apply {
                this.arguments = arguments
            }
        }

    }

    @Inject
    lateinit var appCache: AppCache

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var appRouter: Router

    /**
     * Both adapters are built lazily on first access and read appCache.city, so nothing may touch
     * them before injection in onCreate; initRecyclerView is their first use.
     */
    val eventsAdapter: CompletedOrdersAdapter by lazy {
        CompletedOrdersAdapter(appCache.city) { event -> handleEvent(event) }
    }

    val itemsAdapter: CurrentOrdersAdapter by lazy {
        CurrentOrdersAdapter(appCache.city) { orderId -> onItemClick(orderId) }
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: OrdersHistoryPresenter


    override val layoutResId: Int? get() = R.layout.fragment_orders_history
    val binding: FragmentOrdersHistoryBinding by viewBindingDefault(FragmentOrdersHistoryBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields, including the presenter
        // that createPresenter returns, are already set when base class code runs.
        requireComponent(AppScreensInjector::class.java).injectOrdersHistory(this)
        super.onCreate(savedInstanceState)

        // Receives the result of the rating dialog that handleEvent shows in childFragmentManager;
        // getInt yields 0 if the bundle lacks the key.
        childFragmentManager.setFragmentResultListener(
            "RatingOrderRedesign_request_key",
            this
        ) { _, bundle ->
            val orderId = bundle.getInt("RatingOrderRedesign_result_key")
            presenter.refreshOrderIfKnown(orderId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutEmptyOrdersId.button.setOnClickListener {
            router.exit()
        }

        initRecyclerView()

        // -208410239 marks a missing order id argument
        val orderId = requireArguments().getInt("OrdersHistoryFragment.ARG.orderId", -208410239)
        // The second read falls back to Int.MIN_VALUE, but this branch runs only when the key is
        // present, so the default is never used here.
        if (orderId != -208410239)
            (router as OrderRouter).openOrder(
                requireArguments().getInt("OrdersHistoryFragment.ARG.orderId", Int.MIN_VALUE),
                requireArguments().getBoolean("OrdersHistoryFragment.ARG.isNewOrder", false)
            )
        initCompose()
    }

    override fun setupViews() {
        super.setupViews()

        // The scroll container gets navigation-bar padding, the empty-state content a
        // navigation-bar margin, and the compose toolbar status-bar padding.
        binding.scrollContainer.applyInsetter {
            type(navigationBars = true) {
                padding()
            }
        }

        binding.layoutEmptyOrdersId.contentLayout.applyInsetter {
            type(navigationBars = true) {
                margin()
            }
        }

        binding.composeView.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }
    }

    override fun setEmptyStateVisible(isEmpty: Boolean) {
        binding.layoutEmptyOrdersId.root.isVisible = isEmpty
    }

    override fun setActiveOrders(list: List<Order>) {
        itemsAdapter.submitList(list)
    }

    override fun setCompletedOrders(list: List<Order>) {
        eventsAdapter.submitList(list)
    }

    override fun setLoadMoreEnabled(isAdd: Boolean) {
        if (isAdd)
            // Paging example: content bottom 2000, viewport height 800 and scrollY 1250 give diff
            // 2000 - 2050 = -50, so loadNextPage runs. It runs again on every scroll event while
            // the end stays passed. Passing false removes the listener.
            binding.scrollContainer.setOnScrollChangeListener { view, _, _, _, _ ->
                if (view == null) return@setOnScrollChangeListener
                // Request the next page once the scroll passes the end of the content
                val feeling = (view as NestedScrollView).getChildAt(view.childCount - 1)
                val diff: Int = feeling.bottom - (view.height + view.scrollY)

                if (diff < 0) {
                    presenter.loadNextPage()
                }
            }
        else binding.scrollContainer.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
    }

    override fun navigateToCart() {
        appRouter.exit()
    }

    override fun setNextPageProgressVisible(value: Boolean) {
        // True only starts the shimmer and leaves its visibility as it is; false stops the shimmer
        // and then hides the view.
        if (value)
            binding.shimmerFragmentOrdersHistoryId.root.startShimmer()
        else {
            binding.shimmerFragmentOrdersHistoryId.root.stopShimmer()
            binding.shimmerFragmentOrdersHistoryId.root.hideGone()
        }
    }

    override fun setProgressVisible(value: Boolean) {
        binding.progressBar.isVisible = value
    }

    @ProvidePresenter
    fun createPresenter(): OrdersHistoryPresenter {
        return presenter
    }

    fun initRecyclerView() {
        binding.ordersHistoryRecyclerView
            .apply {
                // With nested scrolling off, the outer NestedScrollView does the scrolling, and
                // that is the view the paging listener watches.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(requireContext())

                // Adapter order sets the list order: current orders, then completed orders.
                adapter = ConcatAdapter(
                    itemsAdapter,
                    eventsAdapter
                )

                addItemDecoration(
                    ConditionalDecoration(
                        { it > 0 },
                        SectionDividerDecoration(requireContext())
                    )
                )
            }
    }

    private fun initCompose() {

        val toolbarState = ToolbarState(
            title = getString(R.string.title_history)
        )

        binding.composeView.apply {

            // The composition is disposed when the fragment's lifecycle is destroyed, not when its
            // view is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))

            setContent(
                content = {
                    Toolbar(
                        state = toolbarState,
                        forceStart = true,
                        onStartClick = router::exit
                    )
                }
            )
        }
    }

    /**
     * Used as an expression, this when must cover every ListEvent subtype: item click, rating
     * click and repeat click.
     */
    private fun handleEvent(event: CompletedOrdersAdapter.ListEvent): Unit = when (event) {
        is CompletedOrdersAdapter.ListEvent.OnItemClick -> {
            router.navigateTo(ScreenFactory.finishedOrderScreen(event.orderId))
        }

        is CompletedOrdersAdapter.ListEvent.OnRatingClick -> {
            // The analytics event is logged before the rating dialog opens, so it is recorded even
            // if the user closes the dialog without rating.
            utility.logEvent(AnalyticsEvent.RATE_ORDER)
            RatingOrderRedesignFragment.newInstance(event.orderId, event.ratingValue)
                .show(childFragmentManager, "RatingOrderRedesign")
        }

        is CompletedOrdersAdapter.ListEvent.OnRepeatClick -> openRepeatOrderDialog(event.orderId)
    }

    private fun onItemClick(orderId: Int) {
        router.navigateTo(ScreenFactory.currentOrderScreen(orderId, false))
    }

    fun openRepeatOrderDialog(orderId: Int) {
        // The result listener is registered after the dialog is shown. FragmentManager keeps one
        // listener per request key, so each call replaces the previous listener along with its
        // captured orderId.
        RepeatOrderDialog.newInstance().show(childFragmentManager, "repeat_order")

        childFragmentManager.setFragmentResultListener(
            "repeat_order",
            this
        ) { requestKey, result ->
            if (requestKey === "repeat_order" && result.getInt("repeat_order", 2) == 1)
                presenter.repeatOrder(orderId, true)

        }
    }
}
