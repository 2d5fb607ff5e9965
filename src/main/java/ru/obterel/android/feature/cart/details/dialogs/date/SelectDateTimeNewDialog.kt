/*
 * Lets the user pick a day, hour and quarter-hour on three pickers, all computed in the time zone
 * passed in the arguments. The minimal time anchors the seven selectable days and is the floor for
 * both the initial position and the result. The initial position is the current time when it is
 * later, otherwise the minimal one, rounded up to the minute step. The confirm button sends the
 * clamped choice to the presenter, which saves it to the cart and closes the sheet through close.
 */
package ru.obterel.android.feature.cart.details.dialogs.date

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.di.CartInjector
import app.ui.base.viewBinding
import app.util.DateFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.android.R
import ru.obterel.android.databinding.ComponentDateTimePickerBinding
import ru.obterel.android.view.base.BaseBottomSheet

/**
 * Выбор желаемого дня и времени доставки (или самовывоза): день, час и минуты — барабанами.
 * Раньше ближайшего возможного времени выбрать нельзя.
 */
class SelectDateTimeNewDialog : BaseBottomSheet(), SelectDateTimeView {

    companion object {
        private const val ARG_MINIMAL_TIME = "SelectDateTimeNewDialog.ARG_MINIMAL_TIME"
        private const val ARG_CURRENT_TIME = "SelectDateTimeNewDialog.ARG_CURRENT_TIME"
        private const val ARG_IS_RESTAURANT = "SelectDateTimeNewDialog.ARG_IS_RESTAURANT"
        private const val ARG_TIME_ZONE = "SelectDateTimeNewDialog.ARG_TIME_ZONE"
        private const val DAYS_COUNT = 7
        private const val MINUTE_STEP = 15

        fun createArguments(
            minimalDeliveryTime: Date?,
            currentDeliveryTime: Date?,
            isRestaurant: Boolean,
            displayTimeZone: String?
        ): Bundle = bundleOf(
            ARG_MINIMAL_TIME to minimalDeliveryTime?.time,
            ARG_CURRENT_TIME to currentDeliveryTime?.time,
            ARG_IS_RESTAURANT to isRestaurant,
            ARG_TIME_ZONE to displayTimeZone
        )
    }

    @InjectPresenter
    lateinit var presenter: SelectDateTimePresenter

    val binding by viewBinding(ComponentDateTimePickerBinding::bind)

    /**
     * A missing zone falls back to the device default. An unknown zone id yields GMT, as
     * TimeZone.getTimeZone does.
     */
    private val timeZone: TimeZone by lazy {
        requireArguments().getString(ARG_TIME_ZONE)?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
    }

    /**
     * Without an argument the minimal time is the moment this value is first read.
     */
    private val minimalTime: Date by lazy {
        requireArguments().getLongOrNull(ARG_MINIMAL_TIME)?.let { Date(it) } ?: Date()
    }

    /**
     * Seven midnights in timeZone, starting from the minimal time's own day.
     */
    private val days: List<Calendar> by lazy {
        (0 until DAYS_COUNT).map { offset ->
            calendarOf(minimalTime).apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                add(Calendar.DAY_OF_MONTH, offset)
            }
        }
    }

    override val layoutResId: Int get() = R.layout.component_date_time_picker

    @ProvidePresenter
    fun providePresenter(): SelectDateTimePresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        getComponent(CartInjector::class.java).injectSelectDateTime(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isRestaurant = requireArguments().getBoolean(ARG_IS_RESTAURANT)
        with(binding) {
            textFirst.setText(
                if (isRestaurant) R.string.delivery_time_modal_title_self else R.string.delivery_time_modal_title_delivery
            )
            textSecond.isVisible = false
            pickerFirst.minValue = 0
            // With DAYS_COUNT 7 the day picker's indices run from 0 to 6.
            pickerFirst.maxValue = days.size - 1
            pickerFirst.displayedValues = days.map {
                DateFormatter.formatByPattern("d MMMM", it.time, timeZone.id)
            }.toTypedArray()
            pickerSecond.minValue = 0
            pickerSecond.maxValue = 23
            pickerSecond.setFormatter { String.format(Locale.ROOT, "%02d", it) }
            pickerThird.minValue = 0
            // 60 / 15 - 1 = 3, so indices 0..3 show "00", "15", "30" and "45". The minute is the
            // index times MINUTE_STEP.
            pickerThird.maxValue = 60 / MINUTE_STEP - 1
            pickerThird.displayedValues = (0 until 60 step MINUTE_STEP)
                .map { String.format(Locale.ROOT, "%02d", it) }.toTypedArray()
            // The time is read from the pickers only at the moment of the click.
            button.setOnClickListener { presenter.onDateSelected(selectedDate()) }
        }
        showInitialTime()
    }

    private fun showInitialTime() {
        val current = requireArguments().getLongOrNull(ARG_CURRENT_TIME)?.let { Date(it) }
        // A current time equal to or before the minimal one is replaced by the minimal time.
        val initial = calendarOf(if (current != null && current.after(minimalTime)) current else minimalTime)
        val dayIndex = days.indexOfFirst {
            it.get(Calendar.YEAR) == initial.get(Calendar.YEAR) &&
                    it.get(Calendar.DAY_OF_YEAR) == initial.get(Calendar.DAY_OF_YEAR)
        }
        // A day outside the seven-day range gives index -1, which is shown as the first day.
        binding.pickerFirst.value = dayIndex.coerceAtLeast(0)
        binding.pickerSecond.value = initial.get(Calendar.HOUR_OF_DAY)
        // округляем вверх до шага барабана минут
        val minuteIndex = (initial.get(Calendar.MINUTE) + MINUTE_STEP - 1) / MINUTE_STEP
        if (minuteIndex > binding.pickerThird.maxValue) {
            binding.pickerThird.value = 0
            binding.pickerSecond.value = (initial.get(Calendar.HOUR_OF_DAY) + 1) % 24
        } else {
            binding.pickerThird.value = minuteIndex
        }
    }

    /** Выбранное на барабанах время, не раньше ближайшего возможного */
    private fun selectedDate(): Date {
        // The calendar is cloned so that the cached midnights in days stay unchanged.
        val selected = (days[binding.pickerFirst.value].clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, binding.pickerSecond.value)
            set(Calendar.MINUTE, binding.pickerThird.value * MINUTE_STEP)
        }.time
        // Example: with a minimal time of 12:10 on the first day, picking 12:00 returns 12:10.
        return if (selected.before(minimalTime)) minimalTime else selected
    }

    private fun calendarOf(date: Date): Calendar = Calendar.getInstance(timeZone).apply { time = date }

    /**
     * createArguments stores a null value when a date is absent, so the key exists but as? Long
     * gives null.
     */
    private fun Bundle.getLongOrNull(key: String): Long? = if (containsKey(key)) get(key) as? Long else null

    /**
     * While saving, the button is disabled and the sheet cannot be dismissed.
     */
    override fun setLoading(value: Boolean) {
        binding.progress.isVisible = value
        binding.button.isEnabled = !value
        isCancelable = !value
    }

    override fun close() {
        dismiss()
    }
}
