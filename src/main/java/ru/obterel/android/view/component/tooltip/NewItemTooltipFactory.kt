/*
 * Builds the new item tooltip as a Balloon with the same settings as the discount tooltip factory,
 * but with its own text resource. Each create call builds and returns a new Balloon, and nothing
 * is kept between calls.
 */
package ru.obterel.android.view.component.tooltip

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import androidx.core.content.ContextCompat
import ru.obterel.android.R

class NewItemTooltipFactory : Balloon.Factory() {

    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {

        return Balloon.Builder(context)
            .setWidthRatio(1.0f)
            .setMarginHorizontalResource(R.dimen.spacing_medium)
            .setPaddingResource(R.dimen.spacing_large)
            .setBackgroundColorResource(R.color.bg_black)
            .setCornerRadiusResource(R.dimen.corner_small)
            .setTextResource(R.string.new_item_tooltip)
            .setTextGravity(Gravity.START)
            .setTextColorResource(R.color.text_primary_on_dark)
            .setTextTypeface(Typeface.DEFAULT_BOLD)
            .setTextSizeResource(R.dimen.text_size_small)
            .setIsVisibleArrow(true)
            .setArrowSize(Int.MIN_VALUE)
            .setArrowColorResource(R.color.bg_black)
            .setArrowDrawable(ContextCompat.getDrawable(context, R.drawable.biddle_black))
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setLifecycleOwner(lifecycle)
            .build()
    }
}
