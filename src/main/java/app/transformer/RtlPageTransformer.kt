package app.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Turns the stories pages like the faces of a cube, for a right-to-left layout
 */
class RtlPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.cameraDistance = page.width * DefaultPageTransformer.CAMERA_DISTANCE_FACTOR
        // This mirrors DefaultPageTransformer: the pivot edges are swapped and the rotation
        // negated, so position 0.5 gives -45°.
        page.pivotX = if (position < 0f) 0f else page.width.toFloat()
        page.pivotY = page.height * 0.5f
        page.rotationY = -DefaultPageTransformer.MAX_ROTATION * position
    }
}
