package app.format

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.model.Order
import app.util.DateFormatter
import app.util.PriceFormatter
import image.ImageLoader
import kotlin.math.roundToInt
import ru.obterel.android.R

/** Texts and views of an order's card in the orders history. */
object OrderFormatter {

    /** The order's number and the day it was made. */
    fun formatTitle(order: Order): String {
        // Without a creation date, only the code is shown, with no trailing comma.
        val date = order.creationDate ?: return order.code
        return order.code + ", " + DateFormatter.format(DateFormatter.Pattern.DATE_DAY_FULL_MONTH_YEAR, date, order.displayTimeZone)
    }

    fun formatAmount(order: Order): String = PriceFormatter.format(order.amount)

    /** The score the user gave the order, if rated. */
    fun getRating(order: Order): Int? = order.orderScore?.score

    /**
     * The status title comes first. Without one, a cancelled order shows the cancel string and any
     * other order shows an empty string.
     */
    fun formatStatus(context: Context, order: Order): String =
        order.status?.title ?: context.getString(R.string.cancel).takeIf { order.isCancelled }.orEmpty()

    fun formatDeliveryDate(context: Context, order: Order): String {
        // With no delivery date this returns an empty string, not null.
        val date = order.deliveryDate ?: return ""
        return DateFormatter.format(DateFormatter.Pattern.DATE_FULL_DATE_WITH_TIME, date, order.displayTimeZone)
    }

    /** "+N" bonuses the order gave, if any. */
    fun getBonusesText(order: Order): String? {
        val bonuses = order.bonusesGained ?: return null
        // Zero or negative bonuses show nothing. For example, 2.6 rounds to 3 and gives "+"
        // followed by the formatted 3.
        if (bonuses <= 0f) return null
        return "+" + PriceFormatter.formatBonus(bonuses.roundToInt())
    }

    /** A square photo view per product, [itemWidth] pixels wide. */
    fun buildItemViews(context: Context, itemWidth: Int, products: List<Order.Product>): List<View> =
        products.map { product ->
            ImageView(context).apply {
                // Width and height are both itemWidth, so every view is square.
                layoutParams = LinearLayout.LayoutParams(itemWidth, itemWidth)
                scaleType = ImageView.ScaleType.CENTER_CROP
                ImageLoader.loadImage(this, product.photo)
            }
        }
}
