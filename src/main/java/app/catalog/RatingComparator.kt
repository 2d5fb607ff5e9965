/*
 * Ascending sortRate order via compareValues, with null rates sorted before any value.
 */
package app.catalog

import app.model.CatalogItem
import java.util.Comparator

class RatingComparator<T> : Comparator<T> {
    override fun compare(current: T, next: T): Int =
        compareValues((current as CatalogItem).sortRate, (next as CatalogItem).sortRate)
}
