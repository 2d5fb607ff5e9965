package settings.date

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.util.Date
import app.api2.SettingsApi

/**
 * Class responsible for fetching settings date
 */
class SettingsDateSource(
        private val settingsRepository: SettingsApi,
        private val executionScheduler: Scheduler
) {

    /**
     * Method returns date of settings, subscribed on the execution scheduler
     */
    fun fetchDate(): Single<Date> = settingsRepository.getSettingsDate()
            .subscribeOn(executionScheduler)
}
