/*
 * Loads app settings through the settings API on executionScheduler. needUpdate is passed through
 * unchanged, and the result arrives on the emitting thread.
 */
package usecase2

import app.api2.SettingsApi
import app.settings.AppSettings
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class SettingsUseCase(
    private val repository: SettingsApi,
    private val executionScheduler: Scheduler
) {

    fun execute(needUpdate: Boolean): Single<AppSettings> {
        return repository.getSettings(needUpdate)
            .subscribeOn(executionScheduler)
    }
}
