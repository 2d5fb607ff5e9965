/*
 * Bottom-sheet dialog that shows tomorrow's earliest delivery time and the department's working
 * hours, and closes when its button is tapped. It holds no data of its own:
 * DeliveryTomorrowPresenter loads everything and drives the dialog through DeliveryTimeView,
 * calling showDeliveryTimes once both loads succeed or dismiss when they fail.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.deliverytomorrow

import android.os.Bundle
import android.view.View
import app.di.CartInjector
import app.ui.base.viewBinding
import delivery.view.DeliveryTimeView
import app.util.DateFormatter
import java.util.Date
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.android.R
import ru.obterel.android.databinding.DialogDeliveryTomorrowBinding
import ru.obterel.android.view.base.BaseBottomSheet

class DeliveryTomorrowDialog : BaseBottomSheet(), DeliveryTimeView {

    @InjectPresenter
    lateinit var presenter: DeliveryTomorrowPresenter

    override val layoutResId: Int? get() = R.layout.dialog_delivery_tomorrow

    val binding by viewBinding(DialogDeliveryTomorrowBinding::bind)

    @ProvidePresenter
    fun providePresenter(): DeliveryTomorrowPresenter {
        return presenter
    }

    override fun showDeliveryTimes(
        minimumDeliveryTime: Date,
        startTime: String,
        endTime: String,
        displayTimeZone: String?
    ) {
        // The subtitle shows minimumDeliveryTime as a 24-hour time in displayTimeZone, which may
        // be null and goes to DateFormatter unchanged.
        binding.subtitleView.text = getString(
            R.string.conf_tomorrow_delivery_time,
            DateFormatter.format(DateFormatter.Pattern.TIME_24H, minimumDeliveryTime, displayTimeZone)
        )
        // Start and end are shown exactly as the presenter passes them, with no formatting here.
        binding.titleView.text = getString(R.string.conf_delivery_time, startTime, endTime)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so dependencies are set before the base class's
        // own onCreate runs.
        requireComponent(CartInjector::class.java).injectDeliveryTomorrow(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        // The button only closes the dialog and does not notify the presenter.
        binding.button.setOnClickListener { dismiss() }
    }

    companion object
}
