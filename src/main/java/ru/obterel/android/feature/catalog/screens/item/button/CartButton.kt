/*
 * A Compose layout of the cart button, drawn from two plain state objects. CartButtonState gives
 * the prices, weight, count and status, and CartButtonConfig gives the cart line. Taps are
 * reported as CartAction values through onAction, or through onCartClick for the cart line.
 * Nothing here changes state; the caller must pass new state for the button to update.
 */
package ru.obterel.android.feature.catalog.screens.item.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import cartbutton.CartAction
import ru.obterel.android.R

/**
 * The "to cart" button of the item card: the price (and the old one) with an add button, or the count
 * in the cart with a button adding one more; under it the line to the cart when the cart holds something
 */
@Composable
fun CartButton(
    state: CartButtonState,
    config: CartButtonConfig,
    onAction: (CartAction) -> Unit,
    onCartClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = state.price, style = MaterialTheme.typography.titleLarge)
                // The old price is struck through and shown only when a discount is flagged and
                // the text is not empty.
                if (state.hasDiscount && state.oldPrice.isNotEmpty()) {
                    Text(
                        text = state.oldPrice,
                        style = MaterialTheme.typography.bodyMedium.copy(textDecoration = TextDecoration.LineThrough)
                    )
                }
                if (state.weight.isNotEmpty()) {
                    Text(text = state.weight, style = MaterialTheme.typography.bodySmall)
                }
            }
            // Buttons are disabled while loading or when the status is DISABLED.
            val enabled = !state.isLoading() && !state.status.isDisabled()
            // IN_CART shows minus, the count and plus. Both buttons share the same enabled flag.
            if (state.status.isInCart()) {
                OutlinedButton(onClick = { onAction(CartAction.REMOVE) }, enabled = enabled) { Text("-") }
                Text(text = state.count.toString(), style = MaterialTheme.typography.titleMedium)
                OutlinedButton(onClick = { onAction(CartAction.ADD) }, enabled = enabled) { Text("+") }
            } else {
                // INFO_REQUIRED makes the add button clickable even while loading or otherwise
                // disabled. For example, with loading true and INFO_REQUIRED, enabled is false but
                // the button still reacts.
                Button(onClick = { onAction(CartAction.ADD) }, enabled = enabled || state.status.isInfoRequired()) {
                    // The spinner replaces the label while loading, so the price text is hidden
                    // until loading ends.
                    if (state.isLoading()) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                    } else {
                        Text(text = stringResource(R.string.add_to_cart_with_count, state.price))
                    }
                }
            }
        }
        // The cart title is followed by " · " and the count. The line turns to the error color
        // when the order limit is reached, and the whole line is clickable.
        if (config.isCartInfoVisible) {
            Text(
                text = stringResource(R.string.title_cart_delivery) + " · " + config.cartCount,
                style = MaterialTheme.typography.bodyMedium,
                color = if (config.isOrderLimitReached) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onCartClick)
                    .padding(top = 8.dp),
            )
        }
    }
}
