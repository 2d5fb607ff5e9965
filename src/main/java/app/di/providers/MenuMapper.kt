package app.di.providers

import app.dto.BannerEntity
import app.dto.BannersEntity
import app.dto.PromoPageEntity
import app.model.Banners
import app.model.PromoPage

class MenuMapper() {

    fun mapMenuItem(entity: BannerEntity): Banners.Banner = Banners.Banner(
        id = entity.id,
        image = entity.imageUrl,
        title = entity.title,
        text = entity.text,
        backgroundColor = entity.backgroundColor,
        type = entity.bannerType,
        destinationType = entity.destinationType,
        destinationCategoryId = entity.destinationCategoryId,
        destinationProductId = entity.destinationProductId,
        destinationUrl = entity.destinationUrl
    )

    fun mapMenu(entity: BannersEntity): Banners = Banners(
        orderId = entity.orderId,
        isLockedMenu = entity.isLockVersion,
        countUnreadMessages = entity.countUnreadMessages,
        banners = entity.banners.mapMenuItems(),
        promoSections = entity.promoPages.mapSections()
    )

    fun List<BannerEntity>?.mapMenuItems(): List<Banners.Banner> = this?.map {
        mapMenuItem(it)
    } ?: listOf()

    fun List<PromoPageEntity>?.mapSections(): List<PromoPage>? = this?.map {
        PromoPage(
            id = it.id,
            image = it.image,
            title = it.title
        )
    }
}
