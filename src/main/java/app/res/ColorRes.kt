/*
 * Holds the resource ids, not the color values, of six brand colors, so callers still resolve them
 * through a Context.
 */
package app.res

import ru.obterel.android.R

/** Color resources of the brand colors. */
object ColorRes {
    val primary: Int = R.color.primary
    val primaryPush: Int = R.color.primary_push
    val secondary: Int = R.color.secondary
    val secondaryPush: Int = R.color.secondary_push
    val gradientStart: Int = R.color.gradient_start
    val gradientEnd: Int = R.color.gradient_end
}
