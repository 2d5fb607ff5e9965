/*
 * Pairs one SortType criterion with one SortOrder direction to describe how the menu is ordered.
 */
package app.model

/**
 * Сортировка меню
 */
data class MenuSort(
    val sortType: SortType,
    val sortOrder: SortOrder
) {
    enum class SortType {
        DEFAULT,
        PREFERENCE,
        RATING,
        TOP,
        NEWS,
        PRICE
    }

    enum class SortOrder {
        ASK,
        DESC
    }
}
