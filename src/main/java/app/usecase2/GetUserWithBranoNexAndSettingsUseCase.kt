/*
 * Loads the user, the BranoNex data and the settings as one Single by combining the three requests
 * into a Result.
 */
package app.usecase2

import app.api2.SettingsApi
import app.api2.UserApi
import app.model.BranoNex
import app.model.User
import app.settings.AppSettings
import app.settings.BonusSettings
import domain.DepartmentsInfoLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Gets the current user together with the bonus program and the bonus settings.
 */
class GetUserWithBranoNexAndSettingsUseCase(
    private val userRepository: UserApi,
    private val settingsRepository: SettingsApi,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : DepartmentsInfoLoader<GetUserWithBranoNexAndSettingsUseCase.Result, Void>(executionScheduler, postExecutionScheduler) {

    override fun execute(params: Void?): Single<Result> {
        // zip waits for all three sources and emits one Result; if any request fails, the combined
        // Single fails and no partial Result is emitted.
        return Single.zip(
            userRepository.getCurrentUser(),
            userRepository.branoNex(),
            settingsRepository.getSettings()
        ) { user: User, branoNex: BranoNex, settings: AppSettings -> Result(user, branoNex, settings.bonus) }
    }

    /**
     * Keeps only the bonus part of the settings, which may be null.
     */
    data class Result(
        val user: User,
        val branoNex: BranoNex,
        val settings: BonusSettings?
    )
}
