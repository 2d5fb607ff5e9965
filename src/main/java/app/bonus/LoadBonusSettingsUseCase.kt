/*
 * Loads the app settings and the current user, then pairs the bonus settings with the user's bonus
 * balance. Both sources are Singles joined by zipWith, so the pair is emitted only after both
 * succeed, and the result fails if either source fails. The balance falls back to 0 when the user
 * has no bonus card or the card has no bonuses value.
 */
package app.bonus

import domain.DepartmentsInfoLoader
import app.api2.SettingsApi
import app.api2.UserApi
import app.model.User
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import app.settings.AppSettings
import app.settings.BonusSettings

class LoadBonusSettingsUseCase(

    private val repository : SettingsApi,
    private val userRepository : UserApi,
    executionScheduler : Scheduler,
    postExecutionScheduler : Scheduler)

    : DepartmentsInfoLoader<Pair<BonusSettings?, Int>, Void?> (executionScheduler, postExecutionScheduler) {

    override fun buildUseCaseSingle(params: Void?) : Single<Pair<BonusSettings?, Int>> {

        val bonusSettings = repository.getSettings().flatMap(SettingsToSingleFunction)
        val userBalance = userRepository.getCurrentUser()

        return bonusSettings.zipWith(userBalance, SettingsUserZipper)
    }

    private object SettingsToSingleFunction : Function<AppSettings, SingleSource<out AppSettings>> {

        /**
         * Wraps each settings value back into a Single unchanged, so the flatMap passes the
         * settings through as they are.
         */
        override fun apply(settings: AppSettings) = Single.just(settings)
    }

    private object SettingsUserZipper : BiFunction<AppSettings, User, Pair<BonusSettings?, Int>> {

        override fun apply(bonusSystemSettings: AppSettings, user: User) =
            Pair(bonusSystemSettings.bonusSettings, user.bonusCard?.bonuses?.toInt() ?: 0)
    }


}
