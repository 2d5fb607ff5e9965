/*
 * Shows one order's details screen: the toolbar title, delivery address, product lists, totals,
 * bonuses, status, map and the action buttons. The presenter drives it through the OrderView
 * callbacks, and the methods here mostly toggle and fill bound views. Adapters and the header view
 * model are filled from those callbacks. The order id and the new-order flag travel from
 * newInstance through the fragment arguments to providePresenter. In onCreate the
 * notification-permission launcher must be registered before onResume can use it, and injection
 * must run first because providePresenter reads the injected presenter.
 */
package ru.obterel.android.feature.order.current

import app.order.adapters.AdditionalProductsAdapter
import app.order.adapters.GiftProductsAdapter
import app.order.adapters.ProductListAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.yandex.mapkit.mapview.MapView
import app.checkout3.DeliveryMode
import app.checkout3.AppAction
import dev.chrisbanes.insetter.applyInsetter
import app.di.AppScreensInjector
import app.model.Order
import app.ui.keyboard.hideGone
import app.ui.keyboard.show
import app.header.HeaderViewModel
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import view.OrderView
import app.dialog.EnablePushDialog
import ru.velrovio.sdk.TipsManager
import ru.obterel.android.R
import ru.obterel.android.ScreenFactory
import ru.obterel.android.databinding.FragmentOrderRemakeBinding
import ru.obterel.android.feature.catalog.model.CartItemInfoModel
import ru.obterel.android.feature.catalog.screens.item.CartItemDialog
import ru.obterel.android.feature.courier.CourierMapView
import com.google.android.gms.maps.OnMapReadyCallback
import ru.obterel.android.feature.order.current.dialog.cancel.CancelOrderDialog
import ru.obterel.android.feature.user_year_review.flow.UserBrivoNoFragment
import ru.obterel.android.model.ModifierModel
import ru.obterel.android.model.OrderProductModel
import search.SearchDishDialog
import tips.openTipsScreen
import toolbar.Toolbar
import app.ui.base.viewBinding
import app.screen.UpdateDialogFragment as NewUpdateHomeDialog
import app.util.DateFormatter
import app.order.OrderStatusType
import app.util.PriceFormatter
import utils.launchStorePage

/**
 * Besides the OrderView callbacks, it receives the Google map through OnMapReadyCallback when that
 * map variant is used.
 */
class OrderFragmentRemake : CourierMapView(), OrderView, OnMapReadyCallback {

    companion object {

        private const val ARG_IS_NEW_ORDER = "OrderFragmentRemake.ARG_IS_NEW_ORDER"
        private const val ARG_ORDER_ID = "OrderFragmentRemake.orderId"

        /**
         * Both arguments are written only when orderId is non-null, so a null id yields empty
         * arguments. providePresenter then reads Int.MIN_VALUE for the id and false for the
         * new-order flag, even if isNewOrder was true.
         */
        fun newInstance(orderId: Int?, isNewOrder: Boolean): OrderFragmentRemake {
            val bundle = Bundle()
            if (orderId != null) {
                bundle.putBoolean(ARG_IS_NEW_ORDER, isNewOrder)
                bundle.putInt(ARG_ORDER_ID, orderId)
            }
            val fragment = OrderFragmentRemake()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Filled by injection in onCreate; providePresenter hands this same instance to the presenter
     * framework instead of letting it create one.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: OrderPresenter

    @Inject
    lateinit var router: Router

    val binding: FragmentOrderRemakeBinding by viewBinding(FragmentOrderRemakeBinding::bind)

    // Registered in onCreate only when the notification permission still has to be requested
    var permissionLauncher: ActivityResultLauncher<String>? = null

    // The Google map, when the order is shown on it instead of the Yandex map
    var googleMap: GoogleMap? = null

    /**
     * Holds the toolbar state: renderOrder sets its title and subtitle, and initCompose reads it
     * when composing the toolbar.
     */
    internal val viewModel: HeaderViewModel by viewModels()

    /**
     * Lazy, so the adapter is built on first access in onViewCreated; it is the first section of
     * the details list's ConcatAdapter.
     */
    val headerAdapter by lazy { ProductListAdapter(ProductClickFunction(this)) }

    val additionalProductsAdapter by lazy { AdditionalProductsAdapter() }

    val giftProductsAdapter by lazy { GiftProductsAdapter() }

    /**
     * Injection runs before super.onCreate so the presenter exists when providePresenter is
     * called. The launcher is registered here because activity-result launchers must be registered
     * before the fragment is started. This happens only on Android 13+ for a non-guest user whose
     * permission request has not been recorded yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        getComponent(AppScreensInjector::class.java).injectOrderCurrent(this)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (!getCredentialStore().isGuest() && !cache.isPushPermissionRequested()) {
                registerPermissionLauncher()
            }
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Repeats the same checks on every resume. Once the launcher callback records the request in
     * the cache, this stops asking. If no launcher was registered in onCreate, the safe call does
     * nothing.
     */
    override fun onResume() {
        super.onResume()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (!getCredentialStore().isGuest() && !cache.isPushPermissionRequested()) {
                requestNotificationPermission()
            }
        }
    }

    /**
     * Applies window-inset padding so the scroll content clears the navigation bar, the toolbar
     * clears the status bar, and the loading shimmer clears both.
     */
    override fun setupViews() {
        super.setupViews()
        binding.scrollContainer.applyInsetter {
            type(navigationBars = true) {
                padding()
            }
        }
        binding.editView.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }
        binding.shimmerFragmentOrderId.root.applyInsetter {
            type(navigationBars = true, statusBars = true) {
                padding()
            }
        }
    }

