/*
 * Swaps DefaultComparator's arguments, so the highest sortOrder comes first and nulls come last.
 */
package app.catalog

import app.model.CatalogItem
import java.util.Comparator

class DefaultDescComparator<T> : Comparator<T> {
    override fun compare(current: T, next: T): Int =
        compareValues((next as CatalogItem).sortOrder, (current as CatalogItem).sortOrder)
}
