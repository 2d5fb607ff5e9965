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
import di.OrderComponent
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
import ru.obterel.android.feature.courier.CourierPositionActivity
import ru.obterel.android.feature.order.current.dialog.cancel.CancelOrderDialog
import ru.obterel.android.feature.user_year_review.flow.UserBrivoNoFragment
import ru.obterel.android.model.ModifierModel
import ru.obterel.android.model.OrderProductModel
import search.SearchDishDialog
import tips.openTipsScreen
import toolbar.Toolbar
import app.ui.base.viewBinding
import update.NewUpdateHomeDialog
import app.util.DateFormatter
import app.order.OrderStatusType
import app.util.PriceFormatter
import utils.launchStorePage

class OrderFragmentRemake : CourierMapView(), OrderView {

    companion object {

        private const val ARG_IS_NEW_ORDER = "OrderFragmentRemake.ARG_IS_NEW_ORDER"
        private const val ARG_ORDER_ID = "OrderFragmentRemake.orderId"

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

    @Inject
    @InjectPresenter
    lateinit var presenter: OrderPresenter

    @Inject
    lateinit var router: Router

    val binding: FragmentOrderRemakeBinding by viewBinding(FragmentOrderRemakeBinding::bind)

    // Registered in onCreate only when the notification permission still has to be requested
    var permissionLauncher: ActivityResultLauncher<String>? = null

    internal val viewModel: HeaderViewModel by viewModels()

    val headerAdapter by lazy { ProductListAdapter(ProductClickFunction(this)) }

    val additionalProductsAdapter by lazy { AdditionalProductsAdapter() }

    val giftProductsAdapter by lazy { GiftProductsAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        getComponent(OrderComponent::class.java).inject(this)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (!credentialStore.isGuest() && !appCache.isPushPermissionRequested()) {
                registerPermissionLauncher()
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (!credentialStore.isGuest() && !appCache.isPushPermissionRequested()) {
                requestNotificationPermission()
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        binding.orderMainScroll.applyInsetter {
            type(navigationBars = true) {
                padding()
            }
        }
        binding.toolbarOrderLayout.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }
        binding.shimmerBinding.root.applyInsetter {
            type(navigationBars = true, statusBars = true) {
                padding()
            }
        }
    }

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
        presenter.loadOrder()
    }

    @ProvidePresenter
    fun providePresenter(): OrderPresenter {
        presenter.initialize(
            requireArguments().getInt(ARG_ORDER_ID, Int.MIN_VALUE),
            credentialStore.isGuest(),
            requireArguments().getBoolean(ARG_IS_NEW_ORDER, false)
        )
        return presenter
    }

    private fun refreshOrder() {
        presenter.loadOrder()
    }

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.detailsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.detailsRecyclerView.adapter = ConcatAdapter(headerAdapter, giftProductsAdapter)
        binding.additionalRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.additionalRecyclerView.adapter = additionalProductsAdapter
        setupMap(true)
        binding.loadingDivider.setOnClickListener {
            openCourierPosition()
        }
        binding.orderTipsButton.setOnClickListener {
            presenter.onTipsClick()
        }
        binding.ivUserBrivoNo.setOnClickListener {
            appRouter.navigateTo(
                ScreenFactory.userBrivoNo(
                    UserBrivoNoFragment.getRequestKey(),
                    UserBrivoNoFragment.getRequestKey()
                )
            )
        }
        initCompose()
    }

