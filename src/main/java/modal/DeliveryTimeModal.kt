/*
 * Dialog that shows the delivery or pickup date, formatted in the given time zone and optionally
 * with a minute count. It answers through the fragment result API with the ordinal of the pressed
 * Option. newInstance packs the values into the arguments bundle, and onCreateDialog unpacks them.
 * A dismiss listener set from outside runs whenever the dialog closes.
 */
package modal

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.model.DeliveryType
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.obterel.android.R
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Shows when the order of the cart comes (or can be picked up) and lets the user keep that time or
 * choose another one; the choice is given back as a fragment result: [RESULT_KEY] the [Option]'s ordinal.
 */
class DeliveryTimeModal : DialogFragment() {

    /**
     * Its ordinals are the result values: 0 for CURRENT, 1 for ANY_ANOTHER.
     */
    enum class Option {
        CURRENT,
        ANY_ANOTHER,
    }

    /**
     * Held only in memory, so after the fragment is recreated it stays null until it is set again.
     */
    private var dismissListener: (() -> Unit)? = null

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // The type is stored as its ordinal and read back by index. The order of the
        // DeliveryType.Type entries therefore fixes the meaning, and an index out of range throws.
        val deliveryType = DeliveryType.Type.entries[args.getInt(ARG_DELIVERY_TYPE)]
        // Stored as epoch milliseconds; a missing value reads as 0.
        val date = Date(args.getLong(ARG_DELIVERY_DATE))
        val format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).apply {
            // Without a zone id the formatter keeps the device default. An unknown id gives GMT,
            // as TimeZone.getTimeZone does.
            args.getString(ARG_TIME_ZONE)?.let { timeZone = TimeZone.getTimeZone(it) }
        }
        // NO_TIME means newInstance got no deliveryTime. A value such as 40 goes into the resource
        // string together with the formatted date.
        val minutes = args.getInt(ARG_DELIVERY_TIME, NO_TIME)
        val message = if (minutes != NO_TIME) {
            getString(R.string.delivery_time_modal_message_minutes, format.format(date), minutes)
        } else {
            format.format(date)
        }
        // Any type other than DELIVERY gets the pickup title.
        val title = if (deliveryType == DeliveryType.Type.DELIVERY) {
            R.string.delivery_time_modal_title_delivery
        } else {
            R.string.delivery_time_modal_title_self
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.delivery_time_modal_keep) { _, _ -> sendResult(Option.CURRENT) }
            .setNeutralButton(R.string.delivery_time_modal_another) { _, _ -> sendResult(Option.ANY_ANOTHER) }
            .create()
    }

    /**
     * Runs for every way the dialog closes, whether or not a result was sent.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    private fun sendResult(option: Option) {
        // Sends an Int rather than the enum, so the receiver maps it back by ordinal.
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to option.ordinal))
    }

    companion object {
        const val REQUEST_KEY = "ru.goulash.skyfood.DeliveryTimeModal.REQUEST_KEY"
        const val RESULT_KEY = "ru.goulash.skyfood.DeliveryTimeModal.RESULT_KEY"

        private const val ARG_DELIVERY_TYPE = "ru.goulash.skyfood.DeliveryTimeModal.ARG_DELIVERY_TYPE"
        private const val ARG_DELIVERY_DATE = "ru.goulash.skyfood.DeliveryTimeModal.ARG_DELIVERY_DATE"
        private const val ARG_DELIVERY_TIME = "ru.goulash.skyfood.DeliveryTimeModal.ARG_DELIVERY_TIME"
        private const val ARG_TIME_ZONE = "ru.goulash.skyfood.DeliveryTimeModal.ARG_TIME_ZONE"
        /**
         * Stored when deliveryTime is null and compared against when reading it back.
         */
        private const val NO_TIME = -1

        /** [availableDeliveryTypes] and [currentDate] are what the choice of another time starts from. */
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(
            deliveryType: DeliveryType.Type,
            availableDeliveryTypes: List<DeliveryType.Type>,
            deliveryDate: Date,
            currentDate: Date,
            deliveryTime: Int?,
            displayTimeZone: String?,
        ): DeliveryTimeModal = DeliveryTimeModal().apply {
            // A null deliveryTime is stored as NO_TIME because a Bundle keeps the Int as a
            // primitive; the time zone id may be stored as null.
            arguments = bundleOf(
                ARG_DELIVERY_TYPE to deliveryType.ordinal,
                ARG_DELIVERY_DATE to deliveryDate.time,
                ARG_DELIVERY_TIME to (deliveryTime ?: NO_TIME),
                ARG_TIME_ZONE to displayTimeZone,
            )
        }
    }
}
