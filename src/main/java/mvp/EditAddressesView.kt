package mvp

import app.model.Address
import app.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.obterel.android.feature.burger.address.dialog.edit.AddressError

/**
 * Диалог редактирования сохранённого адреса
 */
interface EditAddressesView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeWithResult(isAddressChanged: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAddress(address: Address)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(isLoading: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(error: AddressError)
}
