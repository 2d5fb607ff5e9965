/*
 * Converts a cart item into an entry for the stop-list dialog, showing its current quantity next
 * to the available maximum.
 */
package app.soltatro

import app.model.CartItem
import ru.obterel.android.feature.common.stoplist.StopListNewDialog

class StopListItemMapper {
    fun toStopListItem(
        cartItem: CartItem
    ): StopListNewDialog.StopListItem =
        StopListNewDialog.StopListItem(
            id = cartItem.id,
            title = cartItem.name,
            image = cartItem.photo,
            oldQuantity = cartItem.quantity.toInt(),
            newQuantity = cartItem.maxQuantity?.toInt() ?: 0
        )
}
