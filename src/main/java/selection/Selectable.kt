package selection

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.collection.LongObjectMap

/**
 * Selection state is keyed by Long ids. An id counts as selected only while it is a key in
 * selectables.
 */
interface Selectable {
    val selectableId: Long

    /**
     * The selections held by this [Selectable], keyed by id.
     */
    val selectables: LongObjectMap<SelectableId>?

    fun subscribe(selectable: SelectionObserver): SelectionObserver

    fun unsubscribe(selectable: SelectionObserver)

    /**
     * A selection has started.
     */
    fun startSelection(
        layoutCoordinates: LayoutCoordinates,
        startPosition: Long,
        selectionAdjustment: SelectionAdjustment,
        isInTouchMode: Boolean
    )

    /**
     * The selection has been updated.
     * @param layoutCoordinates The layout coordinates of the composable
     * @param newEndPosition The new end boundary of the selection.
     * @param previousEndPosition The previous position of the selection endpoint.
     * @param isStartEndpoint Whether the start or end endpoint has changed.
     *
     * @return true if the selection has been changed, false otherwise.
     */
    fun updateSelection(
        layoutCoordinates: LayoutCoordinates,
        newEndPosition: Long,
        previousEndPosition: Long,
        isStartEndpoint: Boolean,
        selectionAdjustment: SelectionAdjustment,
        isInTouchMode: Boolean
    ): Boolean

    /**
     * The end of the selection.
     */
    fun endSelection()

    /**
     * Takes ids from the same space as selectableId and the keys of selectables.
     */
    fun deselect(selectableId: Long)

    fun removeSelectable(selectableId: Long)
}
