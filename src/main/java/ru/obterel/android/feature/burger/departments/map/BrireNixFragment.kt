/*
 * Shows the departments map tab: the presenter pushes department lists, camera state, filters and
 * the selection through the view methods, and this fragment draws them on a Yandex MapKit view via
 * DepartmentMapHelper, with the selected department's details in a bottom sheet. Departments
 * arrive in the arguments written by Factory.newInstance and reach the presenter in
 * providePresenter. Marker taps, the sheet's close button, the location and filter buttons and
 * settled camera moves go back to the presenter, and filter choices return from
 * FilterDepartmentsDialog as a fragment result. MapKit and the map view are started in onStart and
 * stopped in onStop.
 */
package ru.obterel.android.feature.burger.departments.map

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import app.brirenix.DepartmentMapHelper
import app.departments.tabs.DepartmentFragment
import app.di.DepartmentsInjector
import app.ui.base.BaseFragment
import app.ui.base.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.MapObjectTapListener
import location.UserLocation
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.android.R
import ru.obterel.android.feature.burger.departments.DepartmentsChildFragment
import ru.obterel.android.feature.burger.departments.map.modals.FilterDepartmentsDialog
import ru.obterel.android.model.DepartmentInfoModel

/**
 * Вкладка «Карта» экрана ресторанов: рестораны маркерами на карте, выбранный — в нижней шторке
 */
class BrireNixFragment : BaseFragment(), BrireNixView, DepartmentFragment {

    /**
     * providePresenter reads this property itself, so it must be assigned before Moxy asks for a
     * presenter; reading it unassigned throws UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: BrireNixPresenter

    private val binding by viewBinding(FragmentBinder)

    /**
     * Lazy because requireContext works only once the fragment is attached.
     */
    private val mapHelper by lazy { DepartmentMapHelper(requireContext()) }

    /**
     * Assigned in onViewCreated; showDepartmentInfo and hideDepartmentInfo use it, so they must
     * not run before the view exists.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<ConstraintLayout>

    override val layoutResId: Int?
        get() = R.layout.fragment_departments_map

    /**
     * Only a settled position is reported, because finished is false while a drag or animation is
     * still moving the camera.
     */
    private val cameraListener = CameraListener { _, cameraPosition, _, finished ->
        if (finished) presenter.onCameraPositionChanged(cameraPosition)
    }

    /**
     * Department markers carry their DepartmentInfoModel in userData; returning true marks the tap
     * as handled, and false leaves taps on other map objects unhandled.
     */
    private val markerTapListener = MapObjectTapListener { mapObject, _ ->
        val department = mapObject.userData as? DepartmentInfoModel
        if (department != null) {
            presenter.selectDepartment(department)
            true
        } else {
            false
        }
    }

