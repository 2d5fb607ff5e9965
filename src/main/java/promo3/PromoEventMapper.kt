/*
 * Converts a PromoEvent into a PromoEventCache and replaces a null title with an empty string.
 */
package promo3

import app.model.PromoEvent
import app.model.PromoEventCache

class PromoEventMapper {

    fun map(promoEvent: PromoEvent) = PromoEventCache(
        id = promoEvent.id,
        title = promoEvent.title.orEmpty(),
        isAuto = promoEvent.isAuto,
    )
}
