/*
 * Builds a Balloon that shows the catalog item rating layout in place of text. It sets 80% width,
 * small padding, a black rounded background and an arrow that follows the anchor. The balloon
 * inflates the layout itself, and this factory puts no values into it.
 */
package ru.obterel.android.view.component.tooltip

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import androidx.core.content.ContextCompat
import ru.obterel.android.R

class RatingCatalogItemFactory : Balloon.Factory() {

    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {

        return Balloon.Builder(context)
            .setLayout(R.layout.component_catalog_item_rating)
            .setWidthRatio(0.8f)
            .setMarginHorizontalResource(R.dimen.spacing_medium)
            .setPaddingResource(R.dimen.spacing_small)
            .setBackgroundColorResource(R.color.bg_black)
            .setCornerRadiusResource(R.dimen.corner_small)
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
