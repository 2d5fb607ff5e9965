package localcache

import app.model.PromoEventCache

/** Automatic promo events of the cart seen last time, kept while the app runs. */
class PromoEventsCache {

    @Volatile
    private var cached: List<PromoEventCache> = emptyList()

    fun getCached(): List<PromoEventCache> = cached

    fun save(promoEvents: List<PromoEventCache>) {
        // toList() copies, so later edits to the caller's list never reach readers.
        cached = promoEvents.toList()
    }
}
