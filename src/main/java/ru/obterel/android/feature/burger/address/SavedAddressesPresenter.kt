/*
 * Keeps a cached list of saved addresses for the address screen. Every view attach reloads the
 * list from the use case, replaces the cache and shows it, optionally with the position of one
 * address. Deleting calls the delete use case. On success it removes the address from the cache
 * and re-shows the rest; on a false result or an error the view gets the original position back.
 */
package ru.obterel.android.feature.burger.address

import app.addresses.AddressesView
import callback.Callback
import app.model.Address
import moxy.InjectViewState
import ru.obterel.android.presenter.BasePresenter
import usecase.DeleteAddressUseCase
import usecase.GetAddressesUseCase

@InjectViewState
class SavedAddressesPresenter(
    private val getAddresses: GetAddressesUseCase,
    private val deleteAddressByIdUseCase: DeleteAddressUseCase
) : BasePresenter<AddressesView>() {

    private val addresses = mutableListOf<Address>()

    override fun attachView(view: AddressesView?) {
        super.attachView(view)
        loadAddresses()
    }

    fun loadAddresses(addressId: Int? = null) {
        viewState.setLoading(true)
        getAddresses.execute(object : Callback<List<Address>>() {
            override fun onSuccess(result: List<Address>) {
                viewState.setLoading(false)
                addresses.clear()
                addresses.addAll(result)

                if (addressId != null) {
                    // indexOfFirst gives -1 when no address has that id, so the view can receive
                    // -1; for example, id 7 held by the third entry gives 2.
                    val index = addresses.indexOfFirst { it.id == addressId }
                    viewState.showAddresses(addresses, index)
                } else
                    viewState.showAddresses(addresses, null)
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.handleError(e)
                // The cache is left unchanged on error, even though the view is told to show its
                // empty state.
                viewState.showEmptyState()
            }

        }, GetAddressesUseCase.Params(null, null))
    }

    fun deleteAddress(address: Address?, position: Int) {
        // An address without an id is ignored, with no view call.
        if (address?.id == null) return
        val addressId = address.id

        deleteAddressByIdUseCase.execute(object : Callback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                if (result) {
                    addresses.remove(address)
                    viewState.showAddresses(addresses, null)
                } else viewState.showSelectedPosition(position)

            }

            override fun onError(e: Throwable) {
                viewState.handleError(e)
                viewState.showSelectedPosition(position)
            }

        }, DeleteAddressUseCase.Params(addressId))
    }
}
