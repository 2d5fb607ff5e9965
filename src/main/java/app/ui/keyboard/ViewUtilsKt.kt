/*
 * Extension helpers for views: visibility shortcuts, inflation, a horizontal gradient background,
 * a text truncation check, dark-theme detection, dp conversion, smooth scrolling and two
 * window-insets listeners for the on-screen keyboard. Both keyboard helpers register through
 * ViewCompat's apply-insets listener, so each one replaces any earlier listener on that view. One
 * reports through KeyboardListener; the other changes the scroll view's bottom padding.
 */
package app.ui.keyboard

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import design.GradientColors
import kotlin.math.max
import androidx.core.content.ContextCompat

/** Устанавливает градиентный BG */
fun View.setGradientBackground(cornerRadius: Int) {
    val backgroundShaderFactory =
        object : ShapeDrawable.ShaderFactory() {
            // resize gets the drawable's current bounds, so the gradient always spans the full
            // width from the start color to the end color, and CLAMP holds the end colors at the
            // edges.
            override fun resize(width: Int, height: Int): Shader {
                return LinearGradient(
                    0f, 0f, width.toFloat(), 0f,
                    intArrayOf(ContextCompat.getColor(context, GradientColors.startColor), ContextCompat.getColor(context, GradientColors.endColor)),
                    floatArrayOf(0f, 1f),
                    Shader.TileMode.CLAMP
                )
            }
        }
    val backgroundShape = PaintDrawable()
    backgroundShape.shape = RectShape()
    backgroundShape.setShaderFactory(backgroundShaderFactory)
    // cornerRadius is taken in dp and converted to pixels here.
    backgroundShape.setCornerRadius(cornerRadius.dpToPx().toFloat())
    background = LayerDrawable(arrayOf<Drawable>(backgroundShape))
}

fun View.show() { visibility = View.VISIBLE }

fun View.hideInvisible() { visibility = View.INVISIBLE }

fun View.hideGone() { visibility = View.GONE }

fun ViewGroup.inflateView(layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

/** Проверяет, не помещается ли текст вьюшки в её измеренную высоту */
fun TextView.isTextTruncated(): Boolean {
    val text = text.toString()
    val textPaint = paint
    val textWidth = textPaint.measureText(text)
    val viewWidth = measuredWidth

    // Estimates the line count only from the total text width and ignores word breaks and
    // newlines. For example, 250 px of text in a 100 px view needs 3 lines. A zero measured width
    // with non-empty text gives infinity, so the result is true.
    val requiredLines = Math.ceil((textWidth / viewWidth).toDouble())
    val requiredHeight = requiredLines * lineHeight

    return requiredHeight > measuredHeight
}

/**
 * Masks uiMode down to its night bits so other mode flags do not affect the comparison.
 */
fun Context.isDarkTheme(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/**
 * Слушает открытие/закрытие экранной клавиатуры вью с фокусом.
 */
fun View.attachKeyboardListener(listener: KeyboardListener) {
    // An extra 8 dp margin is kept between the view's bottom and the top of the keyboard.
    val paddingBottom = 8.dpToPx()
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        if (!view.hasFocus()) return@setOnApplyWindowInsetsListener insets

        val keyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())

        val imeBottomInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val systemBottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

        if (keyboardVisible) {
            listener.onKeyboardVisibilityChanged(true)
            val location = IntArray(2)
            view.getLocationOnScreen(location)

            // The view's bottom edge on screen is compared with the keyboard top, estimated as
            // screen height plus the system bar inset minus the IME inset. For example, top 1500
            // and height 100 against 2000 + 100 - 800 gives 300, plus 16 px of padding at density
            // 2, which makes 316.
            val scrl: Int = location[1] + view.height - (this.resources.displayMetrics.heightPixels + systemBottomInset - imeBottomInset) + paddingBottom

            // Only a positive overlap is reported. The visibility callback fires on every insets
            // pass, not only when visibility changes.
            if (scrl > 0) {
                listener.onKeyboardOverlap(scrl)
            }
        } else {
            listener.onKeyboardVisibilityChanged(false)
        }

        insets
    }
}

/**
 * scrollOffset is a LinearSmoothScroller snap mode, not a pixel offset. The default -1 is
 * SNAP_TO_START, which aligns the item with the top or left edge.
 */
fun RecyclerView.scrollToPositionTop(position: Int, scrollOffset: Int = -1) {
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return scrollOffset
        }

        override fun getHorizontalSnapPreference(): Int {
            return scrollOffset
        }
    }
    smoothScroller.targetPosition = position
    // Nothing scrolls when no layout manager is attached.
    layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * Treats the value as dp and delegates to dpToPx.
 */
fun Int.dimenToPx(): Int {
    return this.dpToPx()
}

/**
 * Uses the system display density, not the view's context, and truncates toward zero. For example,
 * 8 dp at density 2.625 gives 21 px.
 */
fun Int.dpToPx(): Int {
    val density: Float = Resources.getSystem().displayMetrics.density
    return (this * density).toInt()
}

fun View.attachBottomPadding(scroll: View) {
    // The listener sits on the scroll view, while this is the outer view. For example, an IME
    // inset of 800 with this height 2000 and scroll bottom 1800 gives 600 px of padding.
    ViewCompat.setOnApplyWindowInsetsListener(scroll) { view, insets ->
        // IME bottom inset minus the space between the scroll view's bottom and this view's bottom
        val effectiveImeBottomSpace = max(
            0,
            insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - (this.height - view.bottom)
        )

        // Apply the remaining IME space as bottom padding of the scroll view
        view.setPaddingRelative(
            view.paddingStart,
            view.paddingTop,
            view.paddingEnd,
            effectiveImeBottomSpace
        )

        // The insets are returned unchanged, so they are not consumed here.
        return@setOnApplyWindowInsetsListener(insets)
    }
}
