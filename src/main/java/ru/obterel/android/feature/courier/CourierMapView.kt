/*
 * Draws a courier's progress on a MapKit map inside a fragment: a car or cafe marker, a polyline
 * for the route, and a placemark for each upcoming order point. The presenter calls showRoute and
 * showPointInfo through OrderView. These pass work to private drawing helpers that call
 * ensureMapObjects first, so the cached marker, polyline and order markers live in the current
 * collection. onStop drops the collection and ends any animation, so the next draw after onStart
 * rebuilds every object. A 30-second animator can slide the marker along the route, trimming the
 * polyline behind it.
 */
package ru.obterel.android.feature.courier

import android.animation.ValueAnimator
import android.graphics.PointF
import android.os.Bundle
import android.view.View
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polyline
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.PolylineMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import app.order2.OrderView
import image.ImageLoader
import map.MapContainer
import map.MapPresenter
import app.model.OsmRoute
import app.model.RouteResponse
import ru.obterel.android.R
import app.ui.base.BaseFragment
import kotlin.math.roundToInt

/**
 * Class for displaying map for pickup and courier position
 *
 */
abstract class CourierMapView : BaseFragment(), OrderView, MapContainer {

    /**
     * The icon is chosen from this value only when a new car marker is created.
     */
    private var transportType: RouteResponse.RouteType? = null
    private var loadingView: View? = null

    var mapView: MapView? = null
    /**
     * Child collection that holds every object this class draws. It is null before the first draw
     * and after onStop, which makes ensureMapObjects rebuild it.
     */
    private var mapObjects: MapObjectCollection? = null
    private var carMarker: PlacemarkMapObject? = null
    private var routePolyline: PolylineMapObject? = null
    /**
     * Null means order markers have not been drawn into the current collection yet.
     */
    private var orderMarkers: MutableList<PlacemarkMapObject>? = null
    private var panelView: View? = null
    var mapPresenter: MapPresenter? = null
    /**
     * Latest route from showRoute, attached to a newly created car marker as userData.
     */
    private var route: OsmRoute? = null
    /**
     * Map points of the route being animated. drawRouteTail slices this list, so it must match
     * route.points index for index.
     */
    private var routePoints: MutableList<Point>? = null
    /**
     * Ended before any new route or manual move, so two animations never drive the marker at once.
     */
    private var animator: ValueAnimator? = null

