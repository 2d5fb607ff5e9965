package app.order

import android.content.Context
import androidx.annotation.DrawableRes
import app.model.Order
import ru.obterel.android.R

/**
 * The steps of an order, by the id the server gives its status: accepted, cooking, assembled
 * (staffed, waiting for the courier or the guest), on the way with the courier, delivered.
 */
enum class OrderStatusType(val id: Int) {
    /**
     * The ids are what fromId matches on; renumbering breaks every status read.
     */
    STATUS_ACCEPTED(1),
    STATUS_COOKING(2),
    STATUS_STAFFED(3),
    STATUS_COURIER(4),
    STATUS_DELIVERED(5);

    companion object {

        /**
         * Null for an id none of the steps has.
         */
        fun fromId(id: Int): OrderStatusType? = entries.find { it.id == id }

        /** Tips can be left while the order is going on and the order offers them. */
        fun isTippable(order: Order): Boolean =
            order.tipsInfo != null && !order.isCancelled && !order.isComplete

        /**
         * The status title when the server sent one, else the generic text with the order code.
         */
        fun getDisplayText(context: Context, order: Order): String =
            order.status?.title ?: context.getString(R.string.order_item, order.code)

        /** The mark of a status the order went through; none for an unknown status. */
        @DrawableRes
        fun getIconRes(statusId: Int): Int? =
            if (fromId(statusId) != null) R.drawable.ic_done_in_circle else null
    }
}
