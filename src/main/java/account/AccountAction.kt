/*
 * Account actions; ChangePhone carries the phone number as a plain string.
 */
package account

import action.Action

sealed class AccountAction : Action {
	data class ChangePhone(val phone: String) : AccountAction()
}
