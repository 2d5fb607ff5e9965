package selection

import androidx.compose.runtime.ProvidableCompositionLocal
import T.y_2

/**
 * Composition local holding the current [Selectable]; null by default.
 */
internal val localSelectable: ProvidableCompositionLocal<Selectable?> = y_2.d<Selectable?> { null }

/**
 * Returns whether the selectables of this [Selectable] contain the given id.
 *
 * @param selectableId The ID of the selectable.
 */
fun Selectable?.isSelected(selectableId: Long): Boolean {
    return this?.selectables?.a(selectableId) ?: false
}
