/*
 * Keeps the current department list as an immutable snapshot and sends each new snapshot to the
 * view. setup must run before the first view attach, because onFirstViewAttach renders whatever
 * list is held then. Each user-location emission recomputes every distance and re-sorts the list
 * nearest first. highlightDepartment toggles a single expanded row, while selectDepartment forces
 * one row open and then scrolls to it.
 */
package ru.obterel.android.feature.burger.departments.list

import location.GeoDistance
import location.UserLocation
import departments.DepartmentsListView
import io.reactivex.rxjava3.core.Observable
import moxy.InjectViewState
import rx.applySchedulers
import io.reactivex.rxjava3.kotlin.addTo
import ru.obterel.android.model.DepartmentInfoModel
import ru.obterel.android.presenter.BasePresenter

@InjectViewState
class DepartmentsListPresenter : BasePresenter<DepartmentsListView>() {
    /**
     * Always replaced by a new mapped list and never changed in place.
     */
    private var departments: List<DepartmentInfoModel> = emptyList()

    fun highlightDepartment(departmentId: Int) {
        // Expands the chosen department, or collapses it when it is already expanded
        departments = departments.map {
            // Every other row collapses. For example, with ids 1, 2, 3 and row 2 open,
            // highlighting 3 opens only 3; highlighting 2 again leaves all three closed.
            it.copy(isExpandedViewListItem = it.id == departmentId && !it.isExpandedViewListItem)
        }

        viewState.renderDepartments(departments)
    }

    fun setup(
        departmentInfo: List<DepartmentInfoModel>,
        userLocationSubject: Observable<UserLocation>?
    ) {
        departments = departmentInfo
        userLocationSubject?.let {
            val disposable = it.applySchedulers().subscribe { location ->
                updateDistances(location)
            }

            // The subscription joins the presenter's disposables, so it lives as long as that
            // container.
            disposable.addTo(disposables)
        }
    }

    private fun updateDistances(location: UserLocation) {
        departments = departments.map { department ->
            department.copy(
                rangeFromUser = distanceTo(department, location)
            )
        }.sortedWith(DepartmentComparator())

        viewState.renderDepartments(departments)
    }

    private fun distanceTo(
        department: DepartmentInfoModel,
        location: UserLocation
    ) = GeoDistance.distanceMeters(
        department.latitude,
        department.longitude,
        location.latitude,
        location.longitude
    ).toDouble()

    fun selectDepartment(departmentId: Int) {
        departments = departments.map {
            // Unlike highlightDepartment, this never toggles: the chosen row stays expanded even
            // if it already was.
            it.copy(isExpandedViewListItem = (it.id == departmentId))
        }

        viewState.renderDepartments(departments)
        // The list is rendered first, so the scroll looks up the position in the list that
        // includes this selection.
        viewState.scrollToDepartment(departmentId)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Before any location arrives, the order is exactly the one given to setup.
        viewState.renderDepartments(departments)
    }

    private class DepartmentComparator : Comparator<DepartmentInfoModel> {
        override fun compare(o1: DepartmentInfoModel, o2: DepartmentInfoModel): Int {
            // Ascending by rangeFromUser, so the nearest department comes first.
            return compareValues(o1.rangeFromUser, o2.rangeFromUser)
        }
    }
}
