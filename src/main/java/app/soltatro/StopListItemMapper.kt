package app.soltatro

import app.model.CartItem
import ru.obterel.android.feature.common.stoplist.StopListNewDialog

internal class StopListItemMapper {
    fun toStopListItem(
        cartItem: CartItem
    ): StopListNewDialog.StopListItem =
        StopListNewDialog.StopListItem(
            id = cartItem.id,
            title = cartItem.name,
            imageUrl = cartItem.photo,
            inCart = cartItem.quantity.toInt(),
            inStock = cartItem.maxQuantity?.toInt() ?: 0
        )
}
