/*
 * Renders a modifier picker for a product: a header with a switch and a close button, a two-column
 * grid of one group's modifiers sorted by the current sort type, a scrollbar, and a bottom button
 * that confirms the choice. ModifiersProduct reads groups, sort type, switch flag and base prices
 * from ProductState and sends user actions back through the AddressError delegate via
 * onSwitchChanged or close. One LazyGridState is shared by the header shadow, the grid content and
 * the scrollbar. Sorting runs in sortProducts, and its result is cached in remembered state so it
 * reruns only when the selected group or the sort type changes.
 */
package feature.product.modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import buttons.AppButton
import buttons.ButtonSpec
import colors.controlBackgroundColor
import colors.iconColor
import kotlinx.coroutines.CoroutineScope
import product.contract.ProductState
import product.delegate.AddressError
import product.modifier.ModifierGroup
import product.modifier.ModifierProduct
import product.sorting.SortType
import ru.obterel.android.R
import scrollbars.LazyGridScrollbar
import scrollbars.scrollbarThumbColor
import scrollbars.scrollbarThumbSize
import shadows.elevationShadow
import surfaces.headerBackgroundColor
import theme.LocalAppTypography

/**
 * Stacks two layers in one Box: the header-plus-grid column fills the screen, and a second
 * full-size Box pins the confirm button to the bottom over the grid. The grid's footer spacer and
 * the scrollbar's bottom padding both reserve the button's height plus 16.dp, so the last items
 * and the thumb stay visible above it.
 */
@Composable
fun ModifiersProduct(
    modifier: Modifier,
    state: ProductState,
    delegate: AddressError,
    productId: Int,
    selectedModifier: ModifierProduct? = null
) {
    val gridState = rememberLazyGridState()
    // Wrapping the check in derivedStateOf means readers of isScrolled recompose only when the
    // boolean flips, not on every change of scroll offset.
    val isScrolled = remember { derivedStateOf { hasItems(gridState) } }
    val coroutineScope = rememberCoroutineScope()
    val typography = LocalAppTypography.current
    // Picks the group whose id equals productId; first throws NoSuchElementException when no group
    // matches, so state.groups must contain one. The state is created again whenever productId or
    // the groups list changes.
    val selectedGroupState = remember(productId, state.groups) {
        mutableStateOf(state.groups.first { it.id == productId })
    }
    // Keyed on the selected group and the sort type, so the list is sorted again only when one of
    // them changes, not on every recomposition.
    val sortedState = remember(readSelected(selectedGroupState), state.sortType) {
        mutableStateOf(sortProducts(readSelected(selectedGroupState).modifiers, state.sortType))
    }
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = Modifier.fillMaxSize().padding(top = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The shadow becomes 30.dp once the grid has scrolled past its first item, which
            // separates the header from the content scrolling beneath it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .elevationShadow(if (isScrolled.value) 30.dp else 0.dp, RectangleShape)
                    .background(headerBackgroundColor())
                    .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each toggle is forwarded to the delegate, while the shown value comes from
                    // state.isSwitchChecked, so the switch shows whatever the delegate writes back
                    // into the state.
                    ModifiersSwitch(
                        { checked -> onCheckedChange(delegate, checked) },
                        state.isSwitchChecked,
                        Modifier.height(40.dp).fillMaxWidth(0.4f)
                    )
                    // Closes with null, so no modifier is passed back, unlike the bottom button.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .background(controlBackgroundColor(), RoundedCornerShape(12.dp))
                            .clickable { invokeClickAction(delegate) },
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painterResource(R.drawable.ic_cross_l),
                            "ic_cross_l",
                            Modifier.size(16.dp),
                            iconColor()
                        )
                    }
                }
            }
            Box(modifier = Modifier.fillMaxSize()) {
                // Two fixed columns; the header and footer items span both, and each modifier
                // fills one cell.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    state = gridState,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    buildGridContent(selectedModifier, coroutineScope, sortedState, gridState, state, delegate, productId)
                }
                // One extra slot for the footer item after the modifiers
                val itemCount = remember(readItems(sortedState)) { readItems(sortedState).size + 1 }
                // Thumb color and thumb size are computed from the same item count so that they
                // agree.
                val thumbColor = gridState.scrollbarThumbColor(itemCount)
                // The bottom padding equals the footer spacer's height so the thumb never slides
                // under the overlaid button.
                gridState.LazyGridScrollbar(
                    Modifier
                        .padding(end = 4.dp, bottom = ButtonSpec.Size.Large.height + 16.dp)
                        .align(Alignment.TopEnd),
                    thumbColor,
                    Orientation.Vertical,
                    scrollbarThumbSize(gridState, itemCount)
                )
            }
        }
        Box(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The lookup key is the selected modifier's id, or null when none is selected, and a
            // missing base price yields an empty string. Example: price 150.0 against base price
            // 120.0 gives a difference of 30.0, which is formatted through
            // modifier_price_difference; a price of 120.0 or lower gives an empty string.
            val priceDifference = state.basePrices[selectedModifier?.id]?.let { basePrice ->
                val difference = (selectedModifier?.price ?: 0.0) - basePrice
                if (difference > 0.0) {
                    stringResource(R.string.modifier_price_difference, difference)
                } else {
                    ""
                }
            } ?: ""
            // zIndex 1f keeps the button drawn above the grid it overlaps; a click passes the
            // current selectedModifier, possibly null, to delegate.close.
            AppButton(
                { textStyle, color ->
                    val label = if (priceDifference.isNotEmpty()) {
                        // The formatted difference is appended after a space only when the
                        // difference is positive.
                        stringResource(R.string.modifier_add) + " " + priceDifference
                    } else {
                        stringResource(R.string.modifier_add)
                    }
                    Text(label, color = color, style = textStyle)
                },
                Modifier.fillMaxWidth().zIndex(1f),
                isEnabled = true,
                size = ButtonSpec.Size.Large,
                style = ButtonSpec.Style.PRIMARY,
                textStyle = typography.button,
                onClick = { delegate.close(selectedModifier) }
            )
        }
    }
}

