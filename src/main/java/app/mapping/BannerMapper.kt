/*
 * Converts banner entities into BannerModel objects. toBanners maps a list through toBanner, which
 * parses the string category and product ids into integers and turns the destination type string
 * into an enum through destinationTypeOf.
 */
package app.mapping

import android.text.TextUtils
import app.model.Banners
import ru.obterel.android.model.banner.BannerModel

class BannerMapper {

    fun toBanners(banners: List<Banners.Banner>?): List<BannerModel> {
        // A null list gives an empty list instead of throwing.
        if (banners == null) return ArrayList(0)
        return banners.map { toBanner(it) }
    }

    /**
     * Matching is exact and case-sensitive, so null, "Category" or any unlisted string gives
     * UNDEFINED.
     */
    fun destinationTypeOf(destinationType: String?): BannerModel.DestinationType = when (destinationType) {
        "category" -> BannerModel.DestinationType.CATEGORY
        "product" -> BannerModel.DestinationType.PRODUCT
        "page" -> BannerModel.DestinationType.PAGE
        "show_bonus_card" -> BannerModel.DestinationType.BONUS_CARD
        "promocode" -> BannerModel.DestinationType.PROMOCODE
        else -> BannerModel.DestinationType.UNDEFINED
    }

    fun toBanner(entity: Banners.Banner): BannerModel {
        // Missing ids are represented by -1
        var productId = -1
        var categoryId = -1
        if (!TextUtils.isEmpty(entity.categoryId)) {
            // toInt throws NumberFormatException for text such as "12a"; only null or empty text
            // keeps -1.
            categoryId = entity.categoryId!!.toInt()
        }
        if (!TextUtils.isEmpty(entity.productId)) {
            productId = entity.productId!!.toInt()
        }
        return BannerModel(
            entity.id, entity.imageUrl, entity.title, entity.text, entity.color,
            entity.bannerType, destinationTypeOf(entity.destinationType),
            categoryId, productId, entity.url
        )
    }
}
