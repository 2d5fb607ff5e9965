package selection

import T.L0_2
import T.y_2

/**
 * Composition local holding the current [Selectable]; null by default.
 */
internal val localSelectable: L0_2<Selectable?> = y_2.d<Selectable?> { null }

/**
 * Returns whether the selectables of this [Selectable] contain the given id.
 *
 * @param selectableId The ID of the selectable.
 */
fun Selectable?.isSelected(selectableId: Long): Boolean {
    return this?.selectables?.a(selectableId) ?: false
}
