/*
 * Serializable sealed set of sort modes, each carrying its direction in isAsc.
 */
package sort

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.obterel.android.composable.model.sort.SortType")
sealed class SortType {
    abstract val isAsc: Boolean

    data class Preference(
        override val isAsc: Boolean = true
    ) : SortType()

    /**
     * Price alone has no default direction. Preference defaults to ascending and the others
     * default to descending.
     */
    data class Price(
        override val isAsc: Boolean
    ) : SortType()

    data class News(
        override val isAsc: Boolean = false
    ) : SortType()

    data class Popular(
        override val isAsc: Boolean = false
    ) : SortType()

    data class Rating(
        override val isAsc: Boolean = false
    ) : SortType()
}
