/*
 * Rotates each page about its vertical edge, scaled by its offset from the centre, so neighbouring
 * pages meet at a shared edge.
 */
package app.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Turns the stories pages like the faces of a cube
 */
class DefaultPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.cameraDistance = page.width * CAMERA_DISTANCE_FACTOR
        // A page left of centre turns about its right edge and any other page about its left edge,
        // which is the edge it shares with the current page.
        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.pivotY = page.height * 0.5f
        // Position -0.5 gives -45 degrees, 0 gives none, and 1 gives a full 90-degree turn.
        page.rotationY = MAX_ROTATION * position
    }

    companion object {
        internal const val MAX_ROTATION = 90f
        internal const val CAMERA_DISTANCE_FACTOR = 20f
    }
}
