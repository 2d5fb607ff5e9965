/*
 * A horizontal RadioGroup that restyles every RadioButton child as a segment. updateSegments
 * rebuilds the text and background-tint state lists from the three stored colours. It reapplies
 * them to all segments whenever a colour setter runs or a child is added, so setters and inflation
 * can happen in any order.
 */
package ru.obterel.android.view.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * Сегментированный переключатель: группа RadioButton, выбранный сегмент закрашен
 */
open class MySegmentedGroup(
    context: Context,
    attrs: AttributeSet?,
) : RadioGroup(context, attrs) {

    /**
     * Defaults until the setters run: black text, white text when checked, black tint when
     * checked.
     */
    private var textColor = Color.BLACK
    private var checkedTextColor = Color.WHITE
    private var checkedBackgroundTintColor = Color.BLACK

    init {
        orientation = HORIZONTAL
    }

    fun setCheckedBackgroundTintColor(color: Int) {
        checkedBackgroundTintColor = color
        updateSegments()
    }

    fun setColors(textColor: Int, checkedTextColor: Int) {
        this.textColor = textColor
        this.checkedTextColor = checkedTextColor
        updateSegments()
    }

    /**
     * Reapplying here means buttons inflated from XML, or added later, get the current colours
     * without an extra call.
     */
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        updateSegments()
    }

    private fun updateSegments() {
        // ColorStateList uses the first matching state set. The checked entry must come before the
        // empty set, which matches any state. Otherwise every segment would get the unchecked
        // colours.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val textColors = ColorStateList(states, intArrayOf(checkedTextColor, textColor))
        val backgroundTints = ColorStateList(states, intArrayOf(checkedBackgroundTintColor, Color.TRANSPARENT))
        for (i in 0 until childCount) {
            // Children that are not RadioButtons are left unstyled.
            val button = getChildAt(i) as? RadioButton ?: continue
            button.setTextColor(textColors)
            button.backgroundTintList = backgroundTints
        }
    }
}
