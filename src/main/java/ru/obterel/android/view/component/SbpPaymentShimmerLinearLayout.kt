/*
 * A vertical placeholder list that, on creation, fills itself with enough copies of the SBP
 * payment shimmer item to cover the full screen height. Each copy is wrapped in its own full-width
 * ConstraintLayout.
 */
package ru.obterel.android.view.component

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import util.DisplayUtils
import ru.obterel.android.R

class SbpPaymentShimmerLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val itemHeight = 72

    init {
        init()
    }

    private fun getView(): ConstraintLayout {
        return ConstraintLayout(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            View.inflate(context, R.layout.item_shimmer_sbp_payment, this)
        }
    }

    fun addItemsForHeight(height: Int) {
        // Integer count of itemHeight-sized rows in the converted height, plus one to cover a
        // partial row. For example, 640 / 72 = 8, plus 1 gives 9 views.
        val amount = (DisplayUtils.pxToDp(height) / itemHeight) + 1
        (1..amount).forEach { _ ->
            addView(getView())
        }
    }

    fun init() {
        orientation = VERTICAL
        addItemsForHeight(Resources.getSystem().displayMetrics.heightPixels)
    }
}
