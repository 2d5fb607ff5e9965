/*
 * Clears stored settings through SettingsApi as a DepartmentsInfoLoader task that runs on the
 * given execution and post-execution schedulers.
 */
package app.bonus

import domain.DepartmentsInfoLoader
import app.api2.SettingsApi
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class ClearBonusCacheUseCase(

    private val repository : SettingsApi,
    executionScheduler : Scheduler,
    postExecutionScheduler : Scheduler)

    : DepartmentsInfoLoader<Unit, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * fromCallable delays clearSettings until the Single is subscribed.
     */
    override fun buildUseCaseSingle(params : Unit) = Single.fromCallable{ repository.clearSettings() }
}
