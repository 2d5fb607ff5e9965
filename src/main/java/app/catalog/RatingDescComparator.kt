/*
 * Descending sortRate order: the arguments are swapped, so null rates sort last.
 */
package app.catalog

import app.model.CatalogItem
import java.util.Comparator

class RatingDescComparator<T> : Comparator<T> {
    override fun compare(current: T, next: T): Int =
        compareValues((next as CatalogItem).sortRate, (current as CatalogItem).sortRate)
}
