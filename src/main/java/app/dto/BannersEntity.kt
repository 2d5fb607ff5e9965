/*
 * Maps a Gson-parsed JSON response carrying an order id, a lock flag, an unread chat count,
 * banners and promo pages onto Kotlin data classes.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import app.model.PromoPage

data class BannersEntity(
    @SerializedName("current_order_id") val orderId: Int?,
    @SerializedName("is_lock_version") val isLockVersion: Boolean,
    @SerializedName("chat_unread_message") val countUnreadMessages: Int?,
    @SerializedName("banners") val banners: List<BannerEntity>?,
    @SerializedName("promo_pages") val promoPages: List<PromoPage>?
) {
    /**
     * Apart from id, every field is a nullable String, including the destination category and
     * product ids.
     */
    data class BannerEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("background_color") val color: String?,
        @SerializedName("banner_type") val bannerType: String?,
        @SerializedName("destination_type") val destinationType: String?,
        @SerializedName("destination_category_id") val categoryId: String?,
        @SerializedName("destination_product_id") val productId: String?,
        @SerializedName("destination_url") val url: String?
    )
}
