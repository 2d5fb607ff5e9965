/*
 * Displays a finished order, with its products, totals, bonuses, address and rating, and handles
 * follow-up actions on it. The Moxy presenter drives the screen through the OrderDetailsView
 * callbacks, and each callback fills the binding or one of the adapters. The order title and
 * creation date go to a HeaderViewModel owned by the parent fragment, and a Compose HeaderToolbar
 * reads them back. User actions go back to the presenter: rating, repeating the order or paying.
 * Dependencies must be injected in onCreate before the presenter is provided, and the order id
 * must arrive through newInstance arguments.
 */
package ru.obterel.android.feature.order.finished

import app.order.adapters.AdditionalProductsAdapter
import app.order.adapters.GiftProductsAdapter
import app.order.adapters.ProductListAdapter
import analytics2.AnalyticsEvent
import analytics2.EventReporter
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import app.checkout3.DeliveryMode
import dev.chrisbanes.insetter.applyInsetter
import app.di.AppScreensInjector
import app.ui.keyboard.show
import app.util.DateFormatter
import app.util.PriceFormatter
import app.header.HeaderViewModel
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import app.model.Order
import repeatorder.RepeatOrderDialog
import ru.obterel.android.R
import ru.obterel.android.databinding.FragmentFinishiedOrderNewBinding
import ru.obterel.android.feature.catalog.model.CartItemInfoModel
import ru.obterel.android.feature.catalog.screens.item.CartItemDialog
import ru.obterel.android.feature.order.current.dialog.cancel.CancelOrderDialog
import ru.obterel.android.feature.order.rating.RatingOrderRedesignFragment
import ru.obterel.android.model.ModifierModel
import ru.obterel.android.model.OrderProductModel
import search.SearchDishDialog
import toolbar.HeaderToolbar
import app.ui.base.BaseFragment
import app.ui.base.viewBinding
import order.view.OrderDetailsView
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Dependencies are field-injected, so they are only usable after injectFinishedOrder in onCreate
 * has run.
 */
class FinishedOrderFragment : BaseFragment(), OrderDetailsView {

    @Inject
    @InjectPresenter
    lateinit var presenter: FinishedOrderPresenter

    @Inject
    lateinit var appRouter : Router

    @Inject
    lateinit var router : Router

    /**
     * The view binding is tied to the fragment_finishied_order_new layout returned by layoutResId.
     */
    internal val binding by viewBinding(FragmentFinishiedOrderNewBinding::bind)

    /**
     * The list items are clickable, and each click opens a cart item dialog through
     * onProductClick.
     */
    private val productListAdapter by lazy { ProductListAdapter(::onProductClick) }
    private val productInfoAdapter by lazy { GiftProductsAdapter() }
    val additionalsAdapter by lazy { AdditionalProductsAdapter() }

    /**
     * The view model is scoped to the parent fragment, so the title and subtitle set here are
     * shared with it. requireParentFragment throws if this fragment is not nested.
     */
    internal val viewModel: HeaderViewModel by viewModels(ownerProducer = { requireParentFragment() })

    companion object {
        // This key names both the fragment result and the int entry inside it that is read by
        // onRepeatOrderRequested.
        const val REQUEST_KEY = "repeat_order"
        private const val EXTRA_ORDER_ID = "order_id"
        val TAG = "mTAG ${FinishedOrderFragment::class.java.simpleName}"

        // The order id stored here is read back by providePresenter.
        fun newInstance(orderId: Int): FinishedOrderFragment =
            FinishedOrderFragment().apply { arguments = bundleOf(EXTRA_ORDER_ID to orderId) }

        // Upper-cases only the first character, using Locale.ROOT. For example, "monday" becomes
        // "Monday" and "x" becomes "X". An empty string is returned unchanged.
        private fun capitalizeFirst(newStr: String): CharSequence{
            var newStr1 = newStr
            if (newStr1.isNotEmpty()) {
                val tmp = newStr1[0].toString().uppercase(Locale.ROOT)
                newStr1 = tmp + newStr1.substring(1)
            }
            return newStr1
        }
    }

    /**
     * g and m.root are given opposite visibility, so exactly one of them is shown at a time.
     */
    override fun setLoading(value: Boolean) {
        binding.g.isVisible = !value
        binding.m.root.isVisible = value
    }

    override val layoutResId: Int? get() = R.layout.fragment_finishied_order_new

