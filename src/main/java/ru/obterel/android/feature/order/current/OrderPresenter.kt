/*
 * Drives the current-order screen: on first attach it loads settings, resolves an order (the
 * current one, or one by the id set in onPushOpened), then subscribes to live updates for it, and
 * each update flows through onOrderLoaded into item rendering, status handling or cancellation.
 * Mutable fields such as order, orderId, lastCourierStatus, lastRoutePoint and routeVersion carry
 * state between these callbacks. Route and cafe map loads do nothing until markViewReady sets
 * ready. onPushOpened must run before onFirstViewAttach for its id to reach loadCurrentOrder.
 * Separate handles let the order stream and the BrivoNo request be disposed early.
 */
package ru.obterel.android.feature.order.current

import analytics2.AnalyticsEvent
import analytics2.EventReporter
import callback.Callback
import app.cart.usecase.ReplaceOrderItemsUseCase
import app.checkout3.AppAction
import app.settings.AppSettings
import courier.CourierRouteUseCase
import departments.DepartmentsInfoUseCase
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Calendar
import java.util.Date
import app.mapping.CartRowBuilder
import app.mapping.OrderProductMapper
import app.model.AdditionalProducts
import app.model.CafeInfo
import app.model.Order
import app.model.Order.OrderStatus as Status
import app.model.OsmRoute
import app.model.OsmRoute.Point2
import app.model.PaymentType.CartItemType as PaymentType
import app.model.RouteResponse
import app.model.RouteResponse.RouteResponsePoint
import app.model.RouteResponse.RouteType
import app.model.StopListStrategy
import app.model.SuccessRepeatOrder
import moxy.InjectViewState
import app.order.OrderStatusType
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.model.OrderProductModel
import ru.obterel.android.presenter.BasePresenter
import io.reactivex.rxjava3.kotlin.addTo
import rx.applySchedulers
import app.screen.UpdateDialogFragment
import app.usecase2.GetSettingsUseCase
import io.reactivex.rxjava3.kotlin.subscribeBy
import usecase.CheckDeliveryAvailabilityUseCase
import usecase.GetCurrentOrderUseCase
import usecase.GetOrderDetailsUseCase
import usecase.OrderStreams
import usecase2.UserAddressesUseCase
import usecase2.UserBrivoNoUseCase
import view.OrderView

/**
 * Moxy injects the view state from the provider below, so every viewState call here is recorded as
 * an OrderView command.
 */
