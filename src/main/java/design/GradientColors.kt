package design

import androidx.annotation.ColorRes
import ru.obterel.android.R

/** Colors of the brand gradient: from the primary color to the accent. */
object GradientColors {
    /**
     * These are color resource ids, not color values; resolve them through a Context before use.
     */
    @ColorRes
    val startColor: Int = R.color.colorPrimary

    @ColorRes
    val endColor: Int = R.color.colorAccent
}
