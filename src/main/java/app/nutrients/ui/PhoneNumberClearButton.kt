/*
 * Draws a 24 dp clear icon for a phone number field, but only while the field is enabled and
 * passes the focus check. A tap hands the address error object, the focus state and the field's
 * mutable text value to resetPhonePrefix, which decides what gets reset.
 */
package app.nutrients.ui

import address.AddressError
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import icons.Drawables
import ui.colors.ExceptionsColors

object PhoneNumberClearButton {
  // Clear icon, shown only while the input is enabled and focused
  @Composable
  fun Content(
    enabled: Boolean,
    focused: State<Boolean>,
    addressError: AddressError,
    value: MutableState<TextFieldValue>,
  ) {
    // When either condition fails, no icon is emitted at all, so there is nothing to tap.
    if (enabled && focused.isFocusedState()) {
      Icon(
        painter = painterResource(Drawables.clear),
        contentDescription = null,
        modifier = Modifier
          .size(24.dp)
          .clickable(
            onClick = remember(focused, addressError) {
              {
                // Recomposition reuses this click lambda until focused or addressError changes.
                clearPhoneNumber(addressError, focused, value)
              }
            }
          ),
        tint = ExceptionsColors.exceptions600
      )
    }
  }

  /**
   * Forwards all three arguments unchanged to AddressError.resetPhonePrefix, including the mutable
   * field value it may write to.
   */
  private fun clearPhoneNumber(
    addressError: AddressError,
    focused: State<Boolean>,
    value: MutableState<TextFieldValue>,
  ) {
    addressError.resetPhonePrefix(focused, value)
  }
}
