/*
 * Shows the choice sheet of the combo group that the enclosing groups block has opened, while the
 * draft choice lives in the view model and not in the group. The opened group and the actions come
 * from composition locals; without either of them the sheet composes nothing. When a group id
 * first appears, the view model is opened with that group's current selections. Taps toggle
 * options through the view model, and the button hands the draft to the actions and then clears
 * it. Dismissing clears the draft first and then tells the actions.
 */
package ru.obterel.android.feature.catalog.screens.item.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.util.PriceFormatter
import ru.obterel.android.R

/**
 * The sheet of the open combo group: its options to choose, within the group's limit, and a button
 * that confirms the choice. Composed inside [ModifierGroupsContent].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModifierGroupSheet(
    state: ModifierGroupSheetState,
    sheetState: SheetState,
    viewModel: ModifierGroupsViewModel,
) {
    val opened = LocalOpenedGroup.current ?: return
    val actions = LocalGroupActions.current ?: return

    // Keyed by the group id, so recompositions with the same group do not rerun the effect. The
    // view model's open also returns early for a group that is already open, which keeps a draft
    // in progress.
    LaunchedEffect(opened.id) { viewModel.open(opened) }

    // For the frame before the effect has run, the state may still hold no group or another group,
    // so the opened group is drawn instead. Marks then come from whatever selectedIds the state
    // holds at that moment.
    val group = state.group?.takeIf { it.id == opened.id } ?: opened
    ModalBottomSheet(
        onDismissRequest = {
            viewModel.close()
            actions.onGroupDismiss()
        },
        sheetState = sheetState,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = group.title, style = MaterialTheme.typography.titleLarge)
            group.description?.takeIf { it.isNotEmpty() }?.let {
                Text(text = it, style = MaterialTheme.typography.bodyMedium)
            }
            group.options.forEach { option ->
                val selected = option.id in state.selectedIds
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = option.isAvailable) { viewModel.toggle(option) }
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A limit of one or less draws radio buttons, matching toggle, which replaces
                    // the choice in that case instead of adding to it.
                    if (group.maxQuantity <= 1) {
                        RadioButton(selected = selected, onClick = { viewModel.toggle(option) }, enabled = option.isAvailable)
                    } else {
                        Checkbox(checked = selected, onCheckedChange = { viewModel.toggle(option) }, enabled = option.isAvailable)
                    }
                    // A zero or negative price adds no suffix; for example, a price of 150 appends
                    // " +" and the formatter's text for 150 to the title.
                    val price = if (option.price > 0) " +${PriceFormatter.formatPrice(option.price)}" else ""
                    Text(text = option.title + price, modifier = Modifier.weight(1f))
                }
            }
            // The draft is handed over before close resets the view model. The button stays
            // disabled while no group is loaded, or while a required group has nothing selected.
            Button(
                onClick = {
                    actions.onGroupConfirm(group.id, state.selectedIds)
                    viewModel.close()
                },
                enabled = state.canConfirm,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) {
                Text(text = stringResource(R.string.button_ok))
            }
        }
    }
}
