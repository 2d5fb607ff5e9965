/*
 * Composable toolbar for the cart delivery screen. The start icon exits through the fragment's
 * router. The bin end icon logs a clear-cart analytics event and then asks the fragment to show
 * its clear-cart dialog.
 */
package ru.obterel.android.feature.cart.delivery

import analytics2.AnalyticsEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ui.toolbar.ToolbarState
import toolbar.Toolbar
import ru.obterel.android.R

class ClearCartContent(
	private val toolbarState: ToolbarState,
	private val fragment: CartDeliveryFragment,
): @Composable () -> Unit {
	@Composable
	override fun invoke() {
		val exit = fragment.router
		Toolbar(
			state = toolbarState,
			forceStart = true,
			endIconRes = R.drawable.ic_bin_clear_cart,
			onStartClick = remember(exit) { ExitFunction(exit) },
			onEndClick = remember(fragment) { { clearCart(fragment) } },
		)
	}

	companion object {
		private fun clearCart(fragment: CartDeliveryFragment) {
			fragment.eventReporter.logEvent(AnalyticsEvent.CLEAR_CART)
			fragment.showClearCartDialog()
		}
	}
}
