/*
 * Reads settings first and fetches the user's Brivo number only when settings enable it. Otherwise
 * the Single fails with a plain Throwable that has no message.
 */
package usecase2

import app.api2.SettingsApi
import app.api2.UserApi
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import app.auth.SettingsUpdate

class UserBrivoNoUseCase(
    private val userRepository: UserApi,
    private val settingsRepository: SettingsApi,
    private val executionScheduler: Scheduler
) {

    /**
     * Получить результаты года.
     */
    fun execute(): Single<SettingsUpdate> {
        return settingsRepository.getSettings()
            .subscribeOn(executionScheduler)
            .flatMap { settings ->
                if (settings.isBrivoNoEnabled()) {
                    // Subscribed on the thread that delivered the settings, not directly on
                    // executionScheduler.
                    userRepository.getUserBrivoNo()
                } else {
                    Single.error(Throwable())
                }
            }
    }
}
