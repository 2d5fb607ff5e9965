/*
 * Loads app settings and the cart together and pairs them, with results observed on
 * executionScheduler. A cart failure travels inside the result as a value, while a settings
 * failure still fails the whole Single.
 */
package settings.date

import app.model.Cart
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import app.settings.AppSettings
import app.api2.CartApi
import app.api2.SettingsApi

/**
 * Class with responsibility to load both settings and cart
 */
class SettingsCartLoader(
        private val repository: SettingsApi,
        private val cartRepository: CartApi,
        private val executionScheduler: Scheduler
) {

    /**
     * Structure that holds the result of settings and cart loading
     */
    data class Result(val settings: AppSettings, val cart: kotlin.Result<Cart>)

    /**
     * Wraps each loaded cart in a success Result, so it has the same type as the failures made by
     * wrapError.
     */
    private object CartUnwrapper : Function<Cart, kotlin.Result<Cart>> {
        override fun apply(t: Cart): kotlin.Result<Cart> = kotlin.Result.success(t)
    }

    /**
     * Pairs the settings with the wrapped cart once both sources have emitted.
     */
    private object SettingsCartCombiner : BiFunction<AppSettings, kotlin.Result<Cart>, Result> {
        override fun apply(settings: AppSettings, cart: kotlin.Result<Cart>): Result = Result(settings, cart)
    }

    /**
     * Method combines loading of settings and cart
     */
    fun loadSettingsWithCart() = Single.zip(
            repository.getSettingsWithDefaults(),
            cartRepository.reloadCart(true)
                    .map(CartUnwrapper::apply)
                    .onErrorReturn { wrapError(it) },
            SettingsCartCombiner
    ).observeOn(executionScheduler)

    companion object {
        // Turns any cart error into a failure value, so zip still emits when only the cart load
        // fails.
        private fun wrapError(error: Throwable) = kotlin.Result.failure<Cart>(error)
    }
}
