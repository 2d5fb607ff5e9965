/*
 * Arguments are reversed relative to NewsComparator, giving descending isNew order with nulls
 * last.
 */
package app.catalog

import app.model.CatalogItem
import java.util.Comparator

class NewsDescComparator<T> : Comparator<T> {
    override fun compare(current: T, next: T): Int =
        compareValues((next as CatalogItem).isNew, (current as CatalogItem).isNew)
}
