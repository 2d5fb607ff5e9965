/*
 * Moves focus to codeEditText4 once the watched field holds a non-blank character, and asks the
 * fragment to submit the code after every edit.
 */
package ru.obterel.android.feature.login.sms

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import ru.obterel.android.databinding.FragmentSmsCodeBinding

class CodeDigitWatcherThree(
    private val binding: FragmentSmsCodeBinding,
    private val fragment: SmsFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // A null text also moves focus. Clearing the field does not, but submitCode still runs.
        if (s == null || TextUtils.getTrimmedLength(s) != 0) {
            binding.codeEditText4.requestFocus()
        }

        fragment.submitCode()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
