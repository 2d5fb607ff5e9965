/*
 * Loads AppSettings by returning SettingsApi.getSettings, with both schedulers passed to
 * DepartmentsInfoLoader.
 */
package app.usecase2

import app.api2.SettingsApi
import app.settings.AppSettings
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Gets the application settings.
 */
class GetSettingsUseCase(
    private val repository: SettingsApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<AppSettings, Void>(executionScheduler, postExecutionScheduler) {

    /**
     * Takes no input: params is ignored, so callers can pass null.
     */
    override fun execute(params: Void?): Single<AppSettings> {
        return repository.getSettings()
    }
}
