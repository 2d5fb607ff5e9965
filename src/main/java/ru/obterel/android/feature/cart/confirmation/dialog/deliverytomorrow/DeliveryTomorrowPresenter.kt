/*
 * Loads today's department working hours and then the last cart, and gives the view the cart's
 * earliest delivery time with those hours. The calls are nested: the cart is requested only after
 * the work time loads with both bounds set. Any error or missing value dismisses the dialog
 * instead.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.deliverytomorrow

import app.cart.usecase.LoadCartUseCase
import app.model.Cart
import app.model.WorkTime
import callback.Callback
import delivery.view.DeliveryTimeView
import moxy.InjectViewState
import checkout.GetTodayWorkTimeDepartmentUseCase
import java.util.Date
import ru.obterel.android.presenter.BasePresenter

@InjectViewState
class DeliveryTomorrowPresenter(
    private val getTodayWorkTimeDepartment: GetTodayWorkTimeDepartmentUseCase,
    private val getLastObtainedCartUseCase: LoadCartUseCase
) : BasePresenter<DeliveryTimeView>() {

    private fun loadWorkTime() {
        getTodayWorkTimeDepartment
            .execute(object : Callback<WorkTime>() {
                override fun onSuccess(workTime: WorkTime) {
                    // If start is null, or end on the next line, the dialog is dismissed and the
                    // cart is never requested.
                    val startTime = workTime.start ?: return viewState.dismiss()
                    val endTime = workTime.end ?: return viewState.dismiss()
                    // Example: if the hours are 09:00 to 21:00 and the cart has a minimum time,
                    // the view gets that time, "09:00", "21:00" and the cart's zone.
                    dispatchDelivery { date, displayTimeZone ->
                        viewState.showDeliveryTimes(date, startTime, endTime, displayTimeZone)
                    }
                }

                override fun onError(e: Throwable) {
                    viewState.dismiss()
                }
            }, null)
    }

    /**
     * doAfter runs only when the cart has a minimumDeliveryTime, and its displayTimeZone is passed
     * on even if null.
     */
    private fun dispatchDelivery(doAfter: (Date, String?) -> Unit) {
        getLastObtainedCartUseCase
            .execute(
                object : Callback<Cart>() {
                    override fun onSuccess(t: Cart) {
                        val date = t.minimumDeliveryTime ?: return viewState.dismiss()
                        doAfter(date, t.displayTimeZone)
                    }

                    override fun onError(e: Throwable) {
                        viewState.dismiss()
                    }
                }, null)
    }

    /**
     * Loading starts only on the first view attach, not on each one.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadWorkTime()
    }
}
