package sorting

/** Key items are ordered by (see [OrderedItem]). */
data class SortKey(val value: String) : Comparable<SortKey> {
    /**
     * Plain String order: case-sensitive by UTF-16 code units, so "B" sorts before "a".
     */
    override fun compareTo(other: SortKey): Int = value.compareTo(other.value)
}
