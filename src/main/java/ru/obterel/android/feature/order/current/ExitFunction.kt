/*
 * Wraps a Cicerone router's exit call as a no-argument callback.
 */
package ru.obterel.android.feature.order.current

import com.github.terrakok.cicerone.Router

class ExitFunction(
    private val router: Router
) : Function0<Unit> {
    override fun invoke() {
        router.exit()
    }
}
