package ru.obterel.android.model.banner

/** A promo banner as the banner screens show it; missing category/product ids are -1. */
data class BannerModel(
    val id: Int,
    val imageUrl: String?,
    val title: String?,
    val text: String?,
    val color: String?,
    val bannerType: String?,
    val destinationType: DestinationType,
    val categoryId: Int,
    val productId: Int,
    val url: String?,
) {
    /** Where a tap on the banner leads. */
    enum class DestinationType {
        /**
         * Missing ids are -1, so a CATEGORY or PRODUCT banner may carry no usable id.
         */
        CATEGORY,
        PRODUCT,
        PAGE,
        BONUS_CARD,
        /** The promo code in the banner's url. */
        PROMOCODE,
        UNDEFINED,
    }
}
