/*
 * A function value that calls exit() on the held Cicerone Router when it is invoked.
 */
package ru.obterel.android.feature.cart.delivery

import com.github.terrakok.cicerone.Router

class ExitFunction(private val receiver: Router): () -> Unit {
	@Suppress("Unused")
	fun callExit() = receiver.exit()
	override fun invoke() = callExit()
}
