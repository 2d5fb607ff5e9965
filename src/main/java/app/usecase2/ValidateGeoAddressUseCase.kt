/*
 * Asks UserApi whether an Address is valid and emits its Boolean answer.
 */
package app.usecase2

import app.api2.UserApi
import domain.DepartmentsInfoLoader
import app.model.Address
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Validate geo address
 */
class ValidateGeoAddressUseCase(
        private val repository: UserApi,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<Boolean, ValidateGeoAddressUseCase.ValidateGeoAddressParams>(
        executionScheduler,
        postExecutionScheduler
) {
	override fun execute(
		params: ValidateGeoAddressParams
	): Single<Boolean> = repository.isAddressValid(params.geoAddress)

    /**
     * This is a plain class, so two params instances compare by identity.
     */
    class ValidateGeoAddressParams(val geoAddress: Address)
}
