package app.sort.model

import sort.SortType
import state.Action

/** What changes the sort sheet's [SortState]. */
sealed class SortEvent : Action {
    /**
     * Each event replaces one field of the state and leaves the other unchanged.
     */
    data class SetSortEvent(val sortType: SortType) : SortEvent()
    data class SetSortTypesEvent(val sortTypes: List<SortType>) : SortEvent()
}
