/*
 * Builds a dark, full-width tooltip with an arrow aimed at its anchor to show text in full.
 * Callers reach the one shared factory through instance.
 */
package gi

import android.content.Context
import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import androidx.core.content.ContextCompat
import ru.obterel.android.R

/**
 * Строит всплывающую подсказку с полным текстом, который не уместился в view
 */
class BalloonFactory private constructor() {

    /**
     * Each call builds a new Balloon. A width ratio of 1.0 spans the screen less the medium
     * horizontal margins. The arrow's colour matches the background, and the balloon is tied to
     * the given lifecycle owner.
     */
    fun create(context: Context, lifecycleOwner: LifecycleOwner, text: String): Balloon {
        return Balloon.Builder(context)
            .setWidthRatio(1.0f)
            .setMarginHorizontalResource(R.dimen.spacing_medium)
            .setPaddingResource(R.dimen.spacing_large)
            .setBackgroundColorResource(R.color.bg_black)
            .setCornerRadiusResource(R.dimen.corner_small)
            .setText(text)
            .setTextGravity(Gravity.START)
            .setTextColorResource(R.color.text_primary_on_dark)
            .setTextSizeResource(R.dimen.text_size_small)
            .setIsVisibleArrow(true)
            .setArrowSize(Int.MIN_VALUE)
            .setArrowColorResource(R.color.bg_black)
            .setArrowDrawable(ContextCompat.getDrawable(context, R.drawable.biddle_black))
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setLifecycleOwner(lifecycleOwner)
            .build()
    }

    companion object {
        /**
         * The factory is created lazily on first access and shared after that. The private
         * constructor makes this the only way to get one.
         */
        val instance: BalloonFactory by lazy { BalloonFactory() }
    }
}