    /**
     * Binds the product list first, then the header, title, address, rating and totals, all from
     * the same Order.
     */
    override fun showOrderData(data: Order, map: List<OrderProductModel>) {
        productListAdapter.setItems(map)
        bindOrderNumber(data.code, data.creationDate, data.displayTimeZone)
        binding.n.text = orderTitle(data)
        bindDeliveryAddress(data.deliveryType, data.address, data.addressPostfix, data.departmentAddress)
        bindRating(
            data.hasScore,
            data.canScore,
            data.orderScore?.score)
        bindOrderBonuses(data)
    }

    /**
     * Totals are always written. Bonus, discount and delivery rows are only made visible here when
     * their value is non-null and above zero, so null or 0 leaves those views as they were.
     */
    fun bindOrderBonuses(order: Order) {
        with(binding.f) {
            firstText.text = PriceFormatter.format(order.totalAmountClean)
            secondText.text = PriceFormatter.format(order.amount)
            order.bonusesGained?.let { points ->
                if (points > 0f) {
                    thirdText.show()
                    fourthText.show()
                    // The gained points are rounded for both the plural choice and the number, so
                    // 12.6 shows as 13.
                    fourthText.text = resources.getQuantityString(
                        R.plurals.finish_order_msg_points,
                        points.roundToInt(),
                        points.roundToInt()
                    )
                }
            }
            order.discountAmount?.let { creditPoint ->
                if (creditPoint > 0f) {
                    fifthText.show()
                    sixthText.show()
                    sixthText.text = PriceFormatter.format(creditPoint)
                }
            }
        }
        order.deliveryPrice?.let { cashback ->
            if (cashback > 0f) {
                binding.r.show()
                binding.s.text = PriceFormatter.format(cashback)
            }
        }
    }

    override fun showOrderCanceled(
        orderId: Int,
        finalPrice: Float,
        contacts: String,
        isOrderCanceled: Boolean
    ) {
        CancelOrderDialog.newInstance(orderId, finalPrice, contacts, isOrderCanceled).show(childFragmentManager, "cancel_order")
    }

    /**
     * Only "delivery" and "self" are handled. Any other type, including null, leaves p and q
     * untouched.
     */
    fun bindDeliveryAddress(
        deliveryType: String?,
        deliveryAddress: String?,
        addressFlat: String?,
        departmentAddress: String?
    ) {
        if(deliveryType == "delivery"){
            // p is hidden only for a null address. An empty string still leaves it visible.
            binding.p.visibility = if (deliveryAddress == null) View.GONE else View.VISIBLE
            binding.p.text = deliveryAddress
            // The addressFlat view is shown only for a non-empty postfix.
            if (!addressFlat.isNullOrEmpty()) {
                binding.q.show()
                binding.q.text = addressFlat
            }
        } else if(deliveryType == "self"){
            binding.p.visibility = if (departmentAddress == null) View.GONE else View.VISIBLE
            binding.p.text = departmentAddress
        }
    }

    override fun showProducts(products: List<OrderProductModel>) {
        productInfoAdapter.submitList(products)
    }

    override fun showAdditionals(additionals: List<DeliveryMode>) {
        additionalsAdapter.submitList(additionals)
    }

