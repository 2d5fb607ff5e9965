/*
 * Exposes the SettingsApi settings state as a DepartmentsInfoLoader task; the parameter is ignored
 * and the repository's Single is returned without mapping.
 */
package app.bonus

import domain.DepartmentsInfoLoader
import app.api2.SettingsApi
import io.reactivex.rxjava3.core.Scheduler
import app.settings.SettingsState

class LoadBonusStatusUseCase(

    private val repository : SettingsApi,
    executionScheduler : Scheduler,
    postExecutionScheduler : Scheduler)

    : DepartmentsInfoLoader<SettingsState, Void?>(executionScheduler, postExecutionScheduler) {

    override fun buildUseCaseSingle(params : Void?) = repository.getSettingsState()
}
