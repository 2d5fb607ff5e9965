package toolbar

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.toolbar.ToolbarState

/** A screen's header: the [Toolbar] with an optional back button, and a divider under it if [showDivider]. */
@Composable
fun HeaderToolbar(
    state: ToolbarState,
    modifier: Modifier = Modifier,
    showBackButton: Boolean = false,
    showDivider: Boolean = false,
    onBackClick: () -> Unit = {},
) {
    Column {
        // modifier goes to the Toolbar, not the Column, so the divider is outside its padding and
        // size.
        Toolbar(
            state = state,
            modifier = modifier,
            forceStart = showBackButton,
            onStartClick = onBackClick,
        )
        if (showDivider) {
            HorizontalDivider()
        }
    }
}
