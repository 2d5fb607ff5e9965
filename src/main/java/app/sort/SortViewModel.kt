/*
 * Holds sort state through the MVI base class, starting from an empty SortState, and turns each
 * call into events that SortMapper reduces.
 */
package app.sort

import app.mvi.core.BaseMviViewModel
import app.sort.model.SortEvent
import app.sort.model.SortState
import app.sort.presentation.SortMapper
import sort.SortType

class SortViewModel :
    BaseMviViewModel<SortState, SortEvent>(
        initialState = SortState(),
        initialReducer = SortMapper(),
    ) {

    fun setSort(sort: SortType) {
        dispatch(SortEvent.SetSortEvent(sort))
    }

    /**
     * By default this selects Popular and offers Popular, price ascending, price descending and
     * Rating.
     */
    fun setSortAndTypes(
        sortType: SortType = SortType.Popular(),
        sortTypes: List<SortType> =
            listOf(
                SortType.Popular(),
                SortType.Price(isAsc = true),
                SortType.Price(isAsc = false),
                SortType.Rating(),
            ),
    ) {
        // The selected sort is dispatched before the list of available types.
        dispatch(SortEvent.SetSortEvent(sortType))
        dispatch(SortEvent.SetSortTypesEvent(sortTypes))
    }
}
