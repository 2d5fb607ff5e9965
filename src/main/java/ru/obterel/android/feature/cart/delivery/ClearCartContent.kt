package ru.obterel.android.feature.cart.delivery

import analytics2.AnalyticsEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ui.toolbar.ToolbarState
import uikit.Toolbar

class ClearCartContent(
	private val toolbarState: ToolbarState,
	private val fragment: CartDeliveryFragment,
): @Composable () -> Unit {
	@Composable
	override fun invoke() {
		val exit = fragment.router
		Toolbar(
			state = toolbarState,
			showBackButton = true,
			actionIconRes = 2131165525,
			onBackClick = remember(exit) { ExitFunction(exit) },
			onCloseClick = remember(fragment) { { clearCart(fragment) } },
		)
	}

	companion object {
		private fun clearCart(fragment: CartDeliveryFragment) {
			fragment.eventReporter.logEvent(AnalyticsEvent.CLEAR_CART)
			fragment.presenter.clearCart()
		}
	}
}
