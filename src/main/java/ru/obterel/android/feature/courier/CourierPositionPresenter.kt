/*
 * Drives the courier map screen through Moxy's viewState along one of two paths. One loads the
 * current order and, for non-delivery orders, shows the pickup cafe; the other fetches the courier
 * route and splits it into a short trace and the remaining route. start() must come first, because
 * loadRoute and loadDepartments do nothing until isStarted is set. startPolling repeats loadRoute
 * every 30 seconds on the main thread, while lastPoint and lastTimestamp carry state from one
 * response to the next. An empty remaining route finishes the order and cancels the timer.
 */
package ru.obterel.android.feature.courier

import io.reactivex.rxjava3.schedulers.Schedulers
import callback.Callback
import courier.CourierRouteUseCase
import app.order2.OrderView
import usecase.GetCurrentOrderUseCase
import departments.DepartmentsInfoUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.model.CafeInfo
import app.model.DeliveryType.Type as DeliveryType
import app.model.Order
import app.model.OsmRoute
import app.model.RouteResponse
import moxy.InjectViewState
import ru.obterel.android.presenter.BasePresenter
import java.util.concurrent.TimeUnit

@InjectViewState
class CourierPositionPresenter(
    private val courierRouteUseCase: CourierRouteUseCase,
    private val currentOrderUseCase: GetCurrentOrderUseCase,
    private val departmentsInfoUseCase: DepartmentsInfoUseCase
) : BasePresenter<OrderView>() {

    /**
     * One past the time of the last processed passed point; it is handed to the route use case on
     * every request.
     */
    private var lastTimestamp: Long = 0
    /**
     * Last passed point drawn so far, used to join the next trace to it when the two are close in
     * time.
     */
    private var lastPoint: RouteResponse.RouteResponsePoint? = null
    private var isStarted: Boolean = false
    private var orderNumber: String? = null
    private var order: Order? = null
    private var timerDisposable: Disposable? = null

    fun start() {
        isStarted = true
        refresh()
    }

    fun setOrderNumber(orderNumber: String) {
        this.orderNumber = orderNumber
    }

    /**
     * isShowLoading is false for timer polls, so the spinner shows only on explicit loads.
     */
    fun loadRoute(isShowLoading: Boolean) {

        if (!isStarted) {
            return
        }

        if (isShowLoading) {
            viewState.setLoading(true)
        }

        courierRouteUseCase.execute(object : Callback<RouteResponse>() {
            override fun onSuccess(result: RouteResponse) {
                viewState.setLoading(false)
                val points: List<RouteResponse.RouteResponsePoint> = result.remainingPoints
                // With no remaining points, the panel is hidden, the order is finished and polling
                // is cancelled. timerDisposable stays set, which stopPolling tolerates because it
                // checks isDisposed.
                if (points.isEmpty()) {
                    viewState.setButtonEnabled(false)
                    viewState.setLoadingVisible(false)
                    viewState.finishOrder()
                    if (timerDisposable != null && !timerDisposable!!.isDisposed) {
                        timerDisposable!!.dispose()
                    }
                    return
                }

                val trailSize = result.passedPoints.size
                // Without a passed point there is no car position, so nothing is drawn and
                // lastPoint and lastTimestamp are not advanced.
                if (trailSize == 0) {
                    onTick(result.currentTime)
                    return
                }

                val trailPoint = result.passedPoints[trailSize - 1]

                // Build trace (last passed points + car)
                // A previous point is connected only when it is close enough in time
                val trace = mutableListOf<OsmRoute.Point2>()
                // The trace starts at the previously drawn point only when the newest passed point
                // is less than 122 later in time. E.g. times 900 then 1000 join (878 < 900), but
                // 850 then 1000 do not. Otherwise the second-to-last passed point of this response
                // is tried with the same test, and a one-point trace is possible.
                if (lastPoint != null && trailPoint.time!! - 122 < lastPoint!!.time!!) {
                    trace.add(OsmRoute.Point2(lastPoint!!.lat, lastPoint!!.lon))
                } else {
                    if (trailSize > 1 && trailPoint.time!! - 122 < result.passedPoints[trailSize - 2].time!!) {
                        trace.add(
                            OsmRoute.Point2(
                                result.passedPoints[trailSize - 2].lat,
                                result.passedPoints[trailSize - 2].lon
                            )
                        )
                    }
                }
                trace.add(OsmRoute.Point2(trailPoint.lat, trailPoint.lon))

                //  Build route (last point + upcoming)
                val route = ArrayList<OsmRoute.Point2>(points.size + 1)
                //  Skip the route part if the server hasn't such part
                if (points.isNotEmpty()) {
                    // The route begins at the car's last passed point, so the line to the next
                    // stops starts where the trace ends.
                    route.add(OsmRoute.Point2(trailPoint.lat, trailPoint.lon))
                    for (point in points) {
                        route.add(OsmRoute.Point2(point.lat, point.lon))
                    }
                }

                // Stored only after the trace is built, so the next response is compared with this
                // point rather than itself.
                lastPoint = trailPoint
                lastTimestamp = trailPoint.time!! + 1
                onTick(result.currentTime)
                showRoute(result.type, trace, route)
            }

            override fun onError(error: Throwable) {
                viewState.setLoading(false)
            }
        }, lastTimestamp)
    }

    private fun onTick(currentTime: Long) {}

    /**
     * With an order number only the order path runs, and loadCurrentOrder does not check
     * isStarted.
     */
    fun refresh() {
        if (orderNumber != null) {
            loadCurrentOrder()
        } else {
            loadRoute(true)
        }
    }

    private fun loadCurrentOrder() {
        currentOrderUseCase.execute(object : Callback<Order>() {
            override fun onSuccess(result: Order) {
                viewState.setLoading(false)
                order = result
                // Compared with the enum's string form. Any type other than DELIVERY loads
                // departments to find the pickup cafe, and showDeliveryType is sent either way.
                if (result.deliveryType != DeliveryType.DELIVERY.toString()) {
                    loadDepartments(true)
                }
                viewState.showDeliveryType(result.deliveryType)
            }

            override fun onError(error: Throwable) {
                viewState.setLoading(false)
            }
        }, null)
    }

    private fun loadDepartments(isShowLoading: Boolean) {
        if (!isStarted) {
            return
        }

        if (isShowLoading) {
            viewState.setLoading(true)
        }

        departmentsInfoUseCase.load(object : Callback<List<CafeInfo>>() {
            override fun onSuccess(result: List<CafeInfo>) {
                viewState.setLoading(false)
                var cafePoint: OsmRoute.Point2? = null
                // Scans every department: if several share the order's departmentId the last one
                // wins, and no match shows nothing.
                for (cafeInfo in result) {
                    if (order?.departmentId == cafeInfo.id) {
                        cafePoint = OsmRoute.Point2(cafeInfo.latitude, cafeInfo.longitude)
                    }
                }
                if (cafePoint != null) {
                    viewState.showPointInfo(RouteResponse.RouteType.CAFE, cafePoint)
                    viewState.setLoadingVisible(true)
                }
            }

            override fun onError(error: Throwable) {
                viewState.setLoading(false)
            }
        }, order?.cityId?.toIntOrNull())
    }

    private fun showRoute(
        routeType: RouteResponse.RouteType,
        route: List<OsmRoute.Point2>,
        planRoute: List<OsmRoute.Point2>
    ) {
        // The trace gets a single distance of 0.0, so the view draws it without the sliding
        // animation.
        drawRoute(
            routeType,
            OsmRoute(
                route,
                listOf(0.0)
            ),
            planRoute
        )
    }

    private fun drawRoute(
        routeType: RouteResponse.RouteType,
        route: OsmRoute,
        planRoute: List<OsmRoute.Point2>
    ) {
        // Clears the spinner before drawing and shows the route view afterwards.
        viewState.setLoading(false)
        viewState.showRoute(route, planRoute, routeType)
        viewState.setLoadingVisible(true)
    }

    fun startPolling() {
        // Stopping first keeps a single timer alive, so repeated calls do not multiply requests;
        // the zero initial delay polls at once.
        stopPolling()
        timerDisposable = Observable.interval(0L, POLL_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                @Throws(Throwable::class)
                override fun accept(aLong: Long) {
                    loadRoute(false)
                }
            })
    }

    fun stopPolling() {
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable!!.dispose()
            timerDisposable = null
        }
    }

    companion object {
        private val POLL_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(30)
        private val STALE_TIMEOUT_SECONDS = TimeUnit.MINUTES.toSeconds(5)
    }
}
