package app.delivery

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.model.DeliveryType
import ru.obterel.android.R

/** What the home screen says about the chosen way of getting the order: its type and, for a delivery, how long it takes. */
class DeliveryInfoHelper(
    private val deliveryType: DeliveryType.Type,
    private val deliveryTimeMinutes: Int?,
) {

    fun getText(context: Context): CharSequence = when (deliveryType) {
        // With a known time, the minutes are formatted into the delivery text. A null time falls
        // back to the plain delivery text.
        DeliveryType.Type.DELIVERY -> deliveryTimeMinutes
            ?.let { context.getString(R.string.home_delivery_info_time, it) }
            ?: context.getString(R.string.home_delivery_info)
        DeliveryType.Type.SELF -> context.getString(R.string.delivery_self)
        DeliveryType.Type.SELF_CAR -> context.getString(R.string.self_car)
        DeliveryType.Type.RESTAURANT -> context.getString(R.string.home_delivery_info_restaurant)
        // UNDEFINED gives empty text rather than a label.
        DeliveryType.Type.UNDEFINED -> ""
    }

    /**
     * The same clock icon for every delivery type.
     */
    fun getIcon(context: Context): Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_clock_black_24dp)
}
