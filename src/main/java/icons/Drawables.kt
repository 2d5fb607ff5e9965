package icons

import androidx.annotation.DrawableRes
import ru.obterel.android.R

/** Icons of the Compose screens. */
object Drawables {
    @DrawableRes
    val starFill: Int = R.drawable.ic_star_filled

    @DrawableRes
    val clear: Int = R.drawable.ic_clear
}
