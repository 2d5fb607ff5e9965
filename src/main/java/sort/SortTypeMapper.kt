/*
 * Converts between the MenuSort model and SortType in both directions.
 */
package sort

import app.model.MenuSort

fun MenuSort.toSortType(): SortType {
    // Only ASK counts as ascending; every other sortOrder gives isAsc false.
    val isAsk = sortOrder == MenuSort.SortOrder.ASK

    return when (sortType) {
        MenuSort.SortType.PRICE -> SortType.Price(isAsk)
        MenuSort.SortType.NEWS -> SortType.News(isAsk)
        MenuSort.SortType.TOP -> SortType.Popular(isAsk)
        MenuSort.SortType.RATING -> SortType.Rating(isAsk)
        MenuSort.SortType.PREFERENCE -> SortType.Preference(isAsk)
        // DEFAULT ignores sortOrder and becomes descending Popular, so toModel turns it back into
        // TOP with DESC, not DEFAULT.
        MenuSort.SortType.DEFAULT -> SortType.Popular(false)
    }
}

fun SortType.toModel(): MenuSort {
    return MenuSort(
        when (this) {
            is SortType.News -> MenuSort.SortType.NEWS
            is SortType.Popular -> MenuSort.SortType.TOP
            is SortType.Preference -> MenuSort.SortType.PREFERENCE
            is SortType.Price -> MenuSort.SortType.PRICE
            is SortType.Rating -> MenuSort.SortType.RATING
        },
        if (isAsc) MenuSort.SortOrder.ASK else MenuSort.SortOrder.DESC
    )
}
