/*
 * Loads the last obtained cart and the localization settings, then asks the view to show the
 * cart's payment price together with the configured banknotes. The chain starts once in
 * onFirstViewAttach: loadCart passes the price to showChangeDenominations, which calls
 * viewState.showAmountAndBanknotes. When the user picks a change value, selectChangeOption stores
 * it in AppCache and calls showPaymentError on the view. After 1.5 seconds it calls
 * showNextScreen.
 */
package ru.obterel.android.feature.cart.confirmation.dialog.payment

import callback.Callback
import app.model.Cart
import app.payment.view2.PaymentSheetView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import localization.GetLocalizationSettingsUseCase
import moxy.InjectViewState
import ru.obterel.android.data.cache.AppCache
import ru.obterel.android.presenter.BasePresenter
import rx.applySchedulers
import localization.LocalizationSettings
import app.cart.usecase.LoadCartUseCase
import java.util.concurrent.TimeUnit

@InjectViewState
class CartChangePresenter(
    private val appCache: AppCache,
    private val getLastObtainedCartUseCase: LoadCartUseCase,
    private val getLocalizationSettingsUseCase: GetLocalizationSettingsUseCase
) : BasePresenter<PaymentSheetView>() {

    /**
     * If the settings fail to load, null is sent as the banknote list, so the view still shows the
     * amount, just without denominations.
     */
    private fun showChangeDenominations(cleanChange: Float) {
        getLocalizationSettingsUseCase.execute(
            object : Callback<LocalizationSettings>() {
                override fun onSuccess(settings: LocalizationSettings) {
                    viewState.showAmountAndBanknotes(cleanChange, settings.getBanknotes())
                }

                override fun onError(e: Throwable) {
                    viewState.showAmountAndBanknotes(cleanChange, null)
                }
            },
            null
        )
    }

    private fun loadCart() {
        // If the cart fails to load, the view only gets showGenericError, and no amount or
        // banknotes are ever shown.
        getLastObtainedCartUseCase.execute(
            object : Callback<Cart>() {
                override fun onSuccess(cart: Cart) {
                    showChangeDenominations(cart.paymentPrice.toFloat())
                }

                override fun onError(e: Throwable) {
                    viewState.showGenericError()
                }
            },
            null
        )
    }

    /**
     * change must be a plain integer string, such as "0" or a banknote value; otherwise toInt
     * throws before anything is cached or shown.
     */
    fun selectChangeOption(change: String) {
        appCache.setCartPayChange(change.toInt())
        // The choice is cached before the view is told, so the result the dialog posts here
        // already matches AppCache.
        viewState.showPaymentError()

        // Close the dialog after a short delay
        addDisposable(
            Observable.timer(1500, TimeUnit.MILLISECONDS).applySchedulers()
                .subscribe(Consumer {
                // The timer subscription is handed to addDisposable, and when it fires the view
                // moves on; the dialog implements this by dismissing itself.
                viewState.showNextScreen()
            })
        )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Loading starts on the first view attach, not on every attach.
        loadCart()
    }
}
