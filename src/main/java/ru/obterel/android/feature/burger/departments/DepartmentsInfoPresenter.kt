/*
 * Loads the departments for the city of the last cart and drives the view. The sequence is:
 * loading on, cart lookup, department fetch for that city, mapping to models, then pages shown,
 * the current type re-selected and loading off. currentType is the only selection state it keeps.
 * User locations from the view are relayed through an event subject handed out by
 * getUserLocations.
 */
package ru.obterel.android.feature.burger.departments

import app.cart.usecase.LoadCartUseCase
import app.model.Cart
import app.model.CafeInfo
import app.mapping.DepartmentInfoMapper
import callback.Callback
import ru.obterel.android.feature.burger.departments.DepartmentsChildFragment.DepartmentKey
import ru.obterel.android.presenter.BasePresenter
import location.UserLocation
import departments.DepartmentsInfoUseCase
import io.reactivex.rxjava3.core.Observable
import subjects.EventSubject
import moxy.InjectViewState

@InjectViewState
class DepartmentsInfoPresenter (
    private val getLastObtainedCartUseCase: LoadCartUseCase,
    private val getDepartmentsInfoUseCase: DepartmentsInfoUseCase,
    private val departmentInfoModelMapper: DepartmentInfoMapper,
) : BasePresenter<DepartmentsInfoView>() {

    /**
     * Starts at LIST; changeType updates it, while showDepartmentDetails does not.
     */
    private var currentType: DepartmentKey = DepartmentKey.LIST
    private val userLocationSubject = EventSubject.create<UserLocation>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Moxy calls onFirstViewAttach once per presenter, so departments load once, not on every
        // re-attach.
        loadCart()
    }

    private fun loadCart() {
        fetchCartCityId()
    }

    private fun fetchCartCityId() {
        viewState.setLoading(true)
        getLastObtainedCartUseCase.execute(object : Callback<Cart>() {
            override fun onSuccess(cart: Cart) {
                // A null or zero city id falls back to city 1: cityId null or 0 loads city 1,
                // while cityId 5 loads city 5.
                loadDepartments(if (cart.cityId != null && cart.cityId != 0) cart.cityId!! else 1)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showErrorText(e.message)
            }
        }, null)
    }

    private fun loadDepartments(cityId: Int) {
        getDepartmentsInfoUseCase.execute(object : Callback<List<CafeInfo>>() {
            override fun onSuccess(departmentInfo: List<CafeInfo>) {
                val departments = departmentInfoModelMapper.toDepartments(departmentInfo)
                viewState.showDepartments(departments)
                // Sent after showDepartments because the view ignores a selection until its
                // adapter exists.
                viewState.showTypeSelected(currentType)
                viewState.setLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showErrorText(e.message)
            }
        }, cityId)
    }

    fun changeType(type: DepartmentKey) {
        currentType = type
        viewState.showTypeSelected(type)
    }

    fun updateUserLocation(userLocation: UserLocation) {
        userLocationSubject.onNext(userLocation)
    }

    fun showDepartmentDetails(fragmentType: DepartmentKey, departmentId: Int) {
        // Switches to the page of that type first, then asks that page to select the department.
        viewState.showTypeSelected(fragmentType)
        viewState.openDepartment(
            fragmentType,
            departmentId,
        )
    }

    fun getUserLocations(): Observable<UserLocation> {
        // Returned as an Observable, so callers only get the Observable API and not the subject's
        // onNext.
        return userLocationSubject
    }
}
