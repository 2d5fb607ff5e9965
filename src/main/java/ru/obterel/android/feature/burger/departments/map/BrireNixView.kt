/*
 * Declares the commands the department map screen accepts, each with a Moxy strategy that decides
 * whether it is replayed to a reattached view. AddToEndSingle keeps only the latest call of a
 * command. AddToEndSingleTag replaces the previous command with the same tag. OneExecution runs
 * once and is then dropped. Skip is lost if no view is attached. BrireNixState bundles camera,
 * selection and location into one value compared field by field.
 */
package ru.obterel.android.feature.burger.departments.map

import com.yandex.mapkit.map.CameraPosition
import location.UserLocation
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.android.feature.burger.departments.map.modals.FilterDepartmentsDialog
import ru.obterel.android.model.DepartmentInfoModel
import app.ui.base.BaseView
import app.ui.base.LoadingView

interface BrireNixView : MvpView, LoadingView, BaseView {

    /**
     * With SkipStrategy, the marker is neither queued nor replayed, so a view attached later does
     * not get it.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showLocationMarker(location: UserLocation)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFilterTagList(tags: List<FilterDepartmentsDialog.FilterDepartmentTagModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setFilterVisible(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateUserLocation(userLocation: UserLocation)

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun highlightDepartments(filteredDepartmentsId: List<Int>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMapState(state: BrireNixState)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDepartments(departmentsInfo: List<DepartmentInfoModel>)

    @StateStrategyType(SkipStrategy::class)
    fun showDepartmentInfo(
        departmentInfo: DepartmentInfoModel,
        userLocation: UserLocation?
    )

    /**
     * Kept with AddToEndSingle, so a recreated view re-centres on the last location requested.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun moveCameraToLocation(location: UserLocation)

    @StateStrategyType(SkipStrategy::class)
    fun hideDepartmentInfo()

    class BrireNixState(
        val cameraPosition: CameraPosition,
        val selectedDepartmentInfo: DepartmentInfoModel?,
        val userLocation: UserLocation?
    ) {
        // Two states are equal only when the camera position, selected department and user
        // location are each equal by their own equals. A null equals only null.
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BrireNixState) {
                return false
            } else if (this.cameraPosition != other.cameraPosition) {
                return false
            } else if (this.selectedDepartmentInfo != other.selectedDepartmentInfo) {
                return false
            } else if (this.userLocation != other.userLocation) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = cameraPosition.hashCode()
            // Combines fields with the multiplier 31, counting a null field as 0, in line with how
            // equals treats nulls.
            result = 31 * result + (selectedDepartmentInfo?.hashCode() ?: 0)
            result = 31 * result + (userLocation?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "BrireNixState(cameraPosition=$cameraPosition," +
                    " selectedDepartmentInfo=$selectedDepartmentInfo," +
                    " userLocation=$userLocation)"
        }
    }
}
