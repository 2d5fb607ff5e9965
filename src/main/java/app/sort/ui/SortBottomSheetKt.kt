/*
 * Shows a sort picker: a list of sort options, each a round radio-style mark followed by its
 * label, inside either a modal bottom sheet or an inline rounded panel. SortBottomSheet builds one
 * row per entry of SortState.sortTypes and calls SortDelegate only when a different type is
 * picked. SurfaceForSortBottomSheet chooses the container from isSheetVisible, and dismissing the
 * modal sheet tells the delegate to hide it. CircleCheckbox fills in defaults and hands off to
 * CustomCheckbox, which draws two concentric circles on a Canvas.
 */
package app.sort.ui

import app.sort.presentation.SortDelegate
import app.sort.model.SortState
import app.nutrients.ui.SetNavigationBarColor
import sort.SortType
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.LocalAppTheme
import ru.obterel.android.R

/**
 * Supplies defaults of a white inner circle, a 2.dp border and a black ring for both states, and
 * forwards every argument unchanged.
 */
@Composable
private fun CircleCheckbox(
                      modifier: Modifier = Modifier,
                      checked: Boolean,
                      enabled: Boolean,
                      onCheckedChange: (Boolean) -> (Unit),
                      checkmarkColor: Color = Color.White,
                      borderWidth: Dp = 2.dp,
                      checkedBackgroundColor: Color = Color.Black,
                      uncheckedBackgroundColor: Color = Color.Black
)
{

    CustomCheckbox(
        modifier = modifier,
        checked = checked,
        enabled = enabled,
        onCheckedChange = onCheckedChange,
        borderWidth = borderWidth,
        checkmarkColor = checkmarkColor,
        checkedBackgroundColor = checkedBackgroundColor,
        uncheckedBackgroundColor = uncheckedBackgroundColor
    )
}

@Composable
private fun CustomCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> (Unit),
    borderWidth: Dp,
    checkmarkColor: Color,
    checkedBackgroundColor: Color,
    uncheckedBackgroundColor: Color
)
{

    // The callback receives the current checked value, not its negation; the rows here ignore that
    // argument and select their own sort type instead.
    val performChange: () -> (Unit) = { onCheckedChange(checked) }
    // Role.RadioButton gives accessibility services radio semantics, and when enabled is false the
    // click is not handled at all.
    val clickableModifier = modifier.clickable(
        enabled = enabled,
        role = Role.RadioButton,
        onClick = performChange
    )

    val drawSym: DrawScope.() -> Unit = {
        // The outer circle forms the ring, the inner circle fills its center
        if (checked) {
            drawCircle(
                color = checkedBackgroundColor,
                radius = size.width / 2
            )
            // When checked, the inset is 2.4 times the border width, so with the default 2.dp the
            // ring is 4.8.dp thick instead of 2.dp, which makes the selected row look heavier;
            // both radii follow size.width only.
            drawCircle(
                color = checkmarkColor,
                radius = size.width / 2 - (borderWidth.value * 2.4).dp.toPx()
            )
        }
        else {
            drawCircle(
                color = uncheckedBackgroundColor,
                radius = size.width / 2
            )
            // When unchecked, the inner circle is inset by exactly borderWidth, which leaves a
            // thin ring of uncheckedBackgroundColor.
            drawCircle(
                color = checkmarkColor,
                radius = size.width / 2 - borderWidth.toPx()
            )
        }
    }

    Canvas(
        modifier = clickableModifier,
        onDraw = drawSym
    )

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun SortBottomSheet(
                                    sortState: SortState,
                                    isSheetVisible: Boolean,
                                    modifier: Modifier,
                                    sortDelegate: SortDelegate,
                                    sheetState: SheetState = rememberModalBottomSheetState(),
)
{
    // Tapping the type that is already selected does nothing, so the delegate hears only real
    // changes.
    val onSortTypeSelected = onSortTypeSelected@ { sortType: SortType ->
        if (sortType != sortState.selectedSortType) {
            sortDelegate.onSortChanged(sortType)
        }
        return@onSortTypeSelected Unit
    }

    // The theme comes from a composition local, and its titleTextStyle is used for both the
    // heading and every option label.
    val colors = LocalAppTheme.current

    SurfaceForSortBottomSheet(
        isSheetVisible = isSheetVisible,
        modifier = modifier,
        sheetState = sheetState,
        sortDelegate = sortDelegate,
    ) {
        // This is called inside the content lambda, so it runs in both the modal and the inline
        // container.
        SetNavigationBarColor()

        Text(
            text = stringResource(R.string.sort_title),
            modifier = Modifier.padding(bottom = 34.dp),
            color = textColor(),
            style = colors.titleTextStyle
        )

        // The rows are centred horizontally with 20.dp between them, and there is one item per
        // entry of sortTypes, read by index.
        LazyColumn (
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                items(count = sortState.sortTypes.size) { index ->
                    val sortType = sortState.sortTypes[index]

                    // The selection mark comes before the label, and a row is marked as checked
                    // only when its type equals selectedSortType.
                    Row(
                        content = {
                            CircleCheckbox(
                                checked = sortType == sortState.selectedSortType,
                                enabled = true,
                                onCheckedChange = { onSortTypeSelected(sortType) }
                            )
                            Text(
                                text = getString(sortType),
                                style = colors.titleTextStyle
                            )
                        }
                    )
                }
            })
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SurfaceForSortBottomSheet(
    isSheetVisible: Boolean,
    modifier: Modifier,
    sheetState: SheetState,
    sortDelegate: SortDelegate,
    content: @Composable ColumnScope.() -> Unit,
)
{

    // isSheetVisible chooses the container, not whether the picker appears: when it is false the
    // same content is still shown inline.
    if (isSheetVisible) {
        // With no drag handle and zero window insets, the content starts at the sheet's top edge.
        // A swipe down or a tap on the scrim calls showSortBottomSheet(false), and the sheet stays
        // composed until isSheetVisible becomes false.
        ModalBottomSheet(
            modifier = modifier,
            sheetState = sheetState,
            containerColor = backgroundColor(),
            contentColor = textColor(),
            scrimColor = scrimColor(),
            onDismissRequest = { sortDelegate.showSortBottomSheet(false) },
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            content = content
        )
    }
    else {
        // The inline panel imitates the sheet with 24.dp rounded top corners and the same
        // background colour, plus padding of its own.
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(backgroundColor())
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 36.dp)
        ) {
            content()
        }
    }
}

/**
 * The when is an expression with no else branch, so any new SortType subtype needs a branch here
 * before the code compiles.
 */
@Composable
private fun getString(sortType: SortType): String = when(sortType) {
    is SortType.Price -> {
        // Price is the only type that carries a direction: isAsc true picks the ascending label
        // and false picks the descending one.
        when(sortType.isAsc) {
            true -> stringResource(R.string.sort_price_asc)
            else -> stringResource(R.string.sort_price_desc)
        }
    }

    is SortType.Popular -> stringResource(R.string.sort_popular)
    is SortType.Rating -> stringResource(R.string.sort_rating)
    is SortType.News -> stringResource(R.string.sort_news)
    is SortType.Preference -> stringResource(R.string.sort_preference)
}
