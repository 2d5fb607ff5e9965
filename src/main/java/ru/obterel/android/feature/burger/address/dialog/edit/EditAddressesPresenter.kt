/*
 * Holds the address being edited and applies each field change from the dialog to it. On save it
 * closes unchanged, reports validation errors, or sends the address to the validation use case.
 * setAddress must run before attachView, because attachView shows model, which is lateinit.
 * Removal sends the model's id to the delete use case. In both use-case callbacks, loading is
 * switched off first, and the dialog closes with true only when the result is true.
 */
package ru.obterel.android.feature.burger.address.dialog.edit

import app.model.Address
import app.usecase2.DeleteAddressByIdUseCase
import app.usecase2.ValidateGeoAddressUseCase
import callback.Callback
import javax.inject.Inject
import moxy.InjectViewState
import mvp.EditAddressesView
import ru.obterel.android.presenter.BasePresenter

@InjectViewState
class EditAddressesPresenter @Inject constructor(
    private val updateUserAddressUseCase: ValidateGeoAddressUseCase,
    private val deleteAddressByIdUseCase: DeleteAddressByIdUseCase
) : BasePresenter<EditAddressesView>() {

    /**
     * This is the same object setAddress received, and every input handler mutates it in place.
     */
    lateinit var model: Address

    /**
     * Baseline taken in setAddress and compared in onSaveClick to detect edits.
     */
    var originalModel: Address? = null

    private fun updateAddress() {
        // Both checks run and both errors can show before the early return. For example, a blank
        // house on a flat address with no flat shows EmptyHouse and EmptyFlat together.
        val isHouseValid = !model.house.isNullOrBlank()

        if (!isHouseValid) {
            viewState.showError(AddressError.EmptyHouse)
        }

        val isFlatValid = !model.flat.isNullOrBlank()

        // A private house needs no flat, so a blank flat passes when the switch is on.
        if (!isFlatValid && !model.isPrivateHouse) {
            viewState.showError(AddressError.EmptyFlat)
        }

        if (!isHouseValid || (!isFlatValid && !model.isPrivateHouse)) {
            return
        }

        // A private house has no entrance or floor, and "ч/д" stands in for the flat
        if (model.isPrivateHouse == true) {
            model.entrance = null
            model.floor = null
            model.flat = "ч/д"
        }

        viewState.showLoading(true)

        updateUserAddressUseCase.execute(
            object : Callback<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    viewState.showLoading(false)
                    // A false result only stops loading; the dialog stays open.
                    if (result) {
                        viewState.closeWithResult(true)
                    }
                }

                override fun onError(throwable: Throwable) {
                    viewState.showLoading(false)
                    viewState.handleError(throwable)
                }
            },
            ValidateGeoAddressUseCase.ValidateGeoAddressParams(model)
        )
    }

    override fun attachView(view: EditAddressesView) {
        super.attachView(view)
        viewState.showAddress(model)
    }

    fun onFirstInputChanged(value: String?) {
        model.comments = value?.trim()
    }

    fun onSecondInputChanged(value: String?) {
        model.entrance = value?.trim()
    }

    fun onThirdInputChanged(value: String?) {
        model.flat = value?.trim()
    }

    fun onFourthInputChanged(value: String?) {
        model.floor = value?.trim()
    }

    fun onFifthInputChanged(value: String?) {
        model.house = value?.trim()
    }

    fun onPrivateHouseChanged(isPrivateHouse: Boolean) {
        model.isPrivateHouse = isPrivateHouse
    }

    fun onSaveClick() {
        // When isSameAs reports no change, the dialog closes with false and no use case runs.
        if (model.isSameAs(originalModel)) {
            viewState.closeWithResult(false)
        } else {
            updateAddress()
        }
    }

    fun removeAddress() {
        viewState.showLoading(true)

        // A null model id is sent as 0.
        deleteAddressByIdUseCase.execute(
            object : Callback<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    viewState.showLoading(false)
                    if (result) {
                        viewState.closeWithResult(true)
                    }
                }

                override fun onError(throwable: Throwable) {
                    viewState.showLoading(false)
                    viewState.handleError(throwable)
                }
            },
            DeleteAddressByIdUseCase.DeleteAddressByIdParams(
                addressId = model.id ?: 0
            )
        )
    }

    fun setAddress(geoAddress: Address?) {
        // This throws on null, so the dialog's argument must be present.
        model = geoAddress!!
        originalModel = geoAddress.copy()
    }
}
