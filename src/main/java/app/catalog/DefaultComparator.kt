/*
 * Orders items by ascending sortOrder via compareValues, nulls first; non-CatalogItem elements
 * make the cast throw.
 */
package app.catalog

import app.model.CatalogItem
import java.util.Comparator

class DefaultComparator<T> : Comparator<T> {
    override fun compare(current: T, next: T): Int =
        compareValues((current as CatalogItem).sortOrder, (next as CatalogItem).sortOrder)
}
