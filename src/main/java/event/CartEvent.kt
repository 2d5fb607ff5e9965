package event

import ru.obterel.android.model.CatalogItemModel

/** A tap on a product of a list: add one, remove one, or open it. */
data class CartEvent(
    val type: Type,
    val product: CatalogItemModel,
) {
    /**
     * ADD and REMOVE each change the quantity by one; OPEN changes nothing.
     */
    enum class Type {
        ADD,
        REMOVE,
        OPEN,
    }
}
