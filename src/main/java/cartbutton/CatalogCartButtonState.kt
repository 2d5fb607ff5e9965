/*
 * Serializable cart button state under the State contract; the fixed SerialName keeps its encoded
 * type name separate from this package.
 */
package cartbutton

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import state.PhoneInputStateContract as State
import resources.ComposeMessage
import cartbutton.CartButtonMode as CatalogCartButtonType

/**
 * Every field has a default: one empty text message, empty strings, false flags and DEFAULT mode.
 */
@Serializable
@SerialName("ru.sampleshop.android.composable.feature.catalog.cart.button.component.contract.CatalogCartButtonState")
data class CatalogCartButtonState(
    val text: List<ComposeMessage> = listOf(ComposeMessage.Text("")),
    val isModifier: Boolean = false,
    val isLoading: Boolean = false,
    val count: String = "",
    val isCounted: Boolean = false,
    val price: String = "",
    val discountPrice: String = "",
    val type: CatalogCartButtonType = CatalogCartButtonType.DEFAULT
) : State
