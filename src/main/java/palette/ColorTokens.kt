/*
 * Named color resource ids of the exceptions scale, from 100 to 900. They are ids, so callers
 * resolve them to colors through a Context.
 */
package palette

import androidx.annotation.ColorRes
import ru.obterel.android.R

/** Color resources of the design-system palette. */
object ColorTokens {
    @ColorRes
    val Exceptions100: Int = R.color.exceptions_100

    @ColorRes
    val Exceptions300: Int = R.color.exceptions_300

    @ColorRes
    val Exceptions400: Int = R.color.exceptions_400

    @ColorRes
    val Exceptions600: Int = R.color.exceptions_600

    @ColorRes
    val Exceptions900: Int = R.color.exceptions_900
}
