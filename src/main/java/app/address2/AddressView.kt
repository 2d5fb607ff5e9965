/*
 * Moxy view contract for screens that display a list of addresses.
 */
package app.address2

import app.address.model.Address
import app.ui.base.BaseView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface AddressView : MvpView, BaseView {

    /**
     * AddToEndSingleStrategy keeps only the latest list in the view state for replay.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showAddresses(addresses: List<Address>)

}
