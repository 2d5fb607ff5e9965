/*
 * Draws the messages screen's toolbar from toolbarState, always showing the start action and
 * sending its click to the fragment router's exit.
 */
package ru.obterel.android.feature.chat

import androidx.compose.runtime.Composable
import toolbar.Toolbar
import ui.toolbar.ToolbarState

class ComposeContent (
    private val toolbarState: ToolbarState,
    private val fragment: MessagesFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Toolbar(
            toolbarState,
            forceStart = true,
            onStartClick = fragment.router::exit,
        )
    }
}
