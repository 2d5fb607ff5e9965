/*
 * Adapts a LoginFromCartPresenter to PhoneInputCallbacks by forwarding phone validation and focus
 * changes to the presenter's methods of the same names.
 */
package app.loginflow

import phoneinput.PhoneInputCallbacks
import ru.obterel.android.feature.login.LoginFromCartPresenter

fun LoginFromCartPresenter.toLoginCallbacks(): PhoneInputCallbacks = object : PhoneInputCallbacks {
    override fun validatePhone(phone: String): Boolean {
        return this@toLoginCallbacks.validatePhone(phone)
    }

    override fun onPhoneFocusChanged(isFocused: Boolean) {
        this@toLoginCallbacks.onPhoneFocusChanged(isFocused)
    }

}
