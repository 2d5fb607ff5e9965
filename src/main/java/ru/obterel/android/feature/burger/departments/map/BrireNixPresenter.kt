/*
 * Drives the department map screen. On first attach it shows the department list and fetches the
 * user's location, and later calls from the view select, filter or clear departments. The
 * departments, tags, selected tag ids, selected department and last location are kept here and
 * pushed to the view through viewState. setDepartments must run first, or filtering and lookup by
 * id find nothing. Each location request shows loading while it runs and is added to disposables.
 */
package ru.obterel.android.feature.burger.departments.map

import app.checkout2.LocationUseCase
import com.yandex.mapkit.map.CameraPosition
import location.UserLocation
import moxy.InjectViewState
import ru.obterel.android.feature.burger.departments.map.modals.FilterDepartmentsDialog
import ru.obterel.android.model.DepartmentInfoModel
import ru.obterel.android.presenter.BasePresenter
import io.reactivex.rxjava3.kotlin.addTo

@InjectViewState
class BrireNixPresenter(
    private val getCurrentLocationUseCase: LocationUseCase
) : BasePresenter<BrireNixView>() {

    private var userLocation: UserLocation? = null
    private var selectedDepartment: DepartmentInfoModel? = null
    private var departments: List<DepartmentInfoModel> = emptyList()
    private var tags: List<DepartmentInfoModel.InfoTagModel> = emptyList()
    private var selectedTagIds: List<Int> = emptyList()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // If setDepartments has not been called yet, this shows an empty list.
        viewState.showDepartments(departments)
        // Loading is switched on at subscription and off after either success or error through
        // doFinally.
        getCurrentLocationUseCase.fetchLocation()
            .doOnSubscribe { viewState.setLoading(true) }
            .doFinally { viewState.setLoading(false) }
            .subscribe(::onFirstLocationReceived, ::onFirstLocationError)
            .addTo(disposables)
    }

    private fun onFirstLocationReceived(location: UserLocation) {
        this.userLocation = location
        viewState.updateUserLocation(location)
        viewState.moveCameraToLocation(location)
        viewState.showLocationMarker(location)
    }

    /**
     * A failed first fetch is not shown to the user; it falls back to an unknown location so later
     * info panels still get a non-null location.
     */
    private fun onFirstLocationError(ex: Throwable) {
        userLocation = UserLocation.unknown()
        viewState.hideDepartmentInfo()
    }

    fun refreshLocation() {
        getCurrentLocationUseCase.fetchLocation()
            .doOnSubscribe { viewState.setLoading(true) }
            .doFinally { viewState.setLoading(false) }
            .subscribe(::onRefreshLocationReceived, ::onRefreshLocationError)
            .addTo(disposables)
    }

    private fun onRefreshLocationReceived(location: UserLocation) {
        this.userLocation = location
        // Unlike the first fetch, a refreshed location drops any selected department.
        setSelectedDepartment(null)
        viewState.updateUserLocation(location)
        viewState.moveCameraToLocation(location)
        viewState.showLocationMarker(location)
    }

    /**
     * Unlike the first fetch, a refresh failure is passed to handleError.
     */
    private fun onRefreshLocationError(ex: Throwable) {
        viewState.handleError(ex)
        userLocation = UserLocation.unknown()
    }

    fun selectDepartment(departmentInfo: DepartmentInfoModel) {
        setSelectedDepartment(departmentInfo)
        viewState.showDepartmentInfo(departmentInfo, userLocation)
    }

    fun showFilterTags() {
        viewState.showFilterTagList(tags.map(::createFilterTag))
    }

    fun filterDepartments(tags: IntArray) {
        // Despite its name, this list holds every known tag hash. The filter below keeps only
        // incoming ids that match one, in tag-list order. For example, tag hashes 5 and 9 with
        // input [9, 7] give selectedTagIds [9].
        val selectedTags = this.tags.map(DepartmentInfoModel.InfoTagModel::textAndIconHash)
        selectedTagIds = selectedTags.filter { tags.contains(it) }

        // A department matches if any one of its tags is selected. With no selection, every
        // department is highlighted.
        val filteredDepartments = if (selectedTagIds.isNotEmpty()) {
            departments.filter { department ->
                department.infoTagList.any { tag -> selectedTagIds.contains(tag.textAndIconHash()) }
            }
        } else departments

        viewState.highlightDepartments(filteredDepartments.map(DepartmentInfoModel::id))
    }

    /**
     * A tag is marked selected when its hash is in selectedTagIds from the last filterDepartments
     * call.
     */
    fun createFilterTag(tag: DepartmentInfoModel.InfoTagModel): FilterDepartmentsDialog.FilterDepartmentTagModel {
        return FilterDepartmentsDialog.FilterDepartmentTagModel(
            id = tag.textAndIconHash(),
            icon = tag.iconUrl,
            text = tag.text,
            isSelected = selectedTagIds.any { it == tag.textAndIconHash() }
        )
    }

    fun clearSelection() {
        setSelectedDepartment(null)
        viewState.hideDepartmentInfo()
    }

    /**
     * Bundles the new camera position with the current selection and location, so the view gets
     * one combined state.
     */
    fun onCameraPositionChanged(cameraPosition: CameraPosition) {
        viewState.showMapState(
            BrireNixView.BrireNixState(
                cameraPosition = cameraPosition,
                selectedDepartmentInfo = selectedDepartment,
                userLocation = userLocation
            )
        )
    }

    fun setDepartments(departmentInfo: List<DepartmentInfoModel>) {
        departments = departmentInfo
        val tagsList = mutableListOf<DepartmentInfoModel.InfoTagModel>()
        departmentInfo.forEach { departmentModel -> tagsList.addAll(departmentModel.infoTagList) }
        // Tags are deduplicated by textAndIconHash, keeping the first seen, so dialog ids stay
        // unique. selectedTagIds is left as it was.
        tags = tagsList.distinctBy { it.textAndIconHash() }
        // The filter control shows only when at least one department has a tag.
        viewState.setFilterVisible(tags.isNotEmpty())
    }

    fun selectDepartmentById(departmentId: Int) {
        // An unknown id clears the selection and hides the info panel.
        val department = departments.find { it.id == departmentId }
        setSelectedDepartment(department)
        department?.also {
            viewState.showDepartmentInfo(it, userLocation)
        } ?: viewState.hideDepartmentInfo()
    }

    /**
     * Only stores the selection; each caller decides whether to show or hide the info panel.
     */
    fun setSelectedDepartment(departmentInfo: DepartmentInfoModel?) {
        this.selectedDepartment = departmentInfo
    }
}
