/*
 * Wraps router.exit() as a no-argument callback that leaves the current screen.
 */
package ru.obterel.android.feature.cart.details

import com.github.terrakok.cicerone.Router

class ExitAction(private val router: Router) : () -> Unit {
    override fun invoke() = router.exit()
}
