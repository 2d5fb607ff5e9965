package icons

import androidx.annotation.DrawableRes
import ru.obterel.android.R

/**
 * Icons of the toolbar
 */
object ToolbarIcons {

    /** Start icon shown when the toolbar is asked for one without naming it: the back arrow */
    @DrawableRes
    val DEFAULT_START_ICON: Int = R.drawable.ic_arrow_left
}
