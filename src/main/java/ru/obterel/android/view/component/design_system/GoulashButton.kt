/*
 * Wraps the Compose button ui.goulash.button.GoulashButton as a classic View. Each View-style
 * setter writes to a Compose mutableStateOf field. Compose reads those fields in Wrapper, so
 * changing any of them recomposes the button. Content adds a click handler that calls
 * performClick, so listeners set through the View API work. Subclasses can supply a different
 * modifier or reuse Wrapper with their own.
 */
package ru.obterel.android.view.component.design_system

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import ui.goulash.button.ButtonDefaults

/**
 * Кнопка дизайн-системы для вёрстки на View: обёртка над compose-кнопкой [ui.goulash.button.GoulashButton]
 */
open class GoulashButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Maps each View-side type one-to-one to a Compose style.
     */
    enum class ButtonType(val style: ButtonDefaults.Style) {
        PRIMARY(ButtonDefaults.Style.PRIMARY),
        SECONDARY(ButtonDefaults.Style.SECONDARY),
        GHOST(ButtonDefaults.Style.GHOST),
        CLEAR(ButtonDefaults.Style.CLEAR),
    }

    /** Цвет иконок: в цвет текста кнопки или исходный цвет картинки */
    enum class IconColor {
        Content,
        Original,
    }

    /**
     * Every field below is snapshot state. Setting one recomposes the button, and setters need no
     * invalidate call.
     */
    private var textState by mutableStateOf("")
    private var enabledState by mutableStateOf(true)
    private var loadingState by mutableStateOf(false)
    private var buttonTypeState by mutableStateOf(ButtonType.PRIMARY)
    private var startIconState by mutableStateOf<Int?>(null)
    private var endIconState by mutableStateOf<Int?>(null)
    /**
     * null means the colour comes from the current style's defaults.
     */
    private var contentColorRes by mutableStateOf<Int?>(null)
    private var containerColorRes by mutableStateOf<Int?>(null)
    private var iconColorState by mutableStateOf(IconColor.Content)
    private var disabledTextRes by mutableStateOf<Int?>(null)
    private var overridePressedState by mutableStateOf(false)

    var text: String
        get() = textState
        set(value) {
            textState = value
        }

    /** Показывать кнопку нажатой независимо от касаний */
    var isOverrideIsPressed: Boolean
        get() = overridePressedState
        set(value) {
            overridePressedState = value
        }

    /**
     * Open so subclasses can change sizing. Content chains the click handler onto it.
     */
    protected open val modifier: Modifier
        get() = Modifier.fillMaxSize()

    init {
        attrs?.let {
            // Reads android:text from the XML, if set, as the initial label. recycle is called
            // before the value is returned.
            val attrText = context.obtainStyledAttributes(it, intArrayOf(android.R.attr.text)).run {
                val value = getText(0)
                recycle()
                value
            }
            if (attrText != null) textState = attrText.toString()
        }
    }

    /**
     * null becomes an empty label, not the text "null".
     */
    fun setText(text: CharSequence?) {
        textState = text?.toString().orEmpty()
    }

    fun setText(@StringRes textRes: Int) {
        textState = context.getString(textRes)
    }

    /**
     * Keeps the View enabled flag and the Compose state in step. The Compose state drives both
     * styling and clickability.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        enabledState = enabled
    }

    fun setLoading(loading: Boolean) {
        loadingState = loading
    }

    fun setButtonType(type: ButtonType) {
        buttonTypeState = type
    }

    /** Текст, который показывается вместо основного, пока кнопка недоступна */
    fun setDisabledText(@StringRes textRes: Int) {
        disabledTextRes = textRes
    }

    fun setStartIconDrawable(@DrawableRes iconRes: Int?) {
        startIconState = iconRes
    }

    fun setEndIconDrawable(@DrawableRes iconRes: Int?) {
        endIconState = iconRes
    }

    /** Цвет текста и иконок кнопки; без аргумента — цвет по типу кнопки */
    fun updateColors(@ColorRes contentColor: Int? = null) {
        contentColorRes = contentColor
    }

    /** Цвет фона кнопки */
    fun setColors(@ColorRes containerColor: Int, iconColor: IconColor = IconColor.Content) {
        containerColorRes = containerColor
        iconColorState = iconColor
    }

    /**
     * Clears both colour overrides and restores icon tinting. The button type is kept.
     */
    fun resetColors() {
        containerColorRes = null
        contentColorRes = null
        iconColorState = IconColor.Content
    }

    @Composable
    override fun Content() {
        Wrapper(
            modifier = modifier.clickable(enabled = enabledState && !loadingState) { performClick() },
        )
    }

    @Composable
    protected fun Wrapper(modifier: Modifier = this.modifier) {
        val style = buttonTypeState.style
        // An override from a colour resource wins. Otherwise the colour comes from the style.
        val containerColor = containerColorRes?.let { colorResource(it) } ?: ButtonDefaults.containerColorOf(style)
        val contentColor = contentColorRes?.let { colorResource(it) } ?: ButtonDefaults.contentColorOf(style)
        // Example: disabledTextRes set and enabledState false shows the disabled text. If the
        // button is enabled, or no disabled text was set, textState is shown.
        val label = disabledTextRes?.takeIf { !enabledState }?.let { context.getString(it) } ?: textState
        ui.goulash.button.GoulashButton(
            modifier = modifier,
            pressed = overridePressedState,
            style = style,
            leadingIcon = startIconState?.let { painterResource(it) },
            trailingIcon = endIconState?.let { painterResource(it) },
            tintIcons = iconColorState == IconColor.Content,
            enabled = enabledState,
            loading = loadingState,
            colors = ButtonDefaults.colors(
                style = style,
                containerColor = containerColor,
                contentColor = contentColor,
            ),
        ) { textStyle, color: Color ->
            Text(text = label, color = color, style = textStyle, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
