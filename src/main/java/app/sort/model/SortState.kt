package app.sort.model

import sort.SortType
import state.PhoneInputStateContract

/** The sort sheet: the chosen sort and the sorts to choose from. */
data class SortState(
    val selectedSortType: SortType = SortType.Popular(),
    val sortTypes: List<SortType> = emptyList(),
) : PhoneInputStateContract