    private fun initCompose() {
        binding.toolbarOrderLayout.apply {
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
        binding.orderStatusesLayout.setupWithOrder(order)
    }

    override fun updateAmountInfo(allDiscount: Float?, bonusesGained: Float?, order: Order) {
        binding.totalPrice.text = PriceFormatter.format(order.finalPrice)
        binding.productsPrice.text = PriceFormatter.format(order.productsPrice)
        showBonuses(bonusesGained)
        if (allDiscount != null && allDiscount != 0f) {
            binding.sale.text = PriceFormatter.format(allDiscount)
        } else {
            binding.sale.hideGone()
            binding.titleSale.hideGone()
        }
    }

    override fun renderOrder(order: Order, products: List<OrderProductModel>, appRatePossible: Boolean) {
        binding.run {
            viewModel.setTitle(
                String.format(
                    getString(R.string.order_item),
                    order.code
                )
            )
            viewModel.setSubtitle(formatDate(order.deliveryDate, order.displayTimeZone))
            headerAdapter.setItems(products)
            when (order.deliveryType) {
                "self" -> {
                    tertiaryLabel.setText(R.string.delivery_self)
                    primaryLabel.text = order.departmentAddress
                }

                "delivery" -> {
                    tertiaryLabel.setText(R.string.order_address)
                    if (!order.addressPostfix.isNullOrBlank()) {
                        orderAddressPostfix.show()
                        orderAddressPostfix.text = order.addressPostfix
                    }
                    primaryLabel.text = order.address
                }

                "self_car" -> {
                    tertiaryLabel.setText(R.string.self_car)
                    primaryLabel.text = order.departmentAddress
                }
            }

            actionsLayout.visibility = View.VISIBLE
            orderTipsButton.isVisible = OrderStatusType.isTippable(order)
            orderCancelButton.isVisible = order.canCancel
            orderContactButton.isVisible = !order.departmentContacts?.phone.isNullOrBlank()

            bindOrderButtons(order)

            showDeliveryPrice(order.deliveryPrice)
        }
    }

    fun bindOrderButtons(order: Order) {
        binding.run {
            orderCancelButton.setOnClickListener(
                CancelOrderClickListener(1000L, order, this@OrderFragmentRemake)
            )

            orderContactButton.setOnClickListener(
                ContactClickListener(1000L, this@OrderFragmentRemake, order)
            )
        }
    }

    override fun showLoading(value: Boolean) {
        if (value) {
            binding.shimmerBinding.root.show()
            binding.shimmerBinding.shimmerLayout.startShimmer()
            binding.orderMainScroll.hideGone()
        } else {
            binding.shimmerBinding.root.hideGone()
            binding.shimmerBinding.shimmerLayout.stopShimmer()
            binding.orderMainScroll.show()
        }
    }

    override fun cancelOrder() {
        binding.run {
            titleBonusesGained.hideGone()
            bonusesGained.hideGone()
            orderCancelButton.hideGone()
            orderStatusesLayout.hideGone()
            mapConstraint.hideGone()
            orderTipsButton.hideGone()
            orderContactButton.show()
            titleCancelOrder.show()
            orderContactButton.text = getString(R.string.repeat)
            orderContactButton.setOnClickListener(RepeatOrderClickListener(1000L, this@OrderFragmentRemake))
        }
    }

    override fun renderGifts(products: List<OrderProductModel>) {
        giftProductsAdapter.submitList(products)
    }

    override fun renderAdditionalProduct(products: List<DeliveryMode>) {
        if (products.isNotEmpty()) {
            additionalProductsAdapter.submitList(products)
        } else {
            binding.additionalRecyclerView.hideGone()
        }
    }

    fun showDeliveryPrice(deliveryPrice: Float?) {
        if (deliveryPrice != null && deliveryPrice > 0f) {
            binding.cntrEvleTia.show()
            binding.numberText.text = PriceFormatter.format(deliveryPrice)
        }
    }

    fun showBonuses(amount: Float?) {
        if (amount != null && amount > 0f) {
            binding.bonusesGained.text = resources.getQuantityString(
                R.plurals.bonuses_saved,
                amount.roundToInt(),
                amount.roundToInt()
            )
        } else {
            binding.bonusesGained.hideGone()
            binding.titleBonusesGained.hideGone()
        }
    }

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

    private fun formatDate(date: Date, displayTimeZone: String?): String {
        return DateFormatter.format(DateFormatter.Pattern.DATE_FULL_DATE_WITH_TIME, date, displayTimeZone)
    }

    override fun finishOrder() = router.exit()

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
        binding.ivUserBrivoNo.isVisible = isShow
    }

    override fun showDeliveryType(deliveryType: String?) {
    }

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

    override fun showUpdateAppDialog() {
        childFragmentManager.setFragmentResultListener("NewUpdateHomeDialog.REQUEST_KEY", this) { _, bundle ->
            if (bundle.getBoolean("NewUpdateHomeDialog.RESULT_KEY")) {
                openStore(false)
            }
        }
        NewUpdateHomeDialog.newInstance("OrderFragmentRemake")
            .show(childFragmentManager, "NewUpdateHomeDialog")
    }

    override fun showNotification(notificationType: AppAction) {
        binding.run {
            when (notificationType) {
                AppAction.VoidAction -> frameNotification.hideGone()
                AppAction.RateTheApp -> {
                    frameNotification.show()
                    updateCellBinding.root.hideGone()

                    notificationCellBinding.iconImage.setImageResource(R.drawable.ic_rate_app_online_notification)
                    notificationCellBinding.descriptionText.text = getText(R.string.how_work_application)
                    notificationCellBinding.actionButton.text = getString(R.string.rate_dialog_btn_rate)

                    notificationCellBinding.actionButton.setOnClickListener {
                        openStore(true)
                    }
                }

                AppAction.UpdateRequired -> {
                    frameNotification.show()
                    notificationCellBinding.root.hideGone()

                    updateCellBinding.iconImage.setImageResource(R.drawable.ic_warnind_icon)
                    updateCellBinding.iconImage.imageTintList =
                        ContextCompat.getColorStateList(
                            requireContext(), R.color.red_pigment_10
                        )
                    updateCellBinding.titleText.text = getText(R.string.update_required_title_is_new_version_online)
                    updateCellBinding.descriptionText.text = getText(R.string.update_required_body_online)
                    updateCellBinding.actionButton.text = getString(R.string.update_required_positive_button)

                    updateCellBinding.actionButton.setOnClickListener {
                        presenter.onUpdateClick()
                        openStore(false)
                    }
                }
            }
        }
    }

    fun openStore(isRateTheApp: Boolean) {
        if (isRateTheApp) appCache.markAppRateClicked()
        launchStorePage(requireContext())
    }

    fun openContact(phone: String?) {
        if (phone.isNullOrBlank()) return
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    fun openCourierPosition() {
        CourierPositionActivity.start(requireContext(), presenter.getOrderId())
    }

    override fun setLoadingVisible(isShow: Boolean) {
        if (isShow) {
            binding.courierPositionBinding.root.show()
            binding.courierPositionBinding.mapsContainer.show()
            binding.mapConstraint.show()
        } else {
            binding.mapConstraint.hideGone()
            binding.courierPositionBinding.root.hideGone()
            binding.courierPositionBinding.mapsContainer.hideGone()
        }
    }

    fun registerPermissionLauncher() {
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    credentialStore.requestFCMToken()
                    appCache.setPushPermissionRequested(true)
                } else {
                    appCache.setPushPermissionRequested(true)
                    presenter.onNotificationPermissionResult(isGranted)
                }
            }
    }

    private fun requestNotificationPermission() {
        permissionLauncher?.launch(android.Manifest.permission.POST_NOTIFICATIONS)
    }
}
