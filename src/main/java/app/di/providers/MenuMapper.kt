/*
 * Builds the Banners model from a BannersEntity. It copies the header fields, maps each banner
 * field by field and copies the promo pages.
 */
package app.di.providers

import app.dto.BannersEntity.BannerEntity
import app.dto.BannersEntity
import app.model.PromoPage as PromoPageEntity
import app.model.Banners
import app.model.PromoPage

class MenuMapper() {

    fun mapMenuItem(entity: BannerEntity): Banners.Banner = Banners.Banner(
        id = entity.id,
        imageUrl = entity.imageUrl,
        title = entity.title,
        text = entity.text,
        color = entity.color,
        bannerType = entity.bannerType,
        destinationType = entity.destinationType,
        categoryId = entity.categoryId,
        productId = entity.productId,
        url = entity.url
    )

    fun mapMenu(entity: BannersEntity): Banners = Banners(
        orderId = entity.orderId,
        isLockVersion = entity.isLockVersion,
        unreadMessageCount = entity.countUnreadMessages,
        banners = entity.banners.mapMenuItems(),
        promoPages = entity.promoPages.mapSections()
    )

    /**
     * Null banners become an empty list.
     */
    fun List<BannerEntity>?.mapMenuItems(): List<Banners.Banner> = this?.map {
        mapMenuItem(it)
    } ?: listOf()

    /**
     * PromoPageEntity is an import alias of the same model PromoPage, so each page's id, image and
     * title are copied into a fresh instance. A null list stays null, unlike banners, which become
     * empty.
     */
    fun List<PromoPageEntity>?.mapSections(): List<PromoPage>? = this?.map {
        PromoPage(
            id = it.id,
            image = it.image,
            title = it.title
        )
    }
}
