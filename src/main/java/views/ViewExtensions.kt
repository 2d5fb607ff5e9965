package views

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import ru.obterel.android.R

/**
 * Красный фон ошибки со скруглёнными углами радиусом [cornerRadiusDp]
 */
fun View.showErrorBackground(cornerRadiusDp: Int) {
    background = GradientDrawable().apply {
        setColor(ContextCompat.getColor(context, R.color.red_error))
        // The radius is in pixels: 8dp at density 2.75 gives 22px.
        cornerRadius = cornerRadiusDp * resources.displayMetrics.density
    }
}

/**
 * Когда открывается клавиатура, [scrollView] получает отступ снизу на её высоту и
 * прокручивается к полю ввода в фокусе, чтобы клавиатура его не закрывала
 */
fun View.bindImeScroll(scrollView: NestedScrollView) {
    // Read once at binding, so each inset pass adds the IME height to the original padding, not to
    // the previous result.
    val initialBottomPadding = scrollView.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        scrollView.setPadding(
            scrollView.paddingLeft,
            scrollView.paddingTop,
            scrollView.paddingRight,
            initialBottomPadding + imeHeight
        )
        // The scroll is posted so that it runs after the new padding is laid out.
        if (imeHeight > 0) {
            scrollView.findFocus()?.let { focused ->
                scrollView.post { scrollView.requestChildFocus(focused, focused) }
            }
        }
        // The insets are returned unchanged, not consumed, so dispatch continues to children.
        insets
    }
}
