/*
 * Moxy view contract for an address edit dialog: the locale and address are replayed to a
 * re-attached view, while closing, finishing and error display run only once.
 */
package app.cart.addressconfirm

import app.locale.Locale
import app.model.Address
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.android.feature.burger.address.dialog.edit.AddressError
import app.ui.base.BaseView

interface AddressEditView : MvpView, BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLocale(locale: Locale)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeDialog()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAddress(address: Address)

    /**
     * One-shot, so a shown error does not reappear after the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(error: AddressError)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun finishEditing()
}
