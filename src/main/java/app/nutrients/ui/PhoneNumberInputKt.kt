/*
 * A Compose phone field that keeps its own TextFieldValue, shows it through a mask, and lets the
 * delegate accept or reject each edit. Focus comes from one interaction source shared with the
 * text field. Focus sets the border colour. Gaining focus on an empty field seeds "7". Losing
 * focus drops a lone "7" and reports the empty text. The clear button reuses syncState. Once the
 * text is longer than one character, a caption is drawn over the field, the text is pushed down
 * and the clear icon appears.
 */
package app.nutrients.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import input.PhoneNumberInputDelegate
import mask.PhoneVisualTransformation
import palette.hintColor
import ru.obterel.android.R
import ru.obterel.android.composable.feature.ui.components.phoneinput.component.contract.PhoneNumberInputState
import theme.backgroundColor
import theme.borderColor
import theme.primaryColor
import theme.AppTypography

/**
 * state.phone is read only when the value is first remembered, because the remember call has no
 * key. Later changes to state do not reach the field; the field's own text changes only through
 * edits, focus changes and the clear button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhoneNumberInput(
    state: PhoneNumberInputState,
    delegate: PhoneNumberInputDelegate,
    modifier: Modifier = Modifier,
    colors: TextFieldColors = TextFieldDefaults.colors(
        disabledTextColor = primaryColor(),
        focusedTextColor = primaryColor(),
        disabledContainerColor = backgroundColor(),
        unfocusedContainerColor = backgroundColor(),
    )
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val interactionSource = remember { MutableInteractionSource() }
    // The decoration box reads this same interactionSource, so the border, the LaunchedEffect and
    // syncState all see one focus flag.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val focusRequester = remember { FocusRequester() }
    // The mask changes only how the text is drawn. value keeps the raw digits, and the mask has 11
    // '_' slots for them.
    val visualTransformation = remember { PhoneVisualTransformation("+_ (___) ___-__-__", '_') }
    // The cursor starts at the end of the initial text. For an 11-digit phone, the selection is
    // TextRange(11).
    var value by remember { mutableStateOf(TextFieldValue(state.phone, TextRange(state.phone.length))) }
    // This is recomputed only when the text changes. It is true from two characters on, so "7"
    // alone gives false and "79" gives true.
    val showHint = remember(value.text) { value.text.length > 1 }

    // Puts the country code into an empty field on focus, or clears the field otherwise
    fun syncState() {
        // isFocused is read at call time. A clear tap while the field is focused therefore leaves
        // "7" with the cursor after it, not an empty field. The text is written directly and does
        // not go through onPhoneChanged.
        value =
            if (isFocused) TextFieldValue(
                "7",
                selection = TextRange(1)
            ) else TextFieldValue(
                "",
                selection = TextRange(0)
            )
        // The delegate gets only the focus flag here, not the new text.
        delegate.onFocusChanged(isFocused)
    }

    // This effect reruns on every focus change but acts only on gaining focus with empty text, so
    // a number that is already entered is kept.
    LaunchedEffect(key1 = isFocused) {
        if (isFocused && value.text.isEmpty()) {
            syncState()
        }
    }

    Box(modifier = modifier) {
        // The decoration box is told enabled = false, so it draws with the disabled colours. That
        // is why the default colors set disabledTextColor and disabledContainerColor.
        BasicTextField(
            value = value,
            onValueChange = {
                if (delegate.onPhoneChanged(it.text)) {
                    // When the delegate returns false, value stays as it was, so that keystroke or
                    // cursor move is dropped.
                    value = it
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = if (isFocused) primaryColor() else borderColor(),
                    shape = RoundedCornerShape(16.dp),
                )
                .clip(RoundedCornerShape(16.dp))
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // A lone country code is dropped when the field loses focus
                    if (it.isFocused.not()) {
                        // Only the exact text "7" is cleared. Any longer input stays after focus
                        // is lost.
                        if (value.text == "7") {
                            value = TextFieldValue("")
                            // Unlike syncState, this path tells the delegate the new empty text.
                            delegate.onPhoneChanged(value.text)
                        }
                    }
                },
            textStyle = AppTypography.body().copy(color = primaryColor()),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                }
            ),
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(primaryColor()),
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = value.text,
                    innerTextField = {
                        if (showHint) {
                            // The 9dp vertical padding moves the text down to leave room for the
                            // caption drawn at top 11dp.
                            Box(modifier = Modifier.padding(vertical = 9.dp)) {
                                innerTextField()
                            }
                        } else {
                            innerTextField()
                        }
                    },
                    enabled = false,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    placeholder = {
                        if (value.text.isEmpty()) {
                            // The placeholder shows only while the raw text is empty. It splits
                            // its string after the first two characters and colours the two parts
                            // differently.
                            val placeholder = stringResource(R.string.phone_placeholder)
                            Text(
                                text = buildAnnotatedString {
                                    withStyle(SpanStyle(color = primaryColor())) {
                                        // The first two characters use the primary colour, the
                                        // same as typed text.
                                        append(placeholder.take(2))
                                    }
                                    withStyle(SpanStyle(color = hintColor())) {
                                        // The rest of the placeholder uses the hint colour.
                                        append(placeholder.drop(2))
                                    }
                                },
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                style = AppTypography.body()
                            )
                        }
                    },
                    trailingIcon = {
                        if (showHint) {
                            // The icon shows only when showHint is true, so a field holding just
                            // "7" has no clear button.
                            IconButton(onClick = {
                                syncState()
                            }) {
                                Icon(
                                    painter = painterResource(
                                        id = R.drawable.ic_clear
                                    ),
                                    contentDescription = "clear",
                                    tint = borderColor()
                                )
                            }
                        }
                    },
                    colors = colors,
                    contentPadding = PaddingValues(20.dp),
                )
            }
        )
        // The caption is drawn in the same Box on top of the field. Its 20dp start padding matches
        // the decoration box's contentPadding, so it lines up with the text.
        if (showHint) {
            Text(
                text = stringResource(
                    id = R.string.phone_hint
                ),
                color = hintColor(),
                style = AppTypography.caption().copy(color = hintColor()),
                modifier = Modifier.padding(start = 20.dp, top = 11.dp)
            )
        }
    }
}