    /**
     * Reached only through getMapAsync in the Google branch of setupMap. It keeps the map, centres
     * the camera on a fixed point at zoom 3 and hides the compass, toolbar and my-location button.
     * It then calls presenter.markViewReady(), the same readiness signal the Yandex branch sends
     * through refreshOrder.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            LatLng(
                62.74385609379468,
                89.73091140389441
            ), 3f
        )
        this.googleMap!!.moveCamera(cameraUpdate)
        // Turn off the built-in map controls
        this.googleMap!!.uiSettings
            .run {
                isCompassEnabled = false
                isMapToolbarEnabled = false
                isMyLocationButtonEnabled = false
            }
        presenter.markViewReady()
    }

    /**
     * Forwards the fragment arguments together with the guest state to the presenter before
     * returning it; the defaults come into play when newInstance received a null id.
     */
    @ProvidePresenter
    fun providePresenter(): OrderPresenter {
        presenter.onPushOpened(
            requireArguments().getInt(ARG_ORDER_ID, Int.MIN_VALUE),
            getCredentialStore().isGuest(),
            requireArguments().getBoolean(ARG_IS_NEW_ORDER, false)
        )
        return presenter
    }

    private fun refreshOrder() {
        presenter.markViewReady()
    }

    /**
     * Both variants are attached to the R.id.map_root container. The Yandex MapView is looked up
     * through the activity's view tree, not this fragment's, and rotate and scroll gestures are
     * turned off. Because that map is usable at once, readiness is reported immediately. The
     * Google branch adds a SupportMapFragment and waits for onMapReady to report readiness.
     */
    fun setupMap(isYandexMap: Boolean) {
        if (isYandexMap) {
            mapView = MapView(requireContext()).apply {
                requireActivity().findViewById<FrameLayout>(R.id.map_root).addView(this)
            }
            mapView!!.map.setRotateGesturesEnabled(false)
            mapView!!.map.setScrollGesturesEnabled(false)
            refreshOrder()
        } else {
            val mapFragment = SupportMapFragment.newInstance()
            childFragmentManager
                .beginTransaction()
                .add(R.id.map_root, mapFragment)
                .commit()
            mapFragment.getMapAsync(this)
        }
    }

