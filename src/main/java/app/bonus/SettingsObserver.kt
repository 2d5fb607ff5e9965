/*
 * Streams settings updates from SettingsApi, subscribing to the source on the given execution
 * scheduler.
 */
package app.bonus

import app.api2.SettingsApi
import io.reactivex.rxjava3.core.Scheduler

class SettingsObserver (

    private val settingsRepository : SettingsApi,
    private val executionScheduler : Scheduler
){

    fun observeEnabled() = settingsRepository.settingsUpdates().subscribeOn(executionScheduler)
}
