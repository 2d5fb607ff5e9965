/*
 * Builds a rounded, vertical card holding a radio button, an optional hint line and a change
 * button, all created in code and added in that order from top to bottom. The card itself takes
 * taps, which toggle the change button, while the radio button is made non-clickable so its
 * checked state changes only through setChecked. The public setters forward to the child views,
 * the hint hides itself when blank, and the change button's listener is wrapped in a 1000 ms
 * debounce.
 */
package ru.obterel.android.feature.cart.details.view_components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.core.view.updateMarginsRelative
import androidx.core.widget.TextViewCompat

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import app.ui.keyboard.dpToPx

import ru.obterel.android.R
import ru.obterel.android.view.component.design_system.GoulashRadioButton

class CartDetailsDeliveryTimeRadioButton(
    context: Context, attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {

    private val radioButton: RadioButton
    private val hintView: TextView
    private val changeBtnView: TextView

    /**
     * initView runs first so orientation, padding and background are set before the children
     * exist; the addView order fixes radio, hint, button from top to bottom.
     */
    init {
        initView()
        radioButton = createRadioButton()
        hintView = createHintView()
        changeBtnView = createChangeButton()

        addView(radioButton)
        addView(hintView)
        addView(changeBtnView)
    }

    var text: CharSequence?
        get() = radioButton.text
        /**
         * The JVM name avoids a signature clash with the explicit setText function below, which
         * would otherwise compile to the same setter.
         */
        @JvmName("setTextValue") set(value) {
            radioButton.text = value
        }

    var hint: CharSequence?
        get() = hintView.text
        @JvmName("setHintValue") set(value) {
            hintView.text = value
            // A null, empty or whitespace-only hint sets the row to gone, so its 8dp top margin
            // leaves no empty gap.
            hintView.isVisible = !value.isNullOrBlank()
        }

    fun setText(value: CharSequence?) {
        text = value
    }

    fun setHint(value: CharSequence?) {
        hint = value
    }

    fun setChecked(value: Boolean) {
        radioButton.isChecked = value
    }

    fun setChangeBtnVisible(value: Boolean) {
        changeBtnView.isVisible = value
    }

    fun isChangeBtnVisible(): Boolean {
        return changeBtnView.isVisible
    }

    /**
     * A non-null listener is wrapped so taps within 1000 ms of the last accepted one are dropped,
     * and each call makes a new wrapper with a fresh timer; null removes the listener.
     */
    fun setOnChangeBtnClickListener(listener: View.OnClickListener?) {
        listener?.let {
            changeBtnView.setOnClickListener(DebouncedClickListener(1000L, it))
        } ?: run {
            changeBtnView.setOnClickListener(null)
        }
    }

    private fun initView() {
        orientation = VERTICAL
        setPadding(16.dpToPx())
        applyBackground()
        isClickable = true
        isFocusable = true
        // Tapping the whole item toggles the change button
        setOnClickListener { setChangeBtnVisible(!isChangeBtnVisible()) }
    }

    private fun applyBackground() {
        // The ripple has no mask, so it is bounded by the 12dp rounded shape beneath it; the
        // background tint then colours the card with bg_secondary.
        val shape = MaterialShapeDrawable(ShapeAppearanceModel().withCornerSize(12.dpToPx().toFloat()))
        val rippleColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.secondaryTransparentColor))
        background = RippleDrawable(rippleColor, shape, null)
        ViewCompat.setBackgroundTintList(this, ContextCompat.getColorStateList(context, R.color.bg_secondary))
    }

    /**
     * Not clickable or focusable, so taps fall through to the card's toggle listener instead of
     * checking the button; clearing the minimum sizes lets the row shrink to its text.
     */
    private fun createRadioButton() = GoulashRadioButton(context).apply {
        layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        setMinWidth(0)
        setMinHeight(0)
        isClickable = false
        isFocusable = false
        TextViewCompat.setTextAppearance(this, R.style.TextViewBody)
        setPaddingRelative(
            12.dpToPx(),
            paddingTop,
            paddingEnd,
            paddingBottom,
        )
        includeFontPadding = false
        // Sample text shown only in the layout preview.
        if (isInEditMode) text = "Ближайшее к ~19:40"
    }

    private fun createHintView() = TextView(context).apply {
        layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            updateMarginsRelative(top = 8.dpToPx())
        }
        TextViewCompat.setTextAppearance(this, R.style.TextViewDescriptionItalic)
        setTextColor(ContextCompat.getColor(context, R.color.textTertiaryColor))
        // Stays gone at runtime until a non-blank hint is set, but is shown in the layout preview.
        isVisible = isInEditMode
        if (isInEditMode) text = "Доставим заказ в удобный день и время"
    }

    private fun createChangeButton() = TextView(context).apply {
        layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            updateMarginsRelative(top = 8.dpToPx())
        }
        background = btnBackground
        ViewCompat.setBackgroundTintList(this, ContextCompat.getColorStateList(context, R.color.accent_primary))
        setPaddingRelative(
            16.dpToPx(),
            11.dpToPx(),
            16.dpToPx(),
            11.dpToPx(),
        )
        TextViewCompat.setTextAppearance(this, R.style.TextViewLabel)
        setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
        text = context.getString(R.string.edit)
        // Hidden at runtime until setChangeBtnVisible(true) or a tap on the card shows it.
        isVisible = isInEditMode
    }

    /**
     * A getter with no backing field, so each read builds a new 10dp rounded ripple, and it works
     * when called from init even though it is declared later.
     */
    private val btnBackground: Drawable
        get() = RippleDrawable(
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.rippleColorGray30)),
            MaterialShapeDrawable(ShapeAppearanceModel().withCornerSize(10.dpToPx().toFloat())),
            null
        )
}
