/*
 * Wraps a Router so that calling it leaves the current screen.
 */
package ru.obterel.android.feature.profile

import com.github.terrakok.cicerone.Router

class ExitFunction(private val receiver: Router) : () -> Unit {
    fun exitPresenter() {
        receiver.exit()
    }
    override fun invoke() {
        exitPresenter()
    }
}
