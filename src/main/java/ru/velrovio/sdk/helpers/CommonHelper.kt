package ru.velrovio.sdk.helpers

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat

/**
 * Helpers of the tips screens
 */
object CommonHelper {

    /** Tints the background of [view] (a button) with [color] */
    fun setViewTint(view: View, @ColorInt color: Int) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color))
    }
}
