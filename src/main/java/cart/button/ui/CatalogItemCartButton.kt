/*
 * Draws a catalog cart button whose look follows a CatalogCartButtonState and whose taps become
 * CartAction callbacks. CatalogItemCartButton picks icons, colors and padding from the state's
 * mode. It records its own width so a tap can be split into a remove half and an add half, and it
 * drives a pressed flag from pointer events. CatalogItemCartButtonContent lays out the label
 * beside a wrapping row that holds the accessibility text and a struck-through price. It reports
 * through onToggle whether that row has wrapped, so the outer button can shrink its vertical
 * padding.
 */
package cart.button.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ui.goulash.button.ButtonDefaults
import ui.goulash.button.GoulashButton
import cartbutton.CartAction
import cartbutton.CartButtonMode
import cartbutton.CatalogCartButtonState
import kotlinx.coroutines.launch
import label.joinTexts
import label.labelTexts
import primarycolors.primaryContainer
import primarycolors.primaryContent
import ru.obterel.android.R
import spacer.HorizontalSpacer
import statuscolors.availableBorder
import statuscolors.unavailableBorder
import statuscolors.unavailableContainer
import textcolors.mutedTextColor

@Composable
fun CatalogItemCartButton(
    state: CatalogCartButtonState,
    onClick: (CartAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val labelTexts = labelTexts()
    // Joining runs again only when labelParts changes. The texts from labelTexts() are not a key,
    // so a change to them alone leaves the old label in place.
    val label by remember(state.labelParts) {
        mutableStateOf(joinTexts(state.labelParts, labelTexts))
    }
    // Width in pixels from onSizeChanged. It is 0 before the first measure, so a tap then gives
    // REMOVE only at x = 0 and ADD anywhere else.
    var buttonWidth by remember { mutableFloatStateOf(0f) }
    var pressed by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    var contentPadding by remember { mutableStateOf(PaddingValues(24.dp, 20.dp)) }

    // Shows the button as pressed while the pointer is down
    fun detectPress(pointerInputScope: PointerInputScope) {
        // Sets pressed to true at once and back to false when the next pointer up or cancellation
        // reaches this pointer input scope.
        scope.launch {
            pointerInputScope.awaitPointerEventScope {
                pressed = true
                waitForUpOrCancellation()
                pressed = false
            }
        }
    }

    GoulashButton(
        pressed = pressed,
        modifier = modifier
            .onSizeChanged { buttonWidth = it.width.toFloat() }
            .pointerInput(Unit) {
                detectTapGestures(
                    onLongPress = { detectPress(this) },
                    onTap = { offset ->
                        detectPress(this)
                        // The left half of the button removes an item, the rest adds one
                        if (offset.x in 0f..buttonWidth / 2f) {
                            onClick(CartAction.REMOVE)
                        } else {
                            onClick(CartAction.ADD)
                        }
                    },
                )
            },
        containerModifier = modifier,
        size = ButtonDefaults.Size.Medium,
        style = ButtonDefaults.Style.PRIMARY,
        leadingIcon = if (state.mode.showsCounter) painterResource(R.drawable.ic_minus) else null,
        trailingIcon = if (state.mode.showsCounter) painterResource(R.drawable.ic_plus) else null,
        enabled = !state.mode.showsCounter,
        loading = state.isLoading,
        colors = ButtonDefaults.colors(
            containerColor = when (state.mode) {
                // Each when lists every mode without an else, so a new CartButtonMode value must
                // be added to both the container and the border branches. Only NOT_AVAILABLE gets
                // the unavailable colors.
                CartButtonMode.DEFAULT, CartButtonMode.COUNTER, CartButtonMode.GO_TO_CART -> primaryContainer()
                CartButtonMode.NOT_AVAILABLE -> unavailableContainer()
            },
            contentColor = primaryContent(),
            borderColor = when (state.mode) {
                CartButtonMode.DEFAULT, CartButtonMode.COUNTER, CartButtonMode.GO_TO_CART -> availableBorder()
                CartButtonMode.NOT_AVAILABLE -> unavailableBorder()
            },
        ),
        fillWidth = true,
        contentPadding = contentPadding,
        content = { textStyle, color ->
            CatalogItemCartButtonContent(
                text = label,
                accessibilityText = state.accessibilityText,
                priceText = state.priceText,
                textStyle = textStyle,
                color = color,
                mode = state.mode,
                onToggle = { overflowing ->
                    contentPadding = if (overflowing) {
                        // A 10dp vertical padding makes room for the price when it wraps onto a
                        // second row. The padding goes back to 20dp when the flag clears.
                        PaddingValues(24.dp, 10.dp)
                    } else {
                        PaddingValues(24.dp, 20.dp)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            )
        },
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CatalogItemCartButtonContent(
    text: String,
    accessibilityText: String,
    priceText: String,
    textStyle: TextStyle,
    color: Color,
    mode: CartButtonMode,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Despite its name, this holds the height in pixels of the struck price text. It stays 0 until
    // that text has been placed.
    var widthState by remember { mutableIntStateOf(0) }
    var flagState by remember { mutableStateOf(false) }
    // Runs once with false on first composition and again only when flagState flips, so onToggle
    // is not called on every layout pass.
    LaunchedEffect(flagState) {
        onToggle(flagState)
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )
        FlowRow(
            // Flags when the price text no longer fits in the first row
            modifier = Modifier.onGloballyPositioned { coordinates ->
                val height = coordinates.size.height
                // True only when the price has been measured and the row is taller than the price.
                // A 40px price in an 80px row gives true. In a 40px row it gives false, because
                // until excludes the end. An unmeasured 0 always gives false.
                flagState = widthState in 1 until height
            },
            horizontalArrangement = Arrangement.Center,
        ) {
            if (mode.showsPrice) {
                HorizontalSpacer(16.dp)
                Text(
                    text = accessibilityText,
                    color = color,
                    style = textStyle,
                )
            }
            // An empty priceText skips both the spacer and the price, so widthState is not updated
            // here.
            if (priceText.isNotEmpty() && mode.showsPrice) {
                HorizontalSpacer(16.dp)
                val struckPrice = buildAnnotatedString {
                    // The span's muted color overrides the color parameter for the price text.
                    withStyle(
                        textStyle.toSpanStyle().copy(
                            color = mutedTextColor(),
                            textDecoration = TextDecoration.LineThrough,
                        )
                    ) {
                        append(priceText)
                    }
                }
                // Feeds its height to widthState, which the FlowRow callback compares against the
                // row height.
                Text(
                    text = struckPrice,
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        widthState = coordinates.size.height
                    },
                    color = color,
                    style = textStyle,
                )
            }
        }
    }
}
