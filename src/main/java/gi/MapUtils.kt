package gi

/**
 * Summing the entry hashes ignores their order; an Int overflow just wraps.
 */
object MapUtils {
    /** Hash of a map's entries that does not depend on their order. */
    fun <K, V> hashOf(map: Map<K, V>): Int = map.entries.sumOf { it.hashCode() }
}
