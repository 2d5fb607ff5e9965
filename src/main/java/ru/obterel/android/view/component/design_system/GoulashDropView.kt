/*
 * A vertical container whose first child is a clickable text bar. All children inflated from XML
 * come after it. Expanding or collapsing shows or hides every child except the bar, and each tap
 * on the bar toggles that state. The bar shows the title with an optional count.
 */
package ru.obterel.android.view.component.design_system

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Плашка-контейнер в карточке товара (недоступен, замена): содержимое задаётся в вёрстке,
 * заголовок-панель сворачивает и разворачивает его
 */
class GoulashDropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Added at index 0 in init, before XML children are attached, so it stays on top.
     */
    private val bar = TextView(context)
    private var title: CharSequence = ""
    private var count: Int = 0
    /**
     * Starts collapsed. onFinishInflate hides the inflated children to match.
     */
    private var isExpanded = false
    private var onBarClickListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(bar, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        bar.setOnClickListener {
            if (isExpanded) collapse() else expand()
            // The listener runs after the toggle, so it sees the new state.
            onBarClickListener?.invoke()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // XML children exist only after inflation finishes. Until then applyExpanded would have
        // nothing to hide.
        applyExpanded()
    }

    fun setTitle(title: CharSequence) {
        this.title = title
        updateBar()
    }

    /** Число выбранных элементов рядом с заголовком (0: не показывать) */
    fun setCount(count: Int) {
        this.count = count
        updateBar()
    }

    fun setOnBarClickListener(listener: (() -> Unit)?) {
        onBarClickListener = listener
    }

    fun expand() {
        isExpanded = true
        applyExpanded()
    }

    fun collapse() {
        isExpanded = false
        applyExpanded()
    }

    private fun updateBar() {
        // Example: title "Options" with count 2 shows "Options (2)". With count 0 only "Options"
        // is shown.
        bar.text = if (count > 0) "$title ($count)" else title
    }

    private fun applyExpanded() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Compares by identity, so only the bar itself is skipped.
            if (child !== bar) {
                child.visibility = if (isExpanded) View.VISIBLE else View.GONE
            }
        }
    }
}
