package ui.composable

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a [shadow] and clips the drawn content to [shape],
 * extended downward by 2.2 times the [elevation].
 *
 * It's a hack-version [shadow] modifier.
 *
 * @param elevation The size of the shadow when the source has 0 alpha. This is the elevation
 * that controls the apparent size of the shadow. The default value is 0 for no shadow effect.
 * @param shape Defines a shape for the layer's shape and shadow.
 * The default shape is value is [RectangleShape].
 * @param clip When true, the content will be clipped to the shape boundaries, including the
 * border stroke and shadow if specified. The parameter defaults to `true` when
 * [elevation] is greater than 0dp.
 */
fun Modifier.shadowWithClipIntersect(
    elevation: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation > 0.dp,
    ambientColor: Color = DefaultShadowColor,
    spotColor: Color = DefaultShadowColor
): Modifier = this
    .drawWithCache {
        // Inside drawWithCache, the path is rebuilt only when size or read state changes, not on
        // every draw.
        val path = Path().apply {
            // The clip reaches 2.2 × elevation below the bounds so the lower shadow stays visible.
            // At 4dp and density 2 that adds 17.6px.
            val size = size.copy(height = size.height + elevation.toPx() * 2.2f)
            addOutline(shape.createOutline(size, layoutDirection, this@drawWithCache))
        }

        onDrawWithContent {
            // Intersect cuts everything outside the extended outline, including shadow spilling
            // above or beside the shape.
            clipPath(path, ClipOp.Intersect) {
                this@onDrawWithContent.drawContent()
            }
        }
    }
    .shadow(elevation, shape, clip, ambientColor, spotColor)
    .alpha(1f)
