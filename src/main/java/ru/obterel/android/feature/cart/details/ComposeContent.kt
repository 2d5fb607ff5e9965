/*
 * Renders the toolbar as a composable lambda, reading the router from the fragment on each
 * composition.
 */
package ru.obterel.android.feature.cart.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import toolbar.Toolbar
import ui.toolbar.ToolbarState

// Toolbar content of the screen; the navigation button leaves the screen.
class ComposeContent(
    private val toolbarState: ToolbarState,
    private val fragment: CartDetailsFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val router = fragment.router
        Toolbar(
            toolbarState,
            forceStart = true,
            onStartClick = remember(router) { ExitAction(router) }
        )
    }
}
