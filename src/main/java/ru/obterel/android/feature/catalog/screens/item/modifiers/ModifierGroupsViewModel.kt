package ru.obterel.android.feature.catalog.screens.item.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ui.flow.collectAsUiState

/** The choice being made in the sheet of a combo group, kept until it is confirmed */
data class ModifierGroupSheetState(
    val group: GroupModel? = null,
    val selectedIds: Set<Int> = emptySet(),
) {
    /**
     * Never true with no group. An optional group can be confirmed with nothing chosen; a required
     * one needs at least one option.
     */
    val canConfirm: Boolean
        get() = group != null && (!group.isRequired || selectedIds.isNotEmpty())
}

/** Holds the draft choice of the open combo group sheet across recompositions and configuration changes */
class ModifierGroupsViewModel : ViewModel() {

    private val state = MutableStateFlow(ModifierGroupSheetState())

    val sheetState: StateFlow<ModifierGroupSheetState> = state.asStateFlow()

    /** Starts with no group open */
    fun load() {
        state.value = ModifierGroupSheetState()
    }

    @Composable
    fun observeState(): State<ModifierGroupSheetState> = sheetState.collectAsUiState()

    /** Opens [group] with its current choice as the draft */
    fun open(group: GroupModel) {
        // Opening the same group again keeps the draft, so a repeated call from the sheet does not
        // drop the user's toggles.
        if (state.value.group?.id == group.id) return
        // The draft starts from the options already marked selected.
        state.value = ModifierGroupSheetState(group, group.options.filter { it.isSelected }.map { it.id }.toSet())
    }

    fun toggle(option: GroupModel.Option) {
        if (!option.isAvailable) return
        state.update { current ->
            val group = current.group ?: return@update current
            // Order matters. A chosen option is always removed first, so a full group can still be
            // changed. At a limit of one a new option replaces the old. At a higher limit a new
            // one is ignored once the set is full: with a limit of 2 and {1, 2}, option 3 changes
            // nothing.
            val selected = when {
                option.id in current.selectedIds -> current.selectedIds - option.id
                group.maxQuantity <= 1 -> setOf(option.id)
                current.selectedIds.size >= group.maxQuantity -> current.selectedIds
                else -> current.selectedIds + option.id
            }
            current.copy(selectedIds = selected)
        }
    }

    /**
     * Drops the group, so canConfirm is false until the next open().
     */
    fun close() {
        state.value = ModifierGroupSheetState()
    }
}
