/*
 * Ascending isNew order via compareValues; elements that are not CatalogItem make the cast throw.
 */
package app.catalog

import app.model.CatalogItem
import java.util.Comparator

class NewsComparator<T> : Comparator<T> {
    override fun compare(current: T, next: T): Int =
        compareValues((current as CatalogItem).isNew, (next as CatalogItem).isNew)
}
