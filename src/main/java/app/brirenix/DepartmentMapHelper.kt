/*
 * Keeps a Yandex MapKit map in sync with department data: it adds department markers, shows or
 * hides them, swaps their icons for the selected one, keeps one user-location marker and moves the
 * camera. Markers are not kept in fields. Each operation walks all map objects and finds them by
 * the type of their userData, either DepartmentInfoModel or UserLocation. Camera fitting reads the
 * map view's focusRect. applyFocusRect resets it to the full view, and setBottomPadding shortens
 * it from the bottom. So zoomToDepartments and focusOnUserLocation, which reset it first, drop any
 * bottom padding set earlier.
 */
package app.brirenix

import location.UserLocation
import app.delivery.MapObjectVisitorAdapter
import app.ui.keyboard.dpToPx
import android.content.Context
import android.graphics.PointF
import android.util.Log
import com.yandex.mapkit.Animation
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.LinearRing
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polygon
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import ru.obterel.android.feature.burger.departments.map.BrireNixFragment
import ru.obterel.android.model.DepartmentInfoModel
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import util.CollectionUtils
import util.lazyFast
import ru.obterel.android.R

/**
 * Утилитарный класс, для работы с картами Яндекса.
 */
class DepartmentMapHelper(context: Context) {

    companion object {
        private const val smallPadding = 8
        /**
         * Inset in pixels applied to each side of the focus rect when fitting departments, made
         * from 16 dp.
         */
        private val focusPadding = dpToPx(2 * smallPadding)
    }

    private val animation by lazyFast { createAnimation() } // Анимация по умолчанию для перехода камеры

    private val anchorStyle by lazyFast { createAnchorStyle() } // Точка привязки маркеров (центр иконки)

    /**
     * The icons and bitmap are built on first use from the context passed to the constructor,
     * which these initializers keep until then.
     */
    private val defaultIcon by lazyFast { loadDefaultIcon(context) }

    private val selectedIcon by lazyFast { loadSelectedIcon(context) }

    private val userBitmap by lazyFast { loadUserBitmap(context) }

    // ------

    fun zoomToDepartments(mapView: MapView) {
        // The focus rect goes back to the full view here, so a bottom padding set before is lost
        // for this fit.
        applyFocusRect(mapView)

        val points = mutableListOf<Point>()
        mapView.map.mapObjects.traverse(object: MapObjectVisitorAdapter() {
            override fun onPlacemarkVisited(placemark: PlacemarkMapObject) {
                // Only visible department markers count, so after filterDepartments the camera
                // fits just the departments still shown.
                if (placemark.userData is DepartmentInfoModel && placemark.isVisible) {
                    points += placemark.geometry
                }
            }
        })
        // The marker points are used as the outer ring of a polygon with no holes, so that
        // cameraPosition can compute a view that takes in all of them inside the inset focus rect.
        val polygon = Polygon(LinearRing(points), CollectionUtils.emptyList<LinearRing>())
        val geometry = Geometry.fromPolygon(polygon)
        val currentPosition = mapView.map.cameraPosition(geometry, null, null, createFocusRect(mapView))
        mapView.map.move(currentPosition, animation, null)
    }

    /**
     * Сделать видимыми отделения с заданными id. Остальные отделения - невидимые
     */
    fun filterDepartments(mapView: MapView, filteredDepartmentsIds: List<Int>) {
        mapView.map.mapObjects.traverse(object: MapObjectVisitorAdapter() {
            override fun onPlacemarkVisited(placemark: PlacemarkMapObject) {
                val d = placemark.userData as? DepartmentInfoModel

                if (d != null) {
                    // A marker is shown only if its id is in the list, so an empty list hides
                    // every department.
                    val isVisible = filteredDepartmentsIds.contains(d.id)
                    placemark.isVisible = isVisible
                }
            }
        })
    }

    /**
     * Выделить отделение с заданным [DepartmentInfoModel.id], остальным отделениям - обычная иконка
     */
    fun highlightDepartment(mapView: MapView, departmentId: Int?) {
        mapView.map.mapObjects.traverse(object: MapObjectVisitorAdapter() {
            override fun onPlacemarkVisited(placemark: PlacemarkMapObject) {
                val d = placemark.userData as? DepartmentInfoModel

                if (d != null) {
                    val id = d.id
                    // With a null departmentId every marker gets the default icon. With 7, the
                    // marker whose id is 7 gets selectedIcon and all the others get defaultIcon.
                    val icon = if (departmentId == null || id != departmentId) defaultIcon else selectedIcon
                    placemark.setIcon(icon)
                }
            }
        })
    }

