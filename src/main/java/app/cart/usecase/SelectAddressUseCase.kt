/*
 * Sets the cart's delivery details, then loads the menu that matches the resulting cart, and emits
 * the first call's result. The calls run in sequence because the menu request reads the type and
 * department id from the returned cart.
 */
package app.cart.usecase

import domain.DepartmentsInfoLoader
import app.api2.CartApi
import app.api2.MenuApi
import app.model.Address
import app.model.DeliveryType.Type as DeliveryType
import app.model.StopListStrategy
import app.model.SuccessSetOrderType
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class SelectAddressUseCase(private val repository: CartApi,
                           private val catalogRepository: MenuApi,
                           executionScheduler: Scheduler,
                           postExecutionScheduler: Scheduler) : DepartmentsInfoLoader<SuccessSetOrderType, SelectAddressUseCase.Params>(executionScheduler, postExecutionScheduler) {
    override fun execute(params: SelectAddressUseCase.Params): Single<SuccessSetOrderType> {
        return repository.calculateDelivery(params.cityId, params.type, params.address, params.departmentId, params.isClosestSelf, params.stopListStrategy).flatMap {
            // map drops the menu response, so that call only acts as a completion step. If it
            // fails, the whole Single fails even though delivery was already calculated. The
            // department id is converted with toString.
            catalogRepository.getMenuByDelivery(it.cart.typeForGetMenu, it.cart.cartDepartmentId.toString()).map { _ -> it }
        }
    }

    /**
     * cityId, departmentId and address may be null and are forwarded as they are.
     * calculateDelivery receives address before departmentId, which is the reverse of the order
     * declared here.
     */
    class Params(val cityId: Int?, val type: DeliveryType, val departmentId: Int?, val address: Address?, val isClosestSelf: Boolean, val stopListStrategy: StopListStrategy)

}
