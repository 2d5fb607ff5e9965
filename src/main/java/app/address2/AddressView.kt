package app.address2

import address.Address
import app.ui.base.BaseView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface AddressView : MvpView, BaseView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showAddresses(addresses: List<Address>)

}