@InjectViewState
class OrderPresenter(
    private val analyticsUtility: EventReporter,
    private val appCache: AppCache,
    private val currentOrder: GetCurrentOrderUseCase,
    private val orderById: GetOrderDetailsUseCase,
    private val courierRouteUseCase: CourierRouteUseCase,
    private val getDepartmentsInfoUseCase: DepartmentsInfoUseCase,
    private val sendSelfCarArrivedUseCase: CheckDeliveryAvailabilityUseCase,
    private val productMapper: OrderProductMapper,
    private val additionalMapper: CartRowBuilder,
    private val getSettingsUseCase: GetSettingsUseCase,
    private val repeatUseCase: ReplaceOrderItemsUseCase,
    private val ordersSubject: OrderStreams,
    private val getUserAddressesUseCase: UserAddressesUseCase,
    private val getUserBrivoNoUseCase: UserBrivoNoUseCase,
) : BasePresenter<OrderView>() {
    /**
     * Set by onPushOpened; when true, the next loaded order triggers one address lookup and
     * purchase tracking.
     */
    private var isNewOrder = false
    /**
     * Null means no id was supplied, so loadCurrentOrder asks for the current order; otherwise the
     * order is fetched by this id. Overwritten by each loaded order.
     */
    private var orderId: Int? = null
    /**
     * Last completed entry of the order's status list; its id decides whether the courier route or
     * the cafe location is shown.
     */
    private var lastCourierStatus: Status? = null
    private var order: Order? = null
    /**
     * Disposed by loadCourierRoute when a response has no remaining points.
     */
    private var courierRouteSubscription: Disposable? = null
    /**
     * Kept apart from the shared disposables so clearOrderUpdatesSubscription can stop only the
     * order stream, as on cancellation.
     */
    private var ordersSubscription: Disposable? = null
    /**
     * Non-null only while the BrivoNo request is in flight, so a cancellation can dispose it
     * early.
     */
    private var brivoNoSubscription: Disposable? = null
    /**
     * Until markViewReady sets this, loadCourierRoute and loadCafeInfo return immediately.
     */
    private var ready = false

    /**
     * Newest passed point of the previous route response, used to start the drawn trail from the
     * earlier position.
     */
    private var lastRoutePoint: RouteResponsePoint? = null

    /**
     * While false, each non-cancelled update runs checkDeliveryDeadline.
     */
    private var pushEnabled = false

    /**
     * Resolves which order to show and passes its id to completion. A cached order whose id equals
     * orderId is reused without a request. With no orderId the current order is requested.
     * Otherwise details are fetched by id with components and additional products. On error only
     * the loader is hidden and completion is not called.
     */
    fun loadCurrentOrder(completion: (Int) -> Unit) {
        val callback = object : Callback<Order>() {
            override fun onSuccess(response: Order) {
                orderId = response.id
                order = response
                completion(response.id)
            }

            override fun onError(error: Throwable) {
                viewState.showLoading(false)
            }
        }

        viewState.showLoading(true)
        when {
            // The loader shown above is hidden later, by onOrderLoaded or by the stream's onError.
            order != null && order?.id == orderId -> {
                completion(order!!.id)
            }
            orderId == null -> {
                currentOrder.execute(callback, null)
            }
            else -> {
                orderById.execute(callback, GetOrderDetailsUseCase.GetOrderDetailsParams(orderId!!, showComponents = true, showAdditionalProducts = true))
            }
        }
    }

    /**
     * Precondition: an order has been loaded, otherwise the !! throws.
     */
    fun getOrderNumber(): String {
        return order!!.code
    }

    /**
     * Shows the BrivoNo image on success and hides it on failure. The empty onError in subscribeBy
     * keeps the error from going unhandled, because doOnError already reacts to it.
     */
    fun subscribeToBrivoNo() {
        getUserBrivoNoUseCase.execute()
            .doOnSubscribe { brivoNoSubscription = it }
            .doOnSuccess { viewState.showBrivoNoImage(hasImage = true) }
            .doOnError { viewState.showBrivoNoImage(hasImage = false) }
            .doFinally { brivoNoSubscription = null }
            .subscribeBy(onError = { })
            .addTo(disposables)
    }

    /**
     * Wraps the passed points in an OsmRoute, using a one-element list [0.0] as its second
     * argument.
     */
    private fun showRoute(type: RouteType, route: List<Point2>, planRoute: List<Point2>) {
        val osmRoute = OsmRoute(route, listOf(0.0))
        displayRoute(type, osmRoute, planRoute)
    }

    private fun displayRoute(type: RouteType, route: OsmRoute, planRoute: List<Point2>) {
        viewState.showLoading(false)
        viewState.showRoute(route, planRoute, type)
        viewState.showMap(true)
    }

    /**
     * The loaded settings go to applySettings, which chooses the update or rate notification.
     */
    private fun loadSettings() {
        getSettingsUseCase.execute(object : Callback<AppSettings>() {
            override fun onSuccess(response: AppSettings) {
                applySettings(response)
            }

            override fun onError(error: Throwable) {
                viewState.showError(error.message)
            }
        }, null)
    }

    /**
     * Used only when an update is forced and the screen was opened without an order id.
     */
    private fun trackOrderScreen() {
        analyticsUtility.reportShowScreen(
            UpdateDialogFragment::class.java.canonicalName,
            OrderFragmentRemake::class.java.canonicalName
        )
    }

    /**
     * Each emission for this id goes through onOrderLoaded. The disposable is stored both in the
     * shared disposables and in ordersSubscription so that it can be stopped on its own.
     */
    fun initSubscribeToOrder(id: Int) {
        ordersSubject.observeOrderById(object : Observer<Order> {
            override fun onSubscribe(disposable: Disposable) {
                disposables.add(disposable)
                ordersSubscription = disposable
            }

            override fun onNext(order: Order) {
                onOrderLoaded(order)
            }

            override fun onError(error: Throwable) {
                viewState.showLoading(false)
                viewState.showError(error.message)
            }

            override fun onComplete() {}
        }, id)
    }

    /**
     * Loads skipped before this call are not retried here. They run on the next status handling.
     */
    fun markViewReady() {
        ready = true
    }

    /**
     * Handles every order emission: it stores and renders the order, runs first-time tracking for
     * a new order, then either tears down on cancellation or updates the statuses and map.
     */
    fun onOrderLoaded(order: Order) {
        this.order = order
        orderId = order.id
        showOrderItems(order)
        // Reset before the lookup so later stream emissions don't report the purchase again.
        if (isNewOrder) {
            isNewOrder = false
            loadAddressesForOrder(order, ::trackOrderLoaded)
        }
        when {
            // On cancellation it stops the pending BrivoNo request, shows a summary for updated
            // payment types, stops order updates and hides the BrivoNo image.
            order.isCancelled -> {
                brivoNoSubscription?.dispose()
                brivoNoSubscription = null
                showOrderSummary()
                clearOrderUpdatesSubscription()
                viewState.cancelOrder()
                viewState.showBrivoNoImage(hasImage = false)
            }
            else -> {
                handleOrderStatus(order)

                if (!pushEnabled) {
                    checkDeliveryDeadline(order.currentTime)
                }
            }
        }

        viewState.showLoading(false)
    }

    /**
     * The handle is nulled, so a second call does nothing.
     */
    fun clearOrderUpdatesSubscription() {
        ordersSubscription?.dispose()
        ordersSubscription = null
    }

    /**
     * Runs only for payment types that PaymentType.isUpdatedType accepts. The amount shown is net
     * of discount, so 500.0 with a 50.0 discount shows 450.0. A missing discount counts as 0 and a
     * missing phone as empty text.
     */
    private fun showOrderSummary() {
        if (order?.paymentType != null && PaymentType.isUpdatedType(order?.paymentType!!)) {
            viewState.showCancelDialogFinishMessage(
                order!!.id,
                order!!.amount - (order!!.discountAmount ?: 0.0f),
                order!!.departmentContacts?.phone ?: "",
                true
            )
        }
    }

    fun showUpdateBanner() {
        trackUpdateBannerShown()
    }

    /**
     * Sends empty text as the source name when the fragment class has no canonical name.
     */
    fun trackUpdateBannerShown() {
        analyticsUtility.reportEvent(AnalyticsEvent.UPDATE_APP,
            mapOf("viewType" to "BANNER",
                "source_screen_name" to (OrderFragmentRemake::class.java.canonicalName ?: "")
            )
        )
    }

    fun showOrderBanners(items: List<AdditionalProducts>) {
        val rows = additionalMapper.buildRows(items)
        viewState.renderAdditionalProduct(rows)
    }

    /**
     * Expands each gift into one entry per unit before mapping, so quantity 3.0 gives three
     * identical entries. toInt truncates: 2.7 gives two, and zero or negative gives none.
     */
    fun mapGiftsToProducts(gifts: List<Order.Product>): List<OrderProductModel> {
        val items = mutableListOf<Order.Product>()
        gifts.forEach { gift ->
            repeat(gift.quantity.toInt()) { items.add(gift) }
        }
        return productMapper.toOrderProducts(items)
    }

    /**
     * Drops products with isAdditional == true (null counts as not additional) and splits the rest
     * into regular products and gifts. Additional products are rendered separately, as banner rows
     * from order.additionalProducts.
     */
    fun showOrderItems(order: Order) {
        this.order = order
        val items = order.products
            .filter { it.isAdditional != true }

        val (products, gifts) =
            items.partition { !it.isGift }

        showOrderHeader(order)
        viewState.renderOrder(order, productMapper.toOrderProducts(products), appCache.shouldShowAppRate)
        viewState.renderGifts(mapGiftsToProducts(gifts))
        showOrderBanners(order.additionalProducts)
    }

    fun showOrderHeader(order: Order) {
        // Bonuses are passed only when the bonus system is enabled, otherwise null.
        val bonus = when {
            appCache.isBonusSystemEnabled -> order.bonusesGained
            else -> null
        }
        viewState.updateAmountInfo(
            order.getTotalPrice(),
            bonus,
            order
        )
    }

    /**
     * Does nothing without a status list. The last completed status selects the map mode: the
     * courier status loads the route, the staffed status on non-delivery orders loads the cafe,
     * and anything else hides the map.
     */
    fun handleOrderStatus(order: Order) {
        order.statusesList?.let {
            lastCourierStatus = it.findLast { status ->
                status.isComplete
            }
            viewState.renderStatuses(order)
            when {
                lastCourierStatus?.id == OrderStatusType.STATUS_COURIER.id -> {
                    loadCourierRoute()
                }
                // The courier branch is checked first, so a courier status wins whatever the
                // delivery type.
                order.deliveryType != "delivery" &&
                        lastCourierStatus?.id == OrderStatusType.STATUS_STAFFED.id -> {
                    loadCafeInfo()
                }
                else -> {
                    viewState.showMap(false)
                }
            }
        }
    }

    /**
     * Sent to the route use case. After each drawn route it becomes the newest passed point's time
     * plus one, so 1700 becomes 1701.
     */
    private var routeVersion = 0L

    /**
     * Requests the route only after the view is ready and while the last completed status is the
     * courier status.
     */
    fun loadCourierRoute() {
        if (!ready) {
            return
        }
        if (lastCourierStatus?.id == OrderStatusType.STATUS_COURIER.id) {
            val useCaseCallback = object : Callback<RouteResponse>() {

                override fun onSuccess(response: RouteResponse) {
                    val remainingPoints = response.remainingPoints
                    // With no remaining points, the map and lost popup are hidden and the route
                    // subscription is stopped if it is live.
                    if (remainingPoints.isEmpty()) {
                        viewState.showMap(false)
                        viewState.showLostPopUp(false)
                        if (courierRouteSubscription?.isDisposed == false) {
                            courierRouteSubscription?.dispose()
                        }
                        return
                    }
                    val routePoints = mutableListOf<Point2>()
                    val rp = response.passedPoints.size
                    // Without passed points nothing is drawn and the map is left as it is.
                    if (rp == 0) {
                        onTimeTick(response.currentTime)
                        return
                    }
                    val point = response.passedPoints[rp - 1]

                    val passedRoutePoints = mutableListOf<Point2>()
                    // Picks the trail's start. If the newest time minus 122 is below the previous
                    // response's point time, that previous point is used: times 1000 and 900 give
                    // 878 < 900, so it is used. Otherwise this response's second-to-last point is
                    // tried with the same test. If neither passes, the trail is the newest point
                    // alone.
                    if (lastRoutePoint?.let { point.time!! - 122 < it.time!! } == true) {
                        passedRoutePoints.add(Point2(
                            lastRoutePoint!!.lat,
                            lastRoutePoint!!.lon
                        ))
                    } else response.passedPoints
                        .let {
                            if (it.size > 1 && point.time!! - 122 < it[rp - 2].time!!) {
                                passedRoutePoints.add(Point2(
                                    it[rp - 2].lat,
                                    it[rp - 2].lon
                                ))
                            }
                        }
                    passedRoutePoints.add(Point2(point.lat, point.lon))
                    // The planned route starts at the courier's current point, followed by every
                    // remaining point in order.
                    routePoints.add(0, Point2(point.lat, point.lon))
                    routePoints.addAll(remainingPoints.map { Point2(it.lat, it.lon) })
                    // Remembered for the next trail start. The version then moves just past this
                    // point's time.
                    lastRoutePoint = point
                    routeVersion = point.time!! + 1

                    onTimeTick(response.currentTime)
                    showRoute(response.type, passedRoutePoints, routePoints)
                }

                override fun onError(error: Throwable) {
                }
            }
            courierRouteUseCase.execute(useCaseCallback, routeVersion)
        }
    }

    private fun onTimeTick(currentTime: Long) {
    }

    /**
     * Puts this order's items into the cart, replacing it when isReplaceCart is true, with
     * StopListStrategy.REMOVE, and exits on success. Requires a loaded order.
     */
    fun repeatOrder(isReplaceCart: Boolean) {
        repeatUseCase.execute(
            object : Callback<SuccessRepeatOrder>() {
                override fun onSuccess(response: SuccessRepeatOrder) {
                    viewState.exit()
                }

                override fun onError(error: Throwable) {
                    viewState.showThrowError(error)
                }
            },
            ReplaceOrderItemsUseCase.Params(
                isReplaceCart,
                order!!.id.toString(),
                stopListStrategy = StopListStrategy.REMOVE
            )
        )
    }

    /**
     * Int.MIN_VALUE marks a push without an order id. In that case orderId is left unchanged and
     * withoutOrderId is set, which lets applySettings show the forced-update dialog.
     */
    fun onPushOpened(id: Int, enabledPushNotification: Boolean, isNewOrder: Boolean) {
        if (id != Int.MIN_VALUE) {
            this.orderId = id
        } else {
            this.withoutOrderId = true
        }

        this.isNewOrder = isNewOrder
        onUserEnable(enabledPushNotification)
    }

    private var withoutOrderId: Boolean = false

    /**
     * A forced update takes priority over the rate prompt. The dialog and screen tracking appear
     * only without an order id, but UpdateRequired is sent in either case. When neither applies,
     * VoidAction is sent.
     */
    fun applySettings(settings: AppSettings) {
        var appAction: AppAction = AppAction.VoidAction
        if (settings.isForceUpdate()) {
            appAction = AppAction.UpdateRequired
            if (withoutOrderId) {
                viewState.showUpdateAppDialog()
                trackOrderScreen()
            }
        } else if (appCache.shouldShowAppRate) {
            appAction =
                AppAction.RateTheApp
        }
        viewState.showNotification(appAction)
    }

    /**
     * The amount is truncated to Int (499.9 becomes 499). The bonus flag is true only when
     * paidByBonuses is above zero.
     */
    fun trackOrderLoaded(order: Order, isFromHistoryAddress: Boolean?) {
        analyticsUtility.reportPurchase(
            order.id.toString(),
            order.amount.toInt(), order.products,
            appCache.isShowPermission,
            isFromHistoryAddress,
            (order.paidByBonuses ?: 0.0f) > 0.0f
        )
    }

    /**
     * Navigates to tips only when the order has tips info, passing the amount as a Double.
     */
    fun showCourierLocation() {
        order?.tipsInfo?.let {
            viewState.navigateToTips(it, order?.amount?.toDouble())
        }
    }

    /**
     * Calls next with whether the order address matches a saved address. With no address, next is
     * never called. A non-delivery order gets null. For delivery, the first saved address whose
     * displayName occurs in the order address gives true. An empty list or no match gives false,
     * and a failed request never calls next.
     */
    fun loadAddressesForOrder(order: Order, next: (Order, Boolean?) -> Unit) {
        when {
            order.address == null -> {
                return
            }
            order.deliveryType != "delivery" -> {
                next(order, null)
                return
            }
            else -> {
                val orderAddress = order.address
                getUserAddressesUseCase.execute(null, null)
                    .applySchedulers()
                    .subscribeBy(onError = { },
                        onSuccess = { addresses ->
                            var matchedAddress = false
                            if (addresses.isNotEmpty()) {
                                loop@ for (address in addresses) {
                                    orderAddress!!.contains(address.fullAddress ?: "null")
                                    if (orderAddress.contains(address.displayName ?: "null")) {
                                        matchedAddress = true
                                        break@loop
                                    }
                                }
                            }
                            next(order, matchedAddress)
                        })
                    .addTo(disposables)
            }
        }
    }

    fun onUserEnable(enabled: Boolean) {
        pushEnabled = enabled
    }

    /**
     * A null time does nothing. With no stored day, it stores currentTime plus 30 days: day 5 of a
     * 31-day month gives day 4 of the next month. Once a day is stored, the enable-push prompt
     * shows when currentTime is after it and the cache allows it, and the cache's permission is
     * then cleared.
     */
    fun checkDeliveryDeadline(currentTime: Date?) {
        currentTime ?: return
        appCache.showNotificationDay
            ?.let { notificationDay ->
                if (currentTime.after(notificationDay) && appCache.isPossibleShowNotification) {
                    viewState.showPushNotificationEnabled()
                    appCache.clearPossibleShowNotification()
                }
            }
            ?: let {
                val timeNow = Calendar.getInstance().apply {
                    time = currentTime
                    add(Calendar.DAY_OF_MONTH, 30)
                }
                appCache.showNotificationDay = timeNow.time
            }
    }

    /**
     * After the view is ready, it finds the department whose id equals the order's departmentId
     * and puts it on the map. If none matches, the map is left unchanged. Requires a loaded order.
     * cityId is passed as an Int, or null if it is not numeric.
     */
    fun loadCafeInfo() {
        if (!ready) {
            return
        }
        getDepartmentsInfoUseCase.execute(object : Callback<List<CafeInfo>>() {
            override fun onSuccess(response: List<CafeInfo>) {
                var cafePoint: Point2? = null
                for (cafeInfoModel in response) {
                    if (order?.departmentId == cafeInfoModel.id) {
                        cafePoint = Point2(cafeInfoModel.latitude, cafeInfoModel.longitude)
                    }
                }
                if (cafePoint != null) {
                    viewState.showCafeOnMap(RouteType.CAFE, cafePoint)
                    viewState.showMap(true)
                }
            }

            override fun onError(error: Throwable) {
            }
        }, order!!.cityId?.toIntOrNull())
    }

    /**
     * Starts three independent loads. The live order subscription begins only once
     * loadCurrentOrder has resolved an id.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadSettings()
        loadCurrentOrder(::initSubscribeToOrder)
        subscribeToBrivoNo()
    }

}
