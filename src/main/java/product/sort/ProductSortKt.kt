/*
 * Draws a full-screen white panel with product info on top, an animated slot for a sort sheet
 * supplied by the caller, and a modal sheet for editing one selected modifier. ProductState flags
 * decide whether each sheet is visible. User actions go to the delegate, which is also told when
 * the modifier sheet is dismissed.
 */
package product.sort

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.nutrients.ui.SetNavigationBarColor
import feature.product.modifiers.ModifiersProduct
import product.contract.ProductState
import product.info.ProductInfo
import product.modifier.ModifierProduct
import theme.attrColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductSortSheet(
    state: ProductState,
    delegate: ProductSortDelegate,
    sortBottomSheet: @Composable () -> Unit
) {
    // The sheet opens straight to full height and refuses to settle in the partially expanded
    // state, so it is only ever expanded or hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.PartiallyExpanded }
    )
    Box(modifier = Modifier.fillMaxSize().background(Color.White).padding(8.dp)) {
        Column(modifier = Modifier.fillMaxSize()) {
            ProductInfo(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 8.dp),
                groups = state.groups,
                products = state.selectedModifier,
                showTotals = state.showNutrients,
                isMutableOrder = state.isMutableOrder,
                delegate = delegate
            )

            // The sort sheet's content comes from the caller, so this function only controls when
            // it appears.
            AnimatedVisibility(
                visible = state.showSortBottomSheet,
                content = { sortBottomSheet() }
            )

            // showChangingBottomSheet is also the key of the modifier being edited, and null hides
            // the sheet.
            AnimatedVisibility(visible = state.showChangingBottomSheet != null) {
                state.showChangingBottomSheet?.let {
                    // Dismissing passes null to the delegate, and no drag handle is drawn. The
                    // lookup below casts the entry at the key to ModifierProduct, so that entry
                    // must exist and be of that type when the sheet is shown.
                    ModalBottomSheet(
                        onDismissRequest = { delegate.dismiss(null) },
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        sheetState = sheetState,
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                        containerColor = attrColor(),
                        dragHandle = null,
                        content = {
                            SetNavigationBarColor()

                            ModifiersProduct(
                                Modifier
                                    .fillMaxWidth()
                                    .fillMaxHeight(0.935f),
                                state = state,
                                delegate = delegate,
                                key = it,
                                modifierProduct = state.selectedModifier[it] as ModifierProduct,
                            )
                        }
                    )
                }
            }
        }
    }
}
