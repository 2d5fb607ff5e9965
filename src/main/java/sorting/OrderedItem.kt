package sorting

/**
 * ```
 * sortKey | isPriority | other.sortKey | other.isPriority | current < other
 * a         0            a              0                    0
 * a         0            a              1                    0
 * a         1            a              0                    1
 * a         1            a              1                    0
 * a         0            b              ?                    1
 * a         1            b              ?                    1
 * b         ?            a              ?                    0
 * ```
 */
abstract class OrderedItem : Comparable<OrderedItem> {
    abstract fun sortKey(): SortKey
    abstract fun isPriority(): Boolean

    /**
     * Orders by sortKey; on equal keys a priority item sorts first. For example, equal keys with
     * priority true against false give -1, and equal keys with equal priority give 0.
     */
    override fun compareTo(other: OrderedItem): Int {
        val cmp = sortKey().compareTo(other.sortKey())
        return when {
            cmp == 0 && (!isPriority() && other.isPriority()) -> 1
            cmp == 0 && (isPriority() && !other.isPriority()) -> -1
            else -> cmp
        }
    }
}
