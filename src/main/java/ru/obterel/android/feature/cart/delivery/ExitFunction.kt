package ru.obterel.android.feature.cart.delivery

import navigation.Router

class ExitFunction(private val receiver: Router): () -> Unit {
	@Suppress("Unused")
	fun callExit() = receiver.exit()
	override fun invoke() = callExit()
}
