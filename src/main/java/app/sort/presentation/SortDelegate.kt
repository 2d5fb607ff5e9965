package app.sort.presentation

import sort.SortType

/** What the sort sheet reports: a sort was chosen, the sheet is to be shown or hidden. */
interface SortDelegate {
    fun onSortChanged(sort: SortType)

    /**
     * True shows the sheet and false hides it.
     */
    fun showSortBottomSheet(isShow: Boolean)
}
