/*
 * Descending topRank order by swapping the arguments, placing null ranks at the end.
 */
package app.catalog

import app.model.CatalogItem
import java.util.Comparator

class TopDescComparator<T> : Comparator<T> {
    override fun compare(current: T, next: T): Int =
        compareValues((next as CatalogItem).topRank, (current as CatalogItem).topRank)
}
