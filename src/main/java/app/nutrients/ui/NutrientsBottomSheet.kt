/*
 * Shows one product's nutrition facts in a modal bottom sheet: a title, two rows of values and an
 * optional composition text. NutrientsBottomSheet builds the sheet and calls NutrientsList twice,
 * once for the per-100 fields and once for the item's own weight. Each list row is a header
 * followed by four NutrientItem columns. Every composable reads its text styles from the same
 * theme composition local.
 */
package app.nutrients.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.nutrients.ui.SetNavigationBarColor
import app.nutrients.ui.SpacerHeight
import theme.LocalAppTheme as CompositionLocals
import ru.obterel.android.R
import theme.ThemeColors
import product.modifier.ModifierProduct

/**
 * The caller decides when the sheet is shown and must stop composing it once onDismissRequest
 * fires. The default state allows a partially expanded position.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NutrientsBottomSheet(
    item: ModifierProduct,
    onDismissRequest: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
    modifier: Modifier = Modifier,
){
    val theme = CompositionLocals.current

    // With no drag handle, the sheet has no visible grip. The bottom inset grows with the system
    // bar: a 48dp navigation bar gives 24 + 48 = 72dp of bottom padding.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = ThemeColors.surface,
        contentColor = ThemeColors.onSurface,
        dragHandle = null,
        // Side and top padding, with room for the navigation bar at the bottom
        contentWindowInsets = {
            WindowInsets(
                left = 16.dp,
                top = 24.dp,
                right = 16.dp,
                bottom = 24.dp + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            )
        }
    ) {
        SetNavigationBarColor()

        Text(item.title, style = theme.titleStyle)
        SpacerHeight(40.dp)

        // The first row is headed by a fixed string resource and shows the per-100 values.
        NutrientsList(
            stringResource(R.string.for100Nutrients),
            item.calories100,
            item.proteins100,
            item.fats100,
            item.carbohydrates100,
            modifier = Modifier.fillMaxWidth()
        )

        SpacerHeight(32.dp)

        // The second row uses item.weight as its header text, so the weight string sits in the
        // header column beside the per-item values.
        NutrientsList(
            item.weight,
            item.calories,
            item.proteins,
            item.fats,
            item.carbohydrates,
            modifier = Modifier.fillMaxWidth()
        )

        // isBlank hides both the spacer and the text when the composition is empty or only
        // whitespace, such as "  ".
        if (!item.consist.isBlank()) {
            SpacerHeight(16.dp)

            Text(item.consist, style = theme.bodyStyle)
        }
    }
}

@Composable
private fun NutrientsList(
    title: String,
    calories: String,
    proteins: String,
    fats: String,
    carbohydrates: String,
    modifier: Modifier = Modifier
) {
    val theme = CompositionLocals.current

    // Weights add up to 1.2 + 4 × 1 = 5.2, so the header takes about 23% of the row and each
    // nutrient column about 19%.
    Row(modifier, Arrangement.SpaceBetween, Alignment.CenterVertically) {
        Text(title, modifier = Modifier.weight(1.2f), style = theme.headerStyle)

        NutrientItem(
            Modifier
                .wrapContentHeight()
                .weight(1f),
            calories,
            stringResource(R.string.calories)
        )

        NutrientItem(
            Modifier
                .wrapContentHeight()
                .weight(1f),
            proteins,
            stringResource(R.string.proteins)
        )

        NutrientItem(
            Modifier
                .wrapContentHeight()
                .weight(1f),
            fats,
            stringResource(R.string.fats)
        )

        NutrientItem(
            Modifier
                .wrapContentHeight()
                .weight(1f),
            carbohydrates,
            stringResource(R.string.carbohydrates)
        )
    }
}

@Composable
private fun NutrientItem(modifier: Modifier, value: String, label: String) {
    val theme = CompositionLocals.current

    Column(modifier, Arrangement.Center, Alignment.CenterHorizontally) {
        // Only an empty string becomes "-". A whitespace-only value such as " " is shown as it is,
        // unlike the isBlank check used for the composition.
        Text(
            if (value.isEmpty()) "-" else value,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = theme.valueStyle
        )
        // maxLines = 1 with ellipsis keeps every column one line high, so long labels are cut to
        // the column width instead of wrapping.
        Text(
            label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = theme.labelStyle
        )
    }
}
