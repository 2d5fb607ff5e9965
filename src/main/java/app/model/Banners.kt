/*
 * Holds an optional order id, a lock flag, an unread count and nullable banner and promo page
 * lists; each nested Banner pairs display fields with nullable destination fields.
 */
package app.model

data class Banners(
    val orderId: Int?,
    val isLockVersion: Boolean,
    val unreadMessageCount: Int?,
    val banners: List<Banner>?,
    val promoPages: List<PromoPage>?,
) {
    data class Banner(
        val id: Int,
        val imageUrl: String?,
        val title: String?,
        val text: String?,
        val color: String?,
        val bannerType: String?,
        val destinationType: String?,
        val categoryId: String?,
        val productId: String?,
        val url: String?,
    )
}