    /**
     * Turns n into a clickable chip with a close icon, and each click asks the presenter to show
     * payment.
     */
    override fun showOrderUpdated() {
        binding.n.closeIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_to_yh)
        binding.n.isCloseIconVisible = true
        binding.n.isClickable = true
        binding.n.setOnClickListener { presenter.showPayment() }
    }

    override fun showLoading() {
        appRouter.exit()
    }

    /**
     * A null creationDate leaves the subtitle as it was, while the title is always set.
     */
    fun bindOrderNumber(orderNumber: String?, creationDate: Date?, timeZone: String?){
        viewModel.setTitle(getString(R.string.common_order_number, orderNumber))
        creationDate?.let {
            viewModel.setSubtitle(formatCreationDate(it, timeZone))
        }
    }

    override fun setupViews() {
        super.setupViews()
        binding.c.applyInsetter { type(navigationBars = true) { padding() } }
        binding.o.applyInsetter { type(statusBars = true) { padding() } }
        binding.m.root.applyInsetter { type(navigationBars = true, statusBars = true) { padding() } }
    }

    // Capitalizes every word of the formatted date
    private fun formatCreationDate(date: Date, timeZone: String?): String =
        DateFormatter.format(
            DateFormatter.Pattern.DATE_FULL_DATE_WITH_TIME,
            date,
            timeZone
        )
            .split(" ")
            .joinToString(" ") { capitalizeFirst(it) }

    /**
     * A profile order takes priority over the delivery type. Any type other than "delivery",
     * including null, gets the pickup title.
     */
    fun orderTitle(order: Order): String = when {
        order.isProfileOrder -> getString(R.string.fragment_finished_order_profile)
        order.deliveryType == "delivery" -> getString(R.string.fragment_finished_order_delivery)
        else -> getString(R.string.fragment_finished_order_pickup)
    }

    /**
     * Injection runs before super.onCreate so that the presenter exists by the time
     * providePresenter reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requireComponent(AppScreensInjector::class.java).injectFinishedOrder(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.c.setOnClickListener(ThrottledClickListener(1000L, this))
        // ConcatAdapter lists every productListAdapter item before the productInfoAdapter items in
        // the same RecyclerView.
        binding.j.adapter = ConcatAdapter(productListAdapter, productInfoAdapter)
        binding.k.adapter = additionalsAdapter
        initCompose()
    }

    private fun initCompose() {
        binding.o.apply {
            // The composition is disposed when this fragment's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContent {
                val state = viewModel.collectState()
                // The divider is hidden when i is visible. Visibility is read as plain view state
                // during composition, not as Compose state.
                val isRated = binding.i.visibility == View.VISIBLE
                val rated by remember(isRated) {
                    mutableStateOf(binding.i.visibility == View.VISIBLE)
                }
                HeaderToolbar(
                    state.value,
                    Modifier.wrapContentHeight(),
                    showBackButton = true,
                    showDivider = !rated,
                    onBackClick = router::exit
                )
            }
        }
    }

    /**
     * The result listener is registered on childFragmentManager with this fragment as lifecycle
     * owner.
     */
    internal fun onRepeatOrderRequested() {
        RepeatOrderDialog.newInstance().show(childFragmentManager, "repeat_order")
        childFragmentManager.setFragmentResultListener(REQUEST_KEY, this) { requestKey, result ->
            if (requestKey === REQUEST_KEY && result.getInt(REQUEST_KEY, 2) == 1) {
                presenter.repeatOrder(true)
            }
        }
    }

    /**
     * Rebuilds the product's modifiers and comment ids into a CartItemInfoModel and passes
     * SearchDishDialog's canonical name, or "" if it has none, into the dialog arguments.
     */
    internal fun onProductClick(product: OrderProductModel) {
        val cartItemDialog = CartItemDialog()
        val id = product.id
        val cartItemModifiers = product.modifiers.map { modifier ->
            ModifierModel(modifier.id, modifier.groupId, modifier.quantity)
        }
        val cartItemComments = product.comments.map { it.id }
        val itemInfoModel = CartItemInfoModel(id, cartItemModifiers, false, cartItemComments, true)
        cartItemDialog.arguments = CartItemDialog.createArgs(itemInfoModel, SearchDishDialog::class.java.canonicalName ?: "")
        cartItemDialog.show(childFragmentManager, "")
    }

    /**
     * getInt returns 0 if the arguments lack the order id, and requireArguments throws if there
     * are no arguments at all.
     */
    @ProvidePresenter
    fun providePresenter(): FinishedOrderPresenter = presenter.apply { setOrderId(requireArguments().getInt(EXTRA_ORDER_ID)) }

    /**
     * The two branches are independent. hasScore with a null score shows neither view, and
     * canScore is ignored once hasScore is true.
     */
    fun bindRating(hasScore: Boolean, canScore: Boolean, score: Int?) {
        if (hasScore && score != null) {
            binding.i.show()
            binding.i.rating = score.toFloat()
        }
        if (canScore && !hasScore) {
            binding.h.show()
            binding.h.setOnRatingBarChangeListener { _, rating, fromUser ->
                if (fromUser) {
                    utility.logEvent(AnalyticsEvent.RATE_ORDER)
                    presenter.sendRating(rating)
                }
            }
        }
    }

    /**
     * Opens the rating dialog with the order id and the rating value passed in.
     */
    override fun showRating(orderId: Int, rating: Float) {
        RatingOrderRedesignFragment.newInstance(orderId, rating).show(childFragmentManager, "RatingOrderRedesign")
    }
}
