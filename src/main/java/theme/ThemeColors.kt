/*
 * Gives Compose screens colors read from Android color resources, so each value follows resource
 * qualifiers such as the night theme. Most names are aliases over the same few resources:
 * background, primary text and secondary text, plus a rating background and an input stroke. The
 * top-level functions go through the same object or resources.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import ru.obterel.android.R

/**
 * Цвета темы приложения для экранов на Compose (из цветовых ресурсов, поэтому следуют светлой/тёмной теме)
 */
object ThemeColors {

    /** Фон листов и карточек */
    val surface: Color
        /**
         * The getter is composable because colorResource reads the current context's resources, so
         * surface can only be read during composition.
         */
        @Composable
        get() = colorResource(id = R.color.backgroundColor)

    /** Цвет содержимого на [surface] */
    val onSurface: Color
        @Composable
        get() = colorResource(id = R.color.primary_text)

    @Composable
    fun background(): Color = colorResource(id = R.color.backgroundColor)

    /**
     * Delegates to background, so both names always give the same color.
     */
    @Composable
    fun backgroundColor(): Color = background()

    @Composable
    fun contentColor(): Color = colorResource(id = R.color.primary_text)

    @Composable
    fun primaryContent(): Color = colorResource(id = R.color.primary_text)

    @Composable
    fun secondaryContent(): Color = colorResource(id = R.color.secondary_text)

    @Composable
    fun titleTextColor(): Color = primaryContent()

    @Composable
    fun bodyTextColor(): Color = primaryContent()

    @Composable
    fun captionTextColor(): Color = secondaryContent()

    /**
     * Cards use the screen background resource rather than a resource of their own.
     */
    @Composable
    fun getCardBackground(): Color = background()

    /**
     * The only member that reads colorLightBackground.
     */
    @Composable
    fun getRatingBackground(): Color = colorResource(id = R.color.colorLightBackground)

    @Composable
    fun getTextPrimary(): Color = primaryContent()

    @Composable
    fun getTextSecondary(): Color = secondaryContent()

    // Формы с явным Composer — так их вызывает уже скомпилированный Compose-код

    @Composable
    fun background(composer: Composer?, changed: Int): Color = background()

    /**
     * These overloads ignore composer and changed and just call the matching function without
     * parameters.
     */
    @Composable
    fun backgroundColor(composer: Composer?, changed: Int): Color = backgroundColor()

    @Composable
    fun primaryContent(composer: Composer?, changed: Int): Color = primaryContent()

    @Composable
    fun secondaryContent(composer: Composer?, changed: Int): Color = secondaryContent()

    @Composable
    fun titleTextColor(composer: Composer?, changed: Int): Color = titleTextColor()

    @Composable
    fun bodyTextColor(composer: Composer?, changed: Int): Color = bodyTextColor()

    @Composable
    fun captionTextColor(composer: Composer?, changed: Int): Color = captionTextColor()
}

/** Основной цвет содержимого (текст, рамка в фокусе) */
@Composable
fun primaryColor(): Color = ThemeColors.primaryContent()

/** Фон экрана и полей */
@Composable
fun backgroundColor(): Color = ThemeColors.background()

/** Цвет рамки полей ввода */
@Composable
fun borderColor(): Color = colorResource(id = R.color.text_input_stroke)
