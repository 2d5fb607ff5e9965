/*
 * Sealed action type for a cart button, with one data class per change: prices, mode, text,
 * loading flag and count.
 */
package cartbutton

import state.Action
import resources.ComposeMessage
import cartbutton.CartButtonMode as CatalogCartButtonType

sealed class CartButtonEvent : Action {
    data class SetInitData(val price: String, val discountPrice: String, val isModifier: Boolean) : CartButtonEvent()
    data class OnChangeType(val type: CatalogCartButtonType) : CartButtonEvent()
    data class OnChangeText(val text: List<ComposeMessage>) : CartButtonEvent()
    data class OnChangeLoading(val isLoading: Boolean) : CartButtonEvent()
    /**
     * The count is passed as a String, matching the state's count field.
     */
    data class ChangeCount(val count: String) : CartButtonEvent()
}
