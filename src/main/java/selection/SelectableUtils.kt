package selection

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Composition local holding the current [Selectable]; null by default.
 */
internal val localSelectable: ProvidableCompositionLocal<Selectable?> = compositionLocalOf<Selectable?> { null }

/**
 * Returns whether the selectables of this [Selectable] contain the given id.
 *
 * @param selectableId The ID of the selectable.
 */
fun Selectable?.isSelected(selectableId: Long): Boolean {
    // A null Selectable or a null selectables map both mean nothing is selected.
    return this?.selectables?.containsKey(selectableId) ?: false
}