    /**
     * The details list shows ordered products followed by gifts through one ConcatAdapter; the
     * extra-products list has its own adapter. setupMap is called with true here, so the Yandex
     * branch is taken from this method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.detailsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.detailsRecyclerView.adapter = ConcatAdapter(headerAdapter, giftProductsAdapter)
        binding.listRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.listRecyclerView.adapter = additionalProductsAdapter
        setupMap(true)
        binding.loadingDivider.setOnClickListener {
            openCourierPosition()
        }
        binding.updateButton.setOnClickListener {
            presenter.showCourierLocation()
        }
        // The same request key is passed for both arguments of the screen factory call.
        binding.statusImage.setOnClickListener {
            mainRouter.navigateTo(
                ScreenFactory.userBrivoNo(
                    UserBrivoNoFragment.getRequestKey(),
                    UserBrivoNoFragment.getRequestKey()
                )
            )
        }
        initCompose()
    }

    /**
     * The composition is disposed when the fragment's lifecycle is destroyed. The toolbar reads
     * the view model's current state value, and its start button exits through the router.
     */
    private fun initCompose() {
        binding.editView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContent {
                Toolbar(
                    state = viewModel.collectState().value,
                    forceStart = true,
                    onStartClick = ExitFunction(router)
                )
            }
        }
    }

    override val layoutResId: Int? get() = R.layout.fragment_order_remake

    override fun renderStatuses(order: Order) {
        binding.statusInfo.setupWithOrder(order)
    }

    /**
     * Total and clean amounts are always written. The discount hint is filled only for a non-null,
     * non-zero discount. For example, 150f shows the formatted 150, while null or 0f hides both
     * the hint and its title.
     */
    override fun updateAmountInfo(allDiscount: Float?, bonusesGained: Float?, order: Order) {
        binding.totalText.text = PriceFormatter.format(order.amount)
        binding.priceText.text = PriceFormatter.format(order.totalAmountClean)
        showBonuses(bonusesGained)
        if (allDiscount != null && allDiscount != 0f) {
            binding.hintText.text = PriceFormatter.format(allDiscount)
        } else {
            binding.hintText.hideGone()
            binding.titleText.hideGone()
        }
    }

    /**
     * The toolbar title comes from the order_item string formatted with the order code; the
     * subtitle is set only when a delivery date exists. The delivery type chooses the label texts,
     * and a type other than the three handled leaves the labels as they were. The address postfix
     * row is shown only for delivery with a non-blank postfix. Button visibility follows
     * tippability, cancellability and the presence of a department phone.
     */
    override fun renderOrder(order: Order, products: List<OrderProductModel>, appRatePossible: Boolean) {
        binding.run {
            viewModel.setTitle(
                String.format(
                    getString(R.string.order_item),
                    order.code
                )
            )
            order.deliveryDate?.let { viewModel.setSubtitle(formatDate(it, order.displayTimeZone)) }
            headerAdapter.setItems(products)
            when (order.deliveryType) {
                "self" -> {
                    tertiaryLabel.setText(R.string.delivery_self)
                    primaryLabel.text = order.departmentAddress
                }

                "delivery" -> {
                    tertiaryLabel.setText(R.string.order_address)
                    if (!order.addressPostfix.isNullOrBlank()) {
                        secondaryLabel.show()
                        secondaryLabel.text = order.addressPostfix
                    }
                    primaryLabel.text = order.address
                }

                "self_car" -> {
                    tertiaryLabel.setText(R.string.self_car)
                    primaryLabel.text = order.departmentAddress
                }
            }

            actionsLayout.visibility = View.VISIBLE
            updateButton.isVisible = OrderStatusType.isTippable(order)
            secondaryButton.isVisible = order.canCancel
            primaryButton.isVisible = !order.departmentContacts?.phone.isNullOrBlank()

            bindOrderButtons(order)

            showDeliveryPrice(order.deliveryPrice)
        }
    }

    /**
     * Sets fresh listeners on every render, replacing any earlier ones, including the repeat
     * listener that cancelOrder puts on the primary button.
     */
    fun bindOrderButtons(order: Order) {
        binding.run {
            secondaryButton.setOnClickListener(
                CancelOrderClickListener(1000L, order, this@OrderFragmentRemake)
            )

            primaryButton.setOnClickListener(
                ContactClickListener(1000L, this@OrderFragmentRemake, order)
            )
        }
    }

    /**
     * Swaps the shimmer placeholder and the real content, starting or stopping the shimmer
     * animation with it.
     */
    override fun showLoading(value: Boolean) {
        if (value) {
            binding.shimmerFragmentOrderId.root.show()
            binding.shimmerFragmentOrderId.rootLayout.startShimmer()
            binding.scrollContainer.hideGone()
        } else {
            binding.shimmerFragmentOrderId.root.hideGone()
            binding.shimmerFragmentOrderId.rootLayout.stopShimmer()
            binding.scrollContainer.show()
        }
    }

    /**
     * Turns the screen into its cancelled state: details, status and cancel controls are hidden,
     * and the primary button becomes a repeat button. A later renderOrder call would rebind that
     * button through bindOrderButtons.
     */
    override fun cancelOrder() {
        binding.run {
            phoneText.hideGone()
            nameText.hideGone()
            secondaryButton.hideGone()
            statusInfo.hideGone()
            headerLayout.hideGone()
            updateButton.hideGone()
            primaryButton.show()
            commentText.show()
            primaryButton.text = getString(R.string.repeat)
            primaryButton.setOnClickListener(RepeatOrderClickListener(1000L, this@OrderFragmentRemake))
        }
    }

    override fun renderGifts(products: List<OrderProductModel>) {
        giftProductsAdapter.submitList(products)
    }

    /**
     * An empty list hides the extra-products list; a non-empty list is submitted, but this method
     * does not make a hidden list visible again.
     */
    override fun renderAdditionalProduct(products: List<DeliveryMode>) {
        if (products.isNotEmpty()) {
            additionalProductsAdapter.submitList(products)
        } else {
            binding.listRecyclerView.hideGone()
        }
    }

    /**
     * Only a positive price shows the footer; null, zero or negative values leave the footer in
     * whatever state it already has.
     */
    fun showDeliveryPrice(deliveryPrice: Float?) {
        if (deliveryPrice != null && deliveryPrice > 0f) {
            binding.footerLayout.show()
            binding.numberText.text = PriceFormatter.format(deliveryPrice)
        }
    }

    /**
     * The rounded amount serves as both the plural quantity and the format argument; 12.6 becomes
     * 13 for both. A value such as 0.3 passes the positive check but rounds to 0. Null or
     * non-positive amounts hide both the bonus text and the phone text.
     */
    fun showBonuses(amount: Float?) {
        if (amount != null && amount > 0f) {
            binding.nameText.text = resources.getQuantityString(
                R.plurals.bonuses_saved,
                amount.roundToInt(),
                amount.roundToInt()
            )
        } else {
            binding.nameText.hideGone()
            binding.phoneText.hideGone()
        }
    }

    /**
     * Rebuilds the cart item from the order product: each modifier becomes a ModifierModel with
     * its id, group id and quantity, and comments are reduced to their ids. The search dialog's
     * canonical class name is passed along, with an empty string when it has none.
     */
    fun openCartItemDialog(product: OrderProductModel) {
        CartItemDialog().apply {
            arguments = CartItemDialog.createArgs(
                CartItemInfoModel(
                    product.id,
                    product.modifiers.map {
                        ModifierModel(
                            it.id,
                            it.groupId,
                            it.quantity
                        )
                    },
                    false,
                    product.comments.map { it.id },
                    true
                ),
                SearchDishDialog::class.java.canonicalName ?: ""
            )
        }.show(childFragmentManager, "")
    }

    /**
     * Formats the date with the full date-and-time pattern in the order's display time zone, which
     * may be null.
     */
    private fun formatDate(date: Date, displayTimeZone: String?): String {
        return DateFormatter.format(DateFormatter.Pattern.DATE_FULL_DATE_WITH_TIME, date, displayTimeZone)
    }

    /**
     * Leaves this screen through the router.
     */
    override fun finishOrder() = router.exit()

    /**
     * Shown as a child dialog under the "cancel_order" tag, carrying the id, final price, contacts
     * and cancelled flag the presenter supplies.
     */
    override fun showCancelDialogFinishMessage(
        orderId: Int,
        finalPrice: Float,
        contacts: String,
        isOrderCanceled: Boolean
    ) {
        CancelOrderDialog.newInstance(orderId, finalPrice, contacts, isOrderCanceled)
            .show(childFragmentManager, "cancel_order")
    }

    override fun showBrivoNoImage(isShow: Boolean) {
        binding.statusImage.isVisible = isShow
    }

    override fun showDeliveryType(deliveryType: String?) {
    }

    /**
     * Opens the tips screen with the order's tips layout id and the order sum, which may be null.
     */
    override fun navigateToTips(info: Order.TipsInfo, orderSum: Double?) {
        TipsManager.openTipsScreen(
            requireContext(),
            info.layoutId,
            orderSum
        )
    }

    override fun showPushNotificationEnabled() {
        EnablePushDialog.newInstance()
            .show(
                childFragmentManager,
                "enable_push_dialog"
            )
    }

    /**
     * The result listener is registered before the dialog is shown and is scoped to this
     * fragment's lifecycle. A true result opens the store without recording an app-rate click.
     */
    override fun showUpdateAppDialog() {
        childFragmentManager.setFragmentResultListener("NewUpdateHomeDialog.REQUEST_KEY", this) { _, bundle ->
            if (bundle.getBoolean("NewUpdateHomeDialog.RESULT_KEY")) {
                openStore(false)
            }
        }
        NewUpdateHomeDialog.newInstance("OrderFragmentRemake")
            .show(childFragmentManager, "NewUpdateHomeDialog")
    }

    /**
     * The map container holds both banner cells. VoidAction hides the whole container, while each
     * other case shows it, hides the other cell and fills the one it needs with icon, texts and a
     * button action.
     */
    override fun showNotification(notificationType: AppAction) {
        binding.run {
            when (notificationType) {
                AppAction.VoidAction -> mapContainer.hideGone()
                AppAction.RateTheApp -> {
                    mapContainer.show()
                    componentUpdateCell.root.hideGone()

                    componentNotificationCell.iconView.setImageResource(R.drawable.ic_rate_app_online_notification)
                    componentNotificationCell.messageText.text = getText(R.string.how_work_application)
                    componentNotificationCell.actionButton.text = getString(R.string.rate_dialog_btn_rate)

                    componentNotificationCell.actionButton.setOnClickListener {
                        openStore(true)
                    }
                }

                AppAction.UpdateRequired -> {
                    mapContainer.show()
                    componentNotificationCell.root.hideGone()

                    componentUpdateCell.imageView.setImageResource(R.drawable.ic_warnind_icon)
                    componentUpdateCell.imageView.imageTintList =
                        ContextCompat.getColorStateList(
                            requireContext(), R.color.red_pigment_10
                        )
                    componentUpdateCell.firstText.text = getText(R.string.update_required_title_is_new_version_online)
                    componentUpdateCell.secondText.text = getText(R.string.update_required_body_online)
                    componentUpdateCell.button.text = getString(R.string.update_required_positive_button)

                    componentUpdateCell.button.setOnClickListener {
                        // The presenter is notified before the store opens.
                        presenter.showUpdateBanner()
                        openStore(false)
                    }
                }
            }
        }
    }

    /**
     * Only the rate path records the click in the cache; both paths open the store page.
     */
    fun openStore(isRateTheApp: Boolean) {
        if (isRateTheApp) cache.markAppRateClicked()
        launchStorePage(requireContext())
    }

    /**
     * Blank or null numbers are ignored. ACTION_DIAL only opens the dialer with the number filled
     * in, so no call permission is needed.
     */
    fun openContact(phone: String?) {
        if (phone.isNullOrBlank()) return
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    /**
     * Navigates to the order-number screen using the presenter's current order number.
     */
    fun openCourierPosition() {
        router.navigateTo(ScreenFactory.orderNumberScreen(presenter.getOrderNumber()))
    }

    /**
     * Shows or hides the courier-position component, its first frame and the header layout
     * together.
     */
    override fun setLoadingVisible(isShow: Boolean) {
        if (isShow) {
            binding.componentCourierPositionId.root.show()
            binding.componentCourierPositionId.firstFrame.show()
            binding.headerLayout.show()
        } else {
            binding.headerLayout.hideGone()
            binding.componentCourierPositionId.root.hideGone()
            binding.componentCourierPositionId.firstFrame.hideGone()
        }
    }

    /**
     * Both outcomes record the request as made, so onResume stops prompting. A grant also asks the
     * credential store for an FCM token, and a denial is reported to the presenter with false.
     */
    fun registerPermissionLauncher() {
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    getCredentialStore().requestFCMToken()
                    cache.setPushPermissionRequested(true)
                } else {
                    cache.setPushPermissionRequested(true)
                    presenter.onUserEnable(isGranted)
                }
            }
    }

    /**
     * Does nothing when onCreate did not register a launcher.
     */
    private fun requestNotificationPermission() {
        permissionLauncher?.launch(android.Manifest.permission.POST_NOTIFICATIONS)
    }
}
