/*
 * Turns each SelectedGift into a GiftEntity keyed by its promoEventId, with its products as
 * id-to-quantity pairs.
 */
package app.di.providers

import app.dto.GiftEntity
import app.model.SelectedGift

class GiftMapper {

    fun mapGifts(gifts: List<SelectedGift>): List<GiftEntity> {
        return gifts.map { gift ->
            GiftEntity(id = gift.promoEventId,
                selectedProducts = gift.products.associate {
                    it.id.toString() to it.quantity
                })
        }


    }

}
