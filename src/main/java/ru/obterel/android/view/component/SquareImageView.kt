/*
 * An image view that always measures square, taking its height from its width.
 */
package ru.obterel.android.view.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec for both axes makes the height follow the width's constraint. The
        // check below forces the two to be equal if the measured sizes still differ.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        val measuredWidth = measuredWidth
        val measuredHeight = measuredHeight
        if (measuredWidth != measuredHeight) {
            setMeasuredDimension(measuredWidth, measuredWidth)
        }
    }
}