    fun addDepartmentMarkers(mapView: MapView, departmentsInfo: List<DepartmentInfoModel>, tapListener: MapObjectTapListener) {
        val mapObjects = mapView.map.mapObjects
        // Departments go into a new child collection on each call, so calling this twice adds the
        // markers twice. The other methods still find them through userData.
        val departmentMarkers = mapObjects.addCollection()

        departmentsInfo.forEach {
            val departmentMapObject = departmentMarkers.addPlacemark(Point(it.latitude, it.longitude), defaultIcon, anchorStyle)
            departmentMapObject.isDraggable = false
            // Other methods find this marker again only through this userData, by its type and id.
            departmentMapObject.userData = it
            departmentMapObject.addTapListener(tapListener)
        }
    }

    fun focusOnUserLocation(mapView: MapView, userLocation: UserLocation) {
        applyFocusRect(mapView)

        moveCameraTo(mapView, userLocation.latitude, userLocation.longitude, 15.0f)
    }

    fun setBottomPadding(mapView: MapView, paddingBottom: Int) {
        // For a view 1000 px high and a paddingBottom of 300, the focus rect ends at y = 700, so
        // camera fits ignore the bottom 300 px.
        val actualHeight = mapView.height().minus(paddingBottom).toFloat()
        applyFocusRect(mapView, height = actualHeight)
    }

    fun showUserLocationMarker(mapView: MapView, userLocation: UserLocation) {
        var userLocationFound = false

        mapView.map.mapObjects.traverse(object: MapObjectVisitorAdapter() {
            override fun onPlacemarkVisited(placemark: PlacemarkMapObject) {
                // An existing user marker is only moved, and its userData keeps the UserLocation
                // it was created with. A new one is added only when none is found.
                if (placemark.userData is UserLocation) {
                    placemark.geometry = Point(userLocation.latitude, userLocation.longitude)
                    userLocationFound = true
                }
            }
        })

        if (! userLocationFound) {
            val userIcon = ImageProvider.fromBitmap(userBitmap)
            val style = IconStyle().setAnchor(PointF(.5f, .5f))
            val userPlacemark = mapView.map.mapObjects.addPlacemark(Point(userLocation.latitude, userLocation.longitude), userIcon, style)
            userPlacemark.userData = userLocation
            userPlacemark.isDraggable = false
        }
    }

    fun moveCameraTo(mapView: MapView, lat: Double, lon: Double, zoom: Float?) {
        // Zero coordinates are only logged, and the camera still moves to that point.
        if (lat == 0.0 || lon == 0.0) {
            Log.d(BrireNixFragment.TAG, "showLocation: NPE: Latitude: $lat. Longitude: $lon")
        }

        val point = Point(lat, lon)
        // A null zoom keeps the current zoom. Azimuth and tilt are always reset to 0.
        val zoomLevel: Float = zoom ?: mapView.map.cameraPosition.zoom

        mapView.map.move(CameraPosition(point, zoomLevel, 0f, 0f), animation, null)
    }

    // ---

    private fun createFocusRect(mapView: MapView): ScreenRect {
        val focusRect = getFocusRectOrDefault(mapView)

        val focusPaddingF = focusPadding.toFloat()
        // With a focus rect of (0,0)-(1080,700) and a focusPadding of 32 px, this gives
        // (32,32)-(1048,668).
        val topLeft = ScreenPoint(focusRect.topLeft.getX() + focusPaddingF, focusRect.topLeft.getY() + focusPaddingF)
        val bottomRight = ScreenPoint(focusRect.bottomRight.getX() - focusPaddingF, focusRect.bottomRight.getY() - focusPaddingF)
        return ScreenRect(topLeft, bottomRight)
    }

    private fun getFocusRectOrDefault(mapView: MapView): ScreenRect {
        // When no focus rect is set, the whole view is used.
        val focusRect = mapView.focusRect ?: ScreenRect(ScreenPoint(0f, 0f), ScreenPoint(mapView.width().toFloat(), mapView.height().toFloat()))
        return focusRect
    }

    /**
     * @see [ScreenRect]
     */
    private fun applyFocusRect(mapView: MapView, width: Float? = null, height: Float? = null) {
        // The rect always starts at the view's top-left corner. Passing width or height overrides
        // only that side.
        mapView.focusRect = ScreenRect(ScreenPoint(0f, 0f), ScreenPoint(width ?: mapView.width().toFloat(), height ?: mapView.height().toFloat()))
    }

    // ---------

    private fun createAnimation() = Animation(Animation.Type.SMOOTH, 0.5f)

    private fun createAnchorStyle() = IconStyle().setAnchor(PointF(.5f, .5f))

    private fun loadDefaultIcon(context: Context) = ImageProvider.fromResource(context, R.drawable.ic_map_department)

    private fun loadSelectedIcon(context: Context) = ImageProvider.fromBitmap(ContextCompat.getDrawable(context, R.drawable.ic_map_department_selected)?.toBitmap())

    private fun loadUserBitmap(context: Context) = ContextCompat.getDrawable(context, R.drawable.ic_map_user)?.toBitmap()
}
