/*
 * Declares banner loading, either the full Banners set or the banner list for one page id.
 */
package app.api2

import app.model.Banners
import io.reactivex.rxjava3.core.Single

interface PromoApi {

    fun loadPromo(): Single<Banners>

    fun getPromoPage(id: Int): Single<List<Banners.Banner>>
}
