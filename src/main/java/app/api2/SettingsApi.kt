/*
 * Declares access to app settings, their state and their date, plus a settingsUpdates stream of
 * Boolean signals.
 */
package app.api2

import app.settings.AppSettings
import app.settings.SettingsState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Date

interface SettingsApi {

    /**
     * needUpdate defaults to false, so calling getSettings() with no argument is the same as
     * getSettings(false).
     */
    fun getSettings(needUpdate: Boolean = false): Single<AppSettings>

    fun getSettingsWithDefaults(): Single<AppSettings>

    fun getSettingsState(): Single<SettingsState>

    fun getSettingsDate(): Single<Date>

    fun clearSettings()

    fun settingsUpdates(): Observable<Boolean>
}