/**
 * Returns true once item 0, the selected-modifier header, has scrolled fully out of view; a partly
 * scrolled first item still counts as not scrolled.
 */
fun hasItems(gridState: LazyGridState): Boolean {
    return gridState.firstVisibleItemIndex > 0
}

private fun invokeClickAction(delegate: AddressError) {
    delegate.close(null)
}

private fun onCheckedChange(delegate: AddressError, checked: Boolean) {
    delegate.onSwitchChanged(checked)
}

/**
 * Emits items in a fixed order: one full-width header at grid index 0, then one cell per sorted
 * modifier, then a full-width footer spacer. The index given to ModifierListItem is a position in
 * the sorted list, not a grid index.
 */
fun LazyGridScope.buildGridContent(
    selectedModifier: ModifierProduct?,
    coroutineScope: CoroutineScope,
    sortedState: MutableState<List<ModifierProduct>>,
    gridState: LazyGridState,
    state: ProductState,
    delegate: AddressError,
    productId: Int
) {
    item(span = { headerSpanItem(this) }) {
        SelectedModifierItem(selectedModifier, coroutineScope, sortedState, gridState, state)
    }
    // Each cell receives its index together with the whole sorted list, from which it looks up its
    // own entry.
    items(readItems(sortedState).size) { index ->
        ModifierListItem(index, selectedModifier, delegate, productId, state, readAllItems(sortedState))
    }
    // The spacer's height equals the bottom button's height plus its 16.dp padding, so the last
    // row can scroll clear of the button.
    item(span = { footerSpanItem(this) }) {
        Spacer(Modifier.height(ButtonSpec.Size.Large.height + 16.dp))
    }
}

/**
 * A span of 2 equals the fixed column count, so the item takes a full row; the scope argument is
 * not read.
 */
private fun headerSpanItem(item: LazyGridItemSpanScope): GridItemSpan {
    return GridItemSpan(2)
}

private fun footerSpanItem(item: LazyGridItemSpanScope): GridItemSpan {
    return GridItemSpan(2)
}

/**
 * Dismisses in the same way as the header close button, with no modifier.
 */
fun onRetryClick(delegate: AddressError) {
    delegate.close(null)
}

private fun readSelected(holder: MutableState<ModifierGroup>): ModifierGroup {
    return holder.value
}

private fun readItems(holder: MutableState<List<ModifierProduct>>): List<ModifierProduct> {
    return holder.value
}

/**
 * Returns the same list as readItems.
 */
fun readAllItems(holder: MutableState<List<ModifierProduct>>): List<ModifierProduct> {
    return readItems(holder)
}

/**
 * Sorts by one nutrition field or by price and returns a new list. sortedWith is stable, so
 * modifiers with equal values keep their original relative order.
 */
private fun sortProducts(products: List<ModifierProduct>, sortType: SortType): List<ModifierProduct> {
    // The comparator compares b times order against a times order. Ascending (order -1): with a =
    // 100 and b = 200 it compares -200 with -100, which is negative, so 100 stays first.
    // Descending (order 1): it compares 200 with 100, which is positive, so 200 comes first.
    val order = if (sortType.isAscending) -1 else 1
    return when (sortType) {
        is SortType.Calories -> products.sortedWith(Comparator { a, b ->
            compareValues(
                b.calories * order,
                a.calories * order
            )
        })
        is SortType.Proteins -> products.sortedWith(Comparator { a, b ->
            compareValues(
                b.proteins * order,
                a.proteins * order
            )
        })
        is SortType.Price -> products.sortedWith(Comparator { a, b ->
            compareValues(
                b.price * order,
                a.price * order
            )
        })
        is SortType.Carbohydrates -> products.sortedWith(Comparator { a, b ->
            compareValues(
                b.carbohydrates * order,
                a.carbohydrates * order
            )
        })
        is SortType.Fats -> products.sortedWith(Comparator { a, b ->
            compareValues(
                b.fats * order,
                a.fats * order
            )
        })
    }
}