    @ProvidePresenter
    fun providePresenter(): BrireNixPresenter {
        // A missing array gives an empty list, and filterIsInstance keeps only DepartmentInfoModel
        // items.
        val departments = BundleCompat
            .getParcelableArray(requireArguments(), ARG_DEPARTMENTS, DepartmentInfoModel::class.java)
            ?.filterIsInstance(DepartmentInfoModel::class.java)
            .orEmpty()
        // Returns the already assigned presenter after handing it the departments, instead of
        // building a new one.
        return presenter.apply { setDepartments(departments) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter property is set before the base
        // class may request a presenter.
        component(DepartmentsInjector::class.java).injectMap(this)
        super.onCreate(savedInstanceState)
        // MapKit is initialized here, before onStart calls MapKitFactory.getInstance.
        MapKitFactory.initialize(requireActivity())
        // Registered on childFragmentManager, which is where showFilterTagList shows the filter
        // dialog; a result without the int array is ignored.
        childFragmentManager.setFragmentResultListener(FilterDepartmentsDialog.REQUEST_KEY, this) { _, result ->
            result.getIntArray(FilterDepartmentsDialog.REQUEST_FILTER_TAGS)?.let(presenter::filterDepartments)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheetBinding.rootView)
        // The sheet stays hidden until a department is selected.
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        sheetBehavior.addBottomSheetCallback(SheetStateCallback(this, sheetBehavior))
        binding.bottomSheetBinding.close.setOnClickListener { presenter.clearSelection() }
        binding.firstButton.setOnClickListener { presenter.refreshLocation() }
        binding.secondButton.setOnClickListener { presenter.showFilterTags() }
        binding.mapView.map.setRotateGesturesEnabled(false)
        binding.mapView.map.addCameraListener(cameraListener)
    }

    override fun onStart() {
        super.onStart()
        // MapKit starts before the map view, and onStop stops them in the reverse order.
        MapKitFactory.getInstance().onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        binding.mapView.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    fun isBottomSheetHidden(behavior: BottomSheetBehavior<ConstraintLayout>): Boolean =
        behavior.state == BottomSheetBehavior.STATE_HIDDEN

    /** Выделяет маркер выбранного ресторана, остальные — обычные */
    fun onSelectedMarkerChanged(department: DepartmentInfoModel?) {
        // A null department passes a null id, which hideDepartmentInfo uses to clear the
        // highlight.
        mapHelper.highlightDepartment(binding.mapView, department?.id)
    }

    override fun selectDepartment(departmentId: Int) {
        presenter.selectDepartmentById(departmentId)
    }

    override fun showLocationMarker(location: UserLocation) {
        mapHelper.showUserLocationMarker(binding.mapView, location)
    }

    override fun showFilterTagList(tags: List<FilterDepartmentsDialog.FilterDepartmentTagModel>) {
        // Shown in childFragmentManager so its result reaches the listener registered in onCreate.
        FilterDepartmentsDialog.newInstance(tags).show(childFragmentManager, FILTER_DIALOG_TAG)
    }

    override fun setFilterVisible(isVisible: Boolean) {
        binding.secondButton.isVisible = isVisible
    }

    /**
     * Only forwarded when the parent implements DepartmentsChildFragment; otherwise the location
     * is dropped.
     */
    override fun updateUserLocation(userLocation: UserLocation) {
        (parentFragment as? DepartmentsChildFragment)?.setUserLocation(userLocation)
    }

    override fun highlightDepartments(filteredDepartmentsId: List<Int>) {
        mapHelper.filterDepartments(binding.mapView, filteredDepartmentsId)
    }

    override fun showMapState(state: BrireNixView.BrireNixState) {
        // A zero-duration animation jumps straight to the stored camera position.
        binding.mapView.map.move(state.cameraPosition, Animation(Animation.Type.SMOOTH, 0f), null)
        state.userLocation?.let(::showLocationMarker)
        onSelectedMarkerChanged(state.selectedDepartmentInfo)
    }

    override fun showDepartments(departmentsInfo: List<DepartmentInfoModel>) {
        mapHelper.addDepartmentMarkers(binding.mapView, departmentsInfo, markerTapListener)
        // An empty list skips the zoom, so the camera stays where it was.
        if (departmentsInfo.isNotEmpty()) {
            mapHelper.zoomToDepartments(binding.mapView)
        }
    }

    override fun showDepartmentInfo(departmentInfo: DepartmentInfoModel, userLocation: UserLocation?) {
        with(binding.bottomSheetBinding.departmentInfo) {
            firstTextView.text = departmentInfo.address
            secondTextView.text = departmentInfo.description
            // Each work time goes on its own line.
            thirdTextView.text = departmentInfo.workTimes.joinToString("\n")
            val rangeFromUser = departmentInfo.rangeFromUser
            fourthTextView.isVisible = rangeFromUser != null
            if (rangeFromUser != null) {
                // Every "." in the formatted text becomes ",", so a distance formatted as 1.5 is
                // shown as 1,5.
                fourthTextView.text = getString(R.string.distance, rangeFromUser).replace(".", ",")
            }
        }
        onSelectedMarkerChanged(departmentInfo)
        // The sheet expands only after its fields are filled.
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun moveCameraToLocation(location: UserLocation) {
        mapHelper.focusOnUserLocation(binding.mapView, location)
    }

    override fun hideDepartmentInfo() {
        // Hides the sheet, then drops the marker highlight through a null department.
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        onSelectedMarkerChanged(null)
    }

    override fun setLoading(value: Boolean) {
        binding.loadingBinding.root.isVisible = value
    }

    /** Создаёт вкладку карты со списком ресторанов */
    object Factory {
        /**
         * Stores the list as a parcelable array under ARG_DEPARTMENTS, the key that
         * providePresenter reads it back from.
         */
        fun newInstance(departments: List<DepartmentInfoModel>) = BrireNixFragment().apply {
            arguments = Bundle().apply {
                putParcelableArray(ARG_DEPARTMENTS, departments.toTypedArray())
            }
        }
    }

    companion object {
        const val TAG = "BrireNixFragment"

        private const val ARG_DEPARTMENTS = "ru.goulash.skyfood.DEPARTMENTS"
        private const val FILTER_DIALOG_TAG = "ru.goulash.skyfood.FilterDepartmentsDialog"

        /**
         * Gives access to Factory through the companion as BrireNixFragment.factory.
         */
        val factory = Factory
    }
}
