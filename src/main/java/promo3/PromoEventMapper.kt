package promo3

import app.model.PromoEvent
import app.model.PromoEventCache

class PromoEventMapper {

    fun map(promoEvent: PromoEvent) = PromoEventCache(
        promoId = promoEvent.id,
        promoTitle = promoEvent.title.orEmpty(),
        isAutomatic = promoEvent.isAuto,
    )
}
