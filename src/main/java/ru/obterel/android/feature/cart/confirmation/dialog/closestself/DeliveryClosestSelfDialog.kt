/*
 * Bottom sheet that offers to move the order to the closest pickup point. The presenter loads the
 * cart and the departments, then calls showDeliveryInfo, which fills the title, the highlighted
 * time-difference text, the button labels and the pickup option row. Continue logs CONFIRM_ADDRESS
 * and asks the presenter to switch the order to self-delivery, and the presenter hides the sheet
 * through close once that succeeds. Cancel only dismisses the sheet.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.closestself

import analytics2.AnalyticsEvent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.catalog2.DeliveryClosestSelf
import app.util.DateFormatter as DateFormatUtils
import ui.delivery.DeliveryView
import app.di.CartInjector
import app.ui.keyboard.hideGone
import app.model.Department
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.android.databinding.DialogDeliveryClosestSelfBinding
import ru.obterel.android.view.base.BaseBottomSheet
import app.ui.base.viewBinding
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import ru.obterel.android.R

class DeliveryClosestSelfDialog : BaseBottomSheet(), DeliveryView {

    override val layoutResId: Int
        get() = R.layout.dialog_delivery_closest_self

    private val binding by viewBinding(DialogDeliveryClosestSelfBinding::bind)

    @InjectPresenter
    lateinit var presenter: DeliveryClosestSelfPresenter

    /**
     * Hands Moxy the instance that DI put into presenter instead of letting Moxy build one; the
     * presenters binder calls this, so the field must already be set.
     */
    @Suppress("unused")
    @ProvidePresenter
    fun providePresenter(): DeliveryClosestSelfPresenter = presenter

    private fun bindClickListeners() = binding.run {
        btnCancel.setOnClickListener { dismiss() }
        // Continue does not dismiss the sheet by itself; it stays open until the presenter calls
        // close after the delivery type request succeeds, or reports the error through
        // handleError.
        btnContinue.setOnClickListener {
            eventLogger.log(AnalyticsEvent.CONFIRM_ADDRESS)
            presenter.removeSelfDelivery()
        }
    }

    /**
     * The texts and buttons are updated first, then the pickup option row, which is hidden when
     * there is no closest pickup point.
     */
    override fun showDeliveryInfo(
        selfDelivery: DeliveryClosestSelf?,
        deliveryTime: Date?,
        deliveryAddress: String?,
        department: List<Department>,
        displayTimeZone: String?
    ) {
        updateTimeTexts(
            selfDelivery = selfDelivery,
            deliveryTime = deliveryTime,
            departments = department,
            displayTimeZone = displayTimeZone
        )
        updateSelfDelivery(selfDelivery = selfDelivery, displayTimeZone = displayTimeZone)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter is set before Moxy asks
        // providePresenter for it; reversing the order would read the lateinit field before it is
        // set and throw.
        requireComponent(CartInjector::class.java).injectDeliveryClosestSelf(this)
        super.onCreate(savedInstanceState)
    }

    private fun updateTimeTexts(
        selfDelivery: DeliveryClosestSelf?,
        deliveryTime: Date?,
        departments: List<Department>,
        displayTimeZone: String?
    ) = binding.apply {
        // If either the cart delivery time or the closest pickup point is missing, the generic
        // pickup wording is shown; otherwise the sheet compares the cart delivery time with the
        // pickup time.
        if (deliveryTime == null || selfDelivery == null) {
            textTo.text = getString(R.string.delivery_closest_self_address_default)
            // The title uses the pickupTime of the first department in the list, so this branch
            // expects at least one department.
            dialogTitle.text = String.format(
                getString(R.string.delivery_closest_self_title_pickup),
                departments[0].pickupTime
            )
            btnCancel.text = getString(R.string.delivery_closest_self_first_button)
        } else {
            // Prefix text followed by the coloured difference between the cart delivery time and
            // the pickup point time.
            textTo.text = buildDeliveryText(
                deliveryTime,
                selfDelivery.deliveryTime
            )
            dialogTitle.text = getString(R.string.delivery_closest_self_title)
            // The cancel label embeds the current delivery time in 24-hour form in the cart's
            // display time zone.
            btnCancel.text = String.format(
                getString(R.string.delivery_closest_self_first_button_time),
                DateFormatUtils.format(
                    DateFormatUtils.Pattern.TIME_24H,
                    deliveryTime,
                    displayTimeZone
                )
            )
            btnContinue.text = getString(R.string.delivery_closest_self_second_button)
        }
    }

    private fun buildDeliveryText(
        deliveryTime: Date,
        selfTime: Date
    ): SpannedString {
        val spanBuilder = SpannableStringBuilder()
        spanBuilder.append(getString(R.string.delivery_closest_self_delivery_prefix))
        spanBuilder.append(" ")
        val color = ContextCompat.getColor(requireContext(), R.color.link_text_color)
        val colorSpan = ForegroundColorSpan(color)
        // start marks where the difference text begins, so the colour span covers only that
        // appended part and not the prefix or the space.
        val start = spanBuilder.length
        spanBuilder.append(formatTimeDifference(deliveryTime, selfTime))
        spanBuilder.setSpan(colorSpan, start, spanBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Wraps the builder in an immutable SpannedString for the TextView.
        return SpannedString(spanBuilder)
    }

    private fun formatTimeDifference(deliveryTime: Date, selfTime: Date): String {
        val stringBuilder = StringBuilder()
        // diff is delivery time minus pickup time in milliseconds; both conversions truncate
        // toward zero. Example: a 95-minute difference gives diffHours 1 and diffMinutes |95 − 60|
        // = 35.
        val diff = deliveryTime.time - selfTime.time
        val diffHours = TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS)
        val diffMinutes = abs(
            (TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS) - 60 * diffHours)
        )

        // The hours part is added only for a positive hour count, using the quantity for the
        // plural form; under one hour only the minutes part is built.
        if (diffHours > 0) {
            stringBuilder.append(
                resources
                    .getQuantityString(
                        R.plurals.delivery_closest_self_hours,
                        diffHours.toInt(),
                        diffHours
                    )
            )
        }
        // The minutes part is skipped when the remainder is zero, so exactly 2 hours yields only
        // the hours text, and a difference under one minute yields an empty string.
        if (diffMinutes > 0) {
            stringBuilder.append(" ")
            stringBuilder.append(
                resources.getQuantityString(
                    R.plurals.delivery_closest_self_minutes,
                    diffMinutes.toInt(),
                    diffMinutes
                )
            )
        }
        return stringBuilder.toString()
    }

    private class TypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) {
            paint.typeface = typeface
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = typeface
        }
    }

    /**
     * Format and set selected self-delivery address
     */
    private fun updateSelfDelivery(selfDelivery: DeliveryClosestSelf?, displayTimeZone: String?) =
        binding.run {
            // With a pickup point, its address and its own time in the display time zone fill the
            // option row; without one, the whole row is removed from the layout.
            if (selfDelivery != null) {
                option1TvTitle.text = selfDelivery.address
                textTime.text = DateFormatUtils.format(
                    DateFormatUtils.Pattern.TIME_24H,
                    selfDelivery.deliveryTime,
                    displayTimeZone
                )
            } else {
                optionClosestCheckout.hideGone()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because binding needs the created view.
        bindClickListeners()
    }

    /**
     * Called by the presenter after a successful switch or when loading departments fails.
     */
    override fun close() {
        dismiss()
    }

    companion object {
        fun create(): DeliveryClosestSelfDialog {
            return DeliveryClosestSelfDialog()
        }
    }
}
