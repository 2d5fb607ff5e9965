/*
 * Reduces sort sheet events into the state: each event returns a copy with one field replaced and
 * leaves the other as it was.
 */
package app.sort.presentation

import app.sort.model.SortEvent
import app.sort.model.SortState
import reducer.Reducer

class SortMapper : Reducer<SortEvent, SortState> {
    override fun reduce(action: SortEvent, state: SortState): SortState = when (action) {
        is SortEvent.SetSortEvent -> state.copy(selectedSortType = action.sortType)
        is SortEvent.SetSortTypesEvent -> state.copy(sortTypes = action.sortTypes)
    }
}
