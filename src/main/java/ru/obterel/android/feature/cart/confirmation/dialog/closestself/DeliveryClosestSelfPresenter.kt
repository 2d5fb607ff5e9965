/*
 * Presenter for the closest-pickup sheet. On the first view attach it loads the last cart, then
 * the departments of the cached city, fills each closest pickup entry with its department address
 * and the distance from the cart address, remembers the first entry's department id and passes
 * everything to the view. removeSelfDelivery later uses that stored id to switch the order to
 * self-delivery.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.closestself

import location.GeoDistance
import departments.GetDepartmentsUseCase
import app.cart.usecase.LoadCartUseCase
import app.cart.usecase.SelectAddressUseCase
import app.catalog2.DeliveryClosestSelf
import app.model.Address
import app.model.Cart
import app.model.Department
import app.model.DeliveryType.Type as DeliveryType
import app.model.StopListStrategy
import app.model.SuccessSetOrderType
import callback.Callback
import java.util.Date
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.presenter.BasePresenter
import ui.delivery.DeliveryView

class DeliveryClosestSelfPresenter(
    private val cache: AppCache,
    private val getDepartmentsUseCase: GetDepartmentsUseCase,
    private val setDeliveryTypeUseCase: SelectAddressUseCase,
    private val getLastObtainedCartUseCase: LoadCartUseCase
) : BasePresenter<DeliveryView>() {
    /**
     * Department of the first closest pickup entry, or 0 when the cart has none; read by
     * removeSelfDelivery.
     */
    private var departmentId = 0

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadLastCart()
    }

    private fun loadLastCart() {
        getLastObtainedCartUseCase.execute(object : Callback<Cart>() {
            override fun onSuccess(cart: Cart) {
                loadDepartments(
                    cart.deliveryClosestSelf,
                    cart.deliveryDate,
                    cart.address?.fullAddress,
                    cart.address,
                    cart.displayTimeZone
                )
            }

            // A cart load failure is swallowed, so the view gets no data and the sheet is not
            // closed.
            override fun onError(e: Throwable) {
                // Ignore
            }
        }, null)
    }

    private fun loadDepartments(
        selfDeliveries: List<DeliveryClosestSelf>,
        deliveryTime: Date?,
        deliveryAddress: String?,
        address: Address?,
        displayTimeZone: String?
    ) {
        getDepartmentsUseCase.execute(object : Callback<List<Department>>() {
            override fun onSuccess(departments: List<Department>) {
                // The entries are updated in place before the view call, so the address shown by
                // updateSelfDelivery comes from the matching department.
                assignDepartments(address, selfDeliveries, departments)
                setDepartmentId(selfDeliveries.firstOrNull()?.departmentId ?: 0)
                viewState.showDeliveryInfo(
                    selfDelivery = selfDeliveries.firstOrNull(),
                    deliveryTime = deliveryTime,
                    deliveryAddress = deliveryAddress,
                    department = departments,
                    displayTimeZone = displayTimeZone
                )
            }

            // Without departments the sheet cannot be filled, so it is closed.
            override fun onError(e: Throwable) {
                viewState.close()
            }
        }, cache.city)
    }

    /**
     * Mutates the given closest pickup entries. Entries with no department of the same id stay
     * unchanged, and range is set, in meters from GeoDistance, only when the cart has an address.
     */
    fun assignDepartments(
        cartAddress: Address?,
        deliveryClosestSelf: List<DeliveryClosestSelf>,
        departments: List<Department>
    ) {
        for (selfDelivery in deliveryClosestSelf) {
            departments.find {
                it.id == selfDelivery.departmentId
            }?.let {
                selfDelivery.address = it.address
                if (cartAddress != null) {
                    selfDelivery.range = GeoDistance.distanceMeters(
                        currentLat = cartAddress.latitude,
                        currentLng = cartAddress.longitude,
                        targetLat = it.lat,
                        targetLng = it.lon
                    )
                }
            }
        }
    }

    private fun setDepartmentId(id: Int) {
        departmentId = id
    }

    /**
     * Sends a self-delivery request for the stored department and cached city with no address,
     * marked as the closest pickup, with StopListStrategy.REMOVE; success closes the sheet and
     * failure goes to the view's handleError.
     */
    fun removeSelfDelivery() {
        setDeliveryTypeUseCase.execute(object : Callback<SuccessSetOrderType>() {
            override fun onSuccess(t: SuccessSetOrderType) {
                viewState.close()
            }

            override fun onError(e: Throwable) {
                viewState.handleError(e)
            }
        }, SelectAddressUseCase.Params(
            address = null,
            type = DeliveryType.SELF,
            departmentId = departmentId,
            cityId = cache.city,
            isClosestSelf = true,
            stopListStrategy = StopListStrategy.REMOVE
        ))
    }
}
