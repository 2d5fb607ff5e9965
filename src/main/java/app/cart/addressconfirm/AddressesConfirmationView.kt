/*
 * View contract of the address confirmation screen: the locale and address info are kept for
 * replay, while clearing, input errors and the update result are delivered once.
 */
package app.cart.addressconfirm

import app.model.Address
import app.ui.base.BaseView
import locale.LocaleSource
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.android.feature.burger.address.dialog.edit.AddressError

interface AddressesConfirmationView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun initLocaleApp(locale: LocaleSource)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun clearState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateAddressesInfo(addresses: Address)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInputError(error: AddressError)

    /**
     * In Moxy, SkipStrategy drops the call when no view is attached; the default body forwards the
     * throwable to handleError.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showThrowError(error: Throwable) {
        handleError(error)
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun successUpdateDeliveryInfo()
}
