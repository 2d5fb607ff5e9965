/*
 * Ascending preference order via compareValues, nulls first; each element is cast to CatalogItem.
 */
package app.catalog

import app.model.CatalogItem
import java.util.Comparator

class PreferenceComparator<T> : Comparator<T> {
    override fun compare(current: T, next: T): Int =
        compareValues((current as CatalogItem).preference, (next as CatalogItem).preference)
}
