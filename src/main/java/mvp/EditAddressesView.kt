/*
 * Moxy view of the dialog that edits a saved address. The four abstract methods are what the view
 * implements. The default methods below forward to them, each under its own state strategy, so a
 * presenter can call either name.
 */
package mvp

import app.model.Address
import app.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.android.feature.burger.address.dialog.edit.AddressError

/**
 * Диалог редактирования сохранённого адреса
 */
interface EditAddressesView : BaseView {

    /**
     * OneExecution: closing is delivered once and is not replayed when a view attaches again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeWithResult(isAddressChanged: Boolean)

    /**
     * AddToEndSingle: a view that attaches again gets only the latest address.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAddress(address: Address)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(isLoading: Boolean)

    /**
     * Errors are shown once and are not replayed after reattaching.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(error: AddressError)

    // The commands of app.address.mvp.EditAddressesViewState: the view shows each through the method it stands for

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun successChangeAddress(success: Boolean) = closeWithResult(success)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setAddressInfo(address: Address) = showAddress(address)

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun updateApplyBtnLoading(loading: Boolean) = showLoading(loading)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInputError(addressError: AddressError) = showError(addressError)

    /**
     * SkipStrategy: an error raised while no view is attached is dropped, not queued.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showThrowError(throwable: Throwable) = handleError(throwable)
}
