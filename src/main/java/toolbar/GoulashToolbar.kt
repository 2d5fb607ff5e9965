package toolbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obterel.android.R
import ui.toolbar.ToolbarState

/**
 * The design-system toolbar with a left (back) button and, if [isNeedRightButton], a right one:
 * the close cross when [isNeedCloseButton]. The right button does what the left one does unless told otherwise.
 */
@Composable
fun GoulashToolbar(
    toolbarState: ToolbarState,
    modifier: Modifier = Modifier.fillMaxWidth(),
    isNeedRightButton: Boolean = false,
    isNeedCloseButton: Boolean = false,
    onLeftClicked: () -> Unit = {},
    onRightClicked: () -> Unit = onLeftClicked,
) {
    // forceStart is always true here. With either flag off, endIconRes is null while
    // onRightClicked is still passed.
    Toolbar(
        state = toolbarState,
        modifier = modifier,
        forceStart = true,
        endIconRes = if (isNeedRightButton && isNeedCloseButton) R.drawable.ic_close_cross else null,
        onStartClick = onLeftClicked,
        onEndClick = onRightClicked,
    )
}
