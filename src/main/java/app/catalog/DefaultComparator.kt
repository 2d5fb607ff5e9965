package app.catalog

import app.model.CatalogItem
import java.util.Comparator

class DefaultComparator<T> : Comparator<T> {
    override fun compare(current: T, next: T): Int =
        compareValues((current as CatalogItem).defaultOrder, (next as CatalogItem).defaultOrder)
}
