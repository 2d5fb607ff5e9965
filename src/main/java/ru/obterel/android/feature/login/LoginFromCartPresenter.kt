/*
 * Presents the available login types together with a phone input. Login types load when the view
 * first attaches. Phone edits pass through validatePhone, which pushes accepted input into the
 * reducer-driven state flow and also stores it, minus its first digit, for later clicks. A click
 * on a type then either opens the login screen or, when a phone is needed but incomplete, asks the
 * view to navigate onward instead.
 */
package ru.obterel.android.feature.login

import app.auth.LoginType2 as LoginType
import callback.Callback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.loginflow.LoginTypesView as LoginFromCartView
import app.loginflow.UiLoginTypeModel as LoginTypeModel
import moxy.InjectViewState
import phone.PhoneMask
import phoneaction.PhoneNumberInputAction
import phonereducer.PhoneInputReducer
import ru.obterel.android.composable.feature.ui.components.phoneinput.component.contract.PhoneNumberInputState
import ru.obterel.android.presenter.BasePresenter
import app.usecase2.LoginUseCase

@InjectViewState
class LoginFromCartPresenter(
    private val getLoginTypesUseCase: LoginUseCase
) : BasePresenter<LoginFromCartView>() {

    private var loginTypes: List<LoginTypeModel> = emptyList()
    private val phoneInputReducer = PhoneInputReducer()
    private var selectedPhone: String? = null

    private val _phoneNumberState = MutableStateFlow(PhoneNumberInputState())
    val phoneNumberStateFlow: StateFlow<PhoneNumberInputState> = _phoneNumberState

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadLoginTypes()
    }

    fun loadLoginTypes() {
        viewState.setLoading(true)
        // On error the list loaded earlier is kept. On success the list is replaced and any shown
        // error is cleared by passing null.
        getLoginTypesUseCase.execute(object : Callback<List<LoginType>>() {
            override fun onSuccess(availableLoginTypes: List<LoginType>) {
                loginTypes = availableLoginTypes.map { toLoginItem(it) }
                viewState.setLoading(false)
                viewState.showThrowable(null)
                showLoginTypes()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.showThrowable(e)
            }
        }, null)
    }

    fun onLoginTypeClicked(type: LoginTypeModel) {
        // Only outgoing-call types skip the phone check, because they carry their own number and
        // not the user's phone.
        if (type.data !is LoginType.OutgoingCall && !isPhoneComplete()) {
            viewState.navigateNext()
            return
        }

        if (type.data is LoginType.OutgoingCall) {
            val phoneNumber = (type.data as LoginType.OutgoingCall).unibelNumber
            viewState.openLoginScreen(phoneNumber, type.data)
        } else {
            selectedPhone?.let { selectedPhone ->
                viewState.openLoginScreen(selectedPhone, type.data)
            }
        }
    }

    private fun isPhoneComplete(): Boolean =
        selectedPhone != null && selectedPhone!!.length >= 10

    fun savePhone(phone: String?) {
        selectedPhone = phone?.drop(1)
    }

    private fun showLoginTypes() {
        viewState.showLoginTypes(loginTypes)
    }

    private fun toLoginItem(loginType: LoginType): LoginTypeModel =
        LoginTypeModel(loginType, false)

    fun dispatchAction(action: PhoneNumberInputAction) {
        _phoneNumberState.value = phoneInputReducer.reduce(action, _phoneNumberState.value)
    }

    fun onPhoneFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // Gaining focus seeds the input with "7", the only prefix validatePhone accepts.
            // Losing focus passes an empty string, which is rejected and leaves the state
            // unchanged.
            validatePhone("7")
        } else {
            validatePhone("")
        }
    }

    fun validatePhone(phone: String): Boolean =
        when {
            phone.length > PhoneMask.maxLength() -> false
            phone.any { !it.isDigit() } -> false
            phone.isNotBlank() && phone.startsWith("7") -> {
                dispatchAction(PhoneNumberInputAction.PhoneChanged(phone))
                savePhone(phone)
                true
            }

            else -> false
        }
}
