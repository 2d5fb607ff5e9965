/*
 * Fetches the current user on the execution scheduler, pairs it with the settings and delivers the
 * bonus pair on the post-execution scheduler; the combiner decides whether a welcome bonus
 * applies.
 */
package app.usecase2

import app.api2.SettingsApi
import app.api2.UserApi
import app.model.User
import app.settings.AppSettings
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Use case to get the bonus for a new user
 */
class WelcomeBonusUseCase(
    private val userRepo: UserApi,
    private val settingsRepo: SettingsApi,
    private val executionScheduler: Scheduler,
    private val postExecutionScheduler: Scheduler
) {
	fun getWelcomeBonuses(): Single<Pair<Int, Int>> {
		// If either source fails, or the combiner throws, the Single errors instead of emitting.
		return userRepo.getCurrentUser()
			.subscribeOn(executionScheduler)
			.zipWith(settingsRepo.getSettingsWithDefaults(), WelcomeBonusCombiner)
			.observeOn(postExecutionScheduler)
	}
	
	object WelcomeBonusCombiner: BiFunction<User, AppSettings, Pair<Int, Int>> {
		override fun apply(user: User, settings: AppSettings): Pair<Int, Int> {
			val bonuses = settings.bonusSettings?.amount
			val registrationBonus = user.bonusCard?.welcomeBonus?.bonus
			
			if (bonuses != null && registrationBonus != null &&
				user.bonusCard?.welcomeBonus?.reason == "app_first_register") {
				// The settings amount comes first and the user's registration bonus second.
				return bonuses to registrationBonus
			} else {
				throw IllegalArgumentException("No welcome bonuses")
			}
		}
	}
}
