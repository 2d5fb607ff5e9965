/*
 * Builds a SortDelegate that updates this view model and then forwards each callback to the
 * supplied lambdas.
 */
package app.sort

import app.sort.presentation.SortDelegate
import sort.SortType

fun SortViewModel.createSortListener(
    changeSortTypeOutside: (SortType) -> Unit,
    showSortBottomSheetOutside: (Boolean) -> Unit,
): SortDelegate =
    object : SortDelegate {
        override fun onSortChanged(sort: SortType) {
            // The view model's state is updated before the outside callback sees the new sort.
            setSort(sort)
            changeSortTypeOutside(sort)
        }

        override fun showSortBottomSheet(isShow: Boolean) {
            showSortBottomSheetOutside(isShow)
        }
    }