    override fun onStart() {
        super.onStart()
        mapView?.let {
            it.onStart()
            MapKitFactory.getInstance().onStart()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingView = view.findViewById(R.id.iv_loading)
        panelView = view.findViewById(R.id.panel_content)
    }

    override fun onStop() {
        super.onStop()
        animator?.let {
            // end() jumps to the final value and fires the update listener once more, so the
            // marker settles at the route end.
            it.end()
            animator = null
        }
        mapView?.let {
            it.onStop()
            MapKitFactory.getInstance().onStop()
            // Forces ensureMapObjects to rebuild the collection and all cached objects on the next
            // draw.
            mapObjects = null
        }
    }

    private fun ensureMapObjects() {
        val mapView = mapView
        if (mapView == null) {
            return
        }
        // An invalid collection means its objects are gone too, so every cached reference is
        // cleared before a new collection is added. Otherwise the helpers would update dead
        // objects.
        if (mapObjects == null || !mapObjects!!.isValid) {
            mapView.map.mapObjects.clear()
            carMarker = null
            routePolyline = null
            orderMarkers = null
            mapObjects = mapView.map.mapObjects.addCollection()
        }
    }

    private fun drawCarMarker(point: Point) {
        ensureMapObjects()
        if (carMarker != null && carMarker!!.isValid) {
            // A valid marker is only moved; its icon keeps whatever transportType was when it was
            // created.
            carMarker!!.geometry = Point(point.latitude, point.longitude)
        } else {
            carMarker = mapObjects!!.addPlacemark(Point(point.latitude, point.longitude))
            carMarker!!.setIcon(
                ImageProvider.fromBitmap(
                    ImageLoader.loadBitmap(
                        requireContext(),
                        if (transportType == RouteResponse.RouteType.CAFE) {
                            R.drawable.marker
                        } else {
                            R.drawable.car_red
                        }
                    )
                )
            )
            carMarker!!.setIconStyle(IconStyle().setAnchor(PointF(0.5f, 0.5f)))
            carMarker!!.isDraggable = false
            carMarker!!.userData = route
        }
    }

    private fun drawRoutePolyline(geometry: Polyline) {
        ensureMapObjects()
        if (routePolyline != null) {
            if (routePolyline!!.isValid) {
                routePolyline!!.geometry = geometry
            } else {
                routePolyline = mapObjects!!.addPolyline(geometry)
            }
        } else {
            routePolyline = mapObjects!!.addPolyline(geometry)
        }
        // Applied on every call, so a reused polyline and a new one look the same.
        routePolyline!!.strokeColor = -0x7F3E3E3F
    }

    private fun showRoute(route: OsmRoute) {
        routePoints = ArrayList()

        for (point in route.points) {
            routePoints!!.add(Point(point.latitude, point.longitude))
        }
        drawRoutePolyline(Polyline(routePoints!!))
        // The last cumulative distance is the route length and becomes the animator's end value,
        // e.g. distances 0, 100, 300 give 300. A length that rounds to 0, such as the single 0.0
        // distance the presenter sends, leaves the polyline static with no animation.
        val value = route.distances[route.distances.size - 1].toDouble().roundToInt()
        if (value == 0) {
            return
        }

        animator = ValueAnimator.ofInt(0, value)

        animator?.addUpdateListener { valueAnimator ->
            val ofVal = valueAnimator.animatedValue as Int
            val size = route.distances.size
            var i = 1
            // Find the route segment that contains the current distance
            while (i < size) {
                // The first point whose cumulative distance reaches the animated value closes the
                // current segment, and the car is placed by linear interpolation between points
                // i-1 and i. With distances 0, 100, 300 and value 200, i is 2 and the fraction is
                // (200-100)/(300-100) = 0.5, the segment midpoint.
                if (route.distances[i] >= ofVal) {
                    drawRouteTail(
                        Point(
                            route.points[i - 1].latitude + (route.points[i].latitude - route.points[i - 1].latitude) / (route.distances[i] - route.distances[i - 1]) * (ofVal - route.distances[i - 1]),
                            route.points[i - 1].longitude + (route.points[i].longitude - route.points[i - 1].longitude) / (route.distances[i] - route.distances[i - 1]) * (ofVal - route.distances[i - 1])
                        ),
                        i
                    )
                    break
                }
                i++
            }
        }
        // A null interpolator makes ValueAnimator interpolate linearly, so distance grows at a
        // constant rate over the 30000 ms.
        animator?.interpolator = null
        animator?.duration = 30000
        animator?.start()
    }

    /**
     * Stores the type before drawing, so a newly created marker gets the cafe icon for CAFE. It
     * then centres the camera at zoom 14 with a half-second smooth move; mapView must be set.
     */
    override fun showPointInfo(type: RouteResponse.RouteType, point: OsmRoute.Point2) {
        transportType = type
        val position = Point(
            point.latitude,
            point.longitude
        )
        drawCarMarker(position)
        mapView!!.map.move(
            CameraPosition(position, 14f, 0f, 0f),
            Animation(Animation.Type.SMOOTH, 0.5f), null
        )
    }

    /**
     * Places the car marker at a point without animation. A running animation is ended first,
     * which briefly puts the marker at that route's end before this call moves it.
     */
    private fun moveToPoint(point: Point, isMoveToMarker: Boolean) {
        if (animator != null) {
            animator!!.end() //  stop the animation and drop current marker position
            animator = null
        }
        ensureMapObjects()
        drawCarMarker(point)
        if (isMoveToMarker) {
            mapView!!.map.move(
                CameraPosition(point, 14f, 0f, 0f),
                Animation(Animation.Type.SMOOTH, 0.5f), null
            )
        }
    }

    /**
     * Draws order points from index 1 onward, skipping the first, because the presenter starts
     * this list with the courier's last passed point. It returns early while orderMarkers is set,
     * so new orders appear only after the collection is rebuilt.
     */
    private fun drawOrderMarkers(orders: List<OsmRoute.Point2>) {
        ensureMapObjects()
        if (orderMarkers != null) {
            return
        }
        orderMarkers = ArrayList()
        run {
            var i = 1
            while (i < orders.size) {
                val markerPoint = orders[i]
                val marker = mapObjects!!.addPlacemark(
                    Point(
                        markerPoint.latitude,
                        markerPoint.longitude
                    )
                )
                marker.setIcon(
                    ImageProvider.fromBitmap(
                        ImageLoader.loadBitmap(
                            requireContext(),
                            R.drawable.order_marker
                        )
                    )
                )
                marker.isDraggable = false
                orderMarkers!!.add(marker)
                i++
            }
        }
    }

    /**
     * Dereferences a view found in onViewCreated, so this must not run before it; the same holds
     * for setButtonEnabled.
     */
    override fun setLoading(value: Boolean) {
        loadingView!!.visibility = if (value) View.VISIBLE else View.GONE
    }

    override fun setButtonEnabled(value: Boolean) {
        panelView!!.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * The steps run in this order: the old animation ends, type and route are stored, order
     * markers are drawn, and the marker and camera move to the first route point. Only then are
     * the polyline and a new animation started. While mapView is null nothing is drawn, but type
     * and route are still kept.
     */
    override fun showRoute(
        route: OsmRoute,
        orders: List<OsmRoute.Point2>,
        type: RouteResponse.RouteType
    ) {
        if (animator != null) {
            animator!!.end() //  stop the animation and drop current marker position
            animator = null
        }
        transportType = type
        this.route = route
        mapView?.let {
            drawOrderMarkers(orders)
            if (route.points.isNotEmpty()) {
                moveToPoint(
                    Point(
                        route.points[0].latitude,
                        route.points[0].longitude
                    ), true
                )
            }
            showRoute(route)
        }
    }

    /**
     * Redraws the polyline as the car's interpolated position plus the remaining route points from
     * index i, so the line shrinks behind the moving marker. E.g. with four points and i = 2, the
     * tail is the car point plus points 2 and 3.
     */
    private fun drawRouteTail(point: Point, i: Int) {
        val tail: MutableList<Point> = ArrayList()
        drawCarMarker(point)
        tail.add(point)
        tail.addAll(routePoints!!.subList(i, routePoints!!.size))
        // Here the polyline is only updated, never recreated, and only if it is still valid.
        if (routePolyline != null && routePolyline!!.isValid) {
            routePolyline!!.geometry = Polyline(tail)
        }
    }
}
