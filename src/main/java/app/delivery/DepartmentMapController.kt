/*
 * Draws department markers on a MapKit map and later restyles them to show which one is selected.
 * showDepartments puts one placemark per department into a new collection, stores the department
 * as the placemark's user data and keeps the collection. refreshSelection walks that collection
 * with SelectionVisitor, which gives the matching department a bubble with today's hours and every
 * other placemark the plain icon. refreshSelection does nothing until showDepartments has run.
 */
package app.delivery

import android.content.Context
import android.graphics.PointF
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.runtime.image.ImageProvider
import com.yandex.runtime.ui_view.ViewProvider
import app.address.model.Address
import app.model.WorkTime
import ru.obterel.android.R
import ru.obterel.android.view.component.map.BubbleMapView
import util.DateHelper

class DepartmentMapController(context: Context) {
    private val icon = ImageProvider.fromResource(context, R.drawable.ic_department_marker)
    private val iconStyle = IconStyle().apply { setAnchor(PointF(0.5f, 0.5f)) }
    /**
     * The anchor sits three quarters down the bubble view, while the plain icon is centred on its
     * point.
     */
    private val selectedIconStyle = IconStyle().apply { setAnchor(PointF(0.5f, 0.75f)) }

    private var collection: MapObjectCollection? = null

    private fun createBubbleView(
        context: Context,
        departmentSchedule: List<WorkTime>,
        departmentName: String?,
    ): ViewProvider {
        val today = DateHelper.currentDayOfWeek()
        // The entry for today gives the label with its start and end; with no entry the name is
        // shown, and a null name then throws at the !! operator.
        val text = departmentSchedule.firstOrNull { it.dayOfWeek == today }
            ?.let {
                context.getString(
                    R.string.department_pickup_label,
                    it.start,
                    it.end
                )
            }
            ?: departmentName!!
        val view = BubbleMapView(context)
        view.bind(text, null)
        // snapshot() is called at once, so the view already holds the bound text when it is given
        // to the placemark.
        return ViewProvider(view, true).apply { snapshot() }
    }

    /**
     * Nested inside the controller, so it can reach the controller's private icon, styles and
     * createBubbleView.
     */
    class SelectionVisitor(
        private val selectedDepartmentId: Int,
        private val controller: DepartmentMapController,
        private val context: Context,
    ) : MapObjectVisitorAdapter() {

        // The selected department gets the schedule bubble, all others the plain marker icon.
        override fun onPlacemarkVisited(marker: PlacemarkMapObject) {
            (marker.userData as? Address.DepartmentAddress)
                ?.takeIf { it.departmentId == selectedDepartmentId }
                ?.let { department ->
                    marker.setView(
                        controller.createBubbleView(
                            context,
                            department.schedule,
                            department.name
                        ),
                        controller.selectedIconStyle
                    )
                }
                ?: marker.setIcon(controller.icon, controller.iconStyle)
        }
    }

    fun refreshSelection(
        context: Context,
        selectedDepartmentID: Int,
    ) {
        // Each call rebuilds the marker views, so the previously selected marker goes back to the
        // plain icon.
        collection?.traverse(
            SelectionVisitor(
                selectedDepartmentId = selectedDepartmentID,
                controller = this,
                context = context,
            )
        )
    }

    fun showDepartments(
        map: Map,
        departments: List<Address.DepartmentAddress>,
        tapListener: MapObjectTapListener,
    ) {
        // Each call adds a fresh collection and keeps only the newest one for later traversal.
        val departmentObjects = map.mapObjects.addCollection()
        departments.forEach { department ->
            departmentObjects.addPlacemark(
                Point(
                    department.coordinates.lat,
                    department.coordinates.lng
                ),
                icon,
                iconStyle
            )
                .apply {
                    isDraggable = false
                    // refreshSelection finds a department again only through this user data.
                    userData = department
                    addTapListener(tapListener)
                }
        }
        collection = departmentObjects
    }
}
