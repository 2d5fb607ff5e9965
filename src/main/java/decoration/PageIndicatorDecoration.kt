/*
 * Draws page-indicator dots over the bottom of a horizontally scrolling RecyclerView. onDrawOver
 * sizes a rounded backdrop centred near the bottom edge, stores it in backgroundBounds and draws
 * it, then one of two mirrored loops lays the dots out from the leading edge, each starting one
 * dotSpacing after the previous one ends. The dot of the first visible item is doubled in width
 * and brighter, and as that item scrolls away its extra width and alpha move to the next dot, so
 * the row keeps a constant total width. The dot helpers read backgroundBounds, so it must be set
 * before they run.
 */
package decoration

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class PageIndicatorDecoration : RecyclerView.ItemDecoration() {

    /**
     * The loops change this paint's alpha before each dot, so the dots share one Paint object.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#68121212")
    }

    /**
     * Layout direction is read once from the system configuration, not from the RecyclerView being
     * decorated.
     */
    private val isRtl = Resources.getSystem().configuration.layoutDirection ==
            View.LAYOUT_DIRECTION_RTL

    /**
     * A normal dot is activeDotWidth (8dp) wide and 2 * dotRadius tall, with corner radius
     * dotRadius, so it draws as a circle; the current dot stretches to up to twice that width.
     */
    private val dotRadius = density * 4f
    private val activeDotWidth = dotRadius * 2
    /**
     * Used only as the corner radius of the backdrop.
     */
    private val backgroundSize = 12f * density
    private val dotSpacing = 4f * density

    private val backgroundBounds = RectF()

    /**
     * Draws a pill from start to end, 2 * dotRadius tall and centred vertically on the backdrop,
     * using whatever alpha fillPaint currently has.
     */
    private fun drawDot(canvas: Canvas, start: Float, end: Float) {
        canvas.drawRoundRect(
            /* left = */ start,
            /* top = */ backgroundBounds.centerY() - dotRadius,
            /* right = */ end,
            /* bottom = */ backgroundBounds.centerY() + dotRadius,
            /* rx = */ dotRadius,
            /* ry = */ dotRadius,
            /* paint = */ fillPaint
        )
    }

    private fun drawDotsLtr(
        canvas: Canvas,
        indicatorsCount: Int,
        currentPosition: Int,
        currentPositionOffset: Float,
    ) {
        // The first dot starts one dotSpacing inside the backdrop's left edge.
        var nextDotStartBound = backgroundBounds.left + dotSpacing

        repeat(indicatorsCount) { i ->
            val dotEndBound: Float

            when (i) {
                currentPosition -> {
                    // Example with offset 0.5 and a dot width of 8: the current dot gets alpha 255
                    // - 60 = 195 and width 16 - 4 = 12, and the next gets alpha 125 + 60 = 185 and
                    // width 8 + 4 = 12, so the pair always spans 24.
                    fillPaint.alpha = 255 - (120 * currentPositionOffset).roundToInt()

                    dotEndBound = nextDotStartBound + 2 * activeDotWidth -
                            activeDotWidth * currentPositionOffset
                }
                currentPosition + 1 -> {
                    fillPaint.alpha = 125 + (120 * currentPositionOffset).roundToInt()

                    dotEndBound = nextDotStartBound + activeDotWidth +
                            activeDotWidth * currentPositionOffset
                }
                else -> {
                    fillPaint.alpha = 125
                    dotEndBound = nextDotStartBound + activeDotWidth
                }
            }

            drawDot(canvas, nextDotStartBound, dotEndBound)

            // The next dot starts one dotSpacing after this dot's end, so widths set above push
            // every later dot along.
            nextDotStartBound = dotEndBound + dotSpacing
        }
    }

    private fun drawDotsRtl(
        canvas: Canvas,
        indicatorsCount: Int,
        currentPosition: Int,
        currentPositionOffset: Float,
    ) {
        // Mirrors the LTR loop from the right edge leftwards, so the first item's dot is the
        // rightmost one.
        var nextDotEndBound = backgroundBounds.right - dotSpacing

        repeat(indicatorsCount) { i ->
            val dotStartBound: Float

            when (i) {
                currentPosition -> {
                    fillPaint.alpha = 255 - (120 * currentPositionOffset).roundToInt()

                    dotStartBound = nextDotEndBound - 2 * activeDotWidth +
                            activeDotWidth * currentPositionOffset
                }
                currentPosition + 1 -> {
                    fillPaint.alpha = 125 + (120 * currentPositionOffset).roundToInt()

                    dotStartBound = nextDotEndBound - activeDotWidth -
                            activeDotWidth * currentPositionOffset
                }
                else -> {
                    fillPaint.alpha = 125
                    dotStartBound = nextDotEndBound - activeDotWidth
                }
            }

            drawDot(canvas, dotStartBound, nextDotEndBound)

            // The next dot ends one dotSpacing before this dot's start.
            nextDotEndBound = dotStartBound - dotSpacing
        }
    }

    private fun drawBackground(canvas: Canvas) {
        canvas.drawRoundRect(
            /*  rect = */ backgroundBounds,
            /*    rx = */ backgroundSize,
            /*    ry = */ backgroundSize,
            /* paint = */ shadowPaint
        )
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val indicatorsCount = parent.adapter?.itemCount ?: 0

        // Nothing is drawn for zero or one item.
        if (indicatorsCount == 0 || indicatorsCount == 1) return

        // Any layout manager that is not a LinearLayoutManager falls back to position 0; a result
        // of NO_POSITION, when nothing is visible, stops drawing.
        val currentPosition = (parent.layoutManager as? LinearLayoutManager)
            ?.findFirstVisibleItemPosition()
            ?: 0

        if (currentPosition == RecyclerView.NO_POSITION) return

        val center = parent.measuredWidth / 2

        val backgroundHeight = dotSpacing * 2 + dotRadius * 2
        // This is the backdrop's half-width: n normal dots, n + 1 spacings and one extra dot width
        // for the stretched current dot. Example: 3 items at density 1 give (24 + 4 + 12 + 8) / 2
        // = 24, so the backdrop is 48px wide, which matches 4px + 16 + 4 + 8 + 4 + 8 + 4 + 4 +
        // 4px... the dot row plus its spacings.
        val backgroundWidth = (indicatorsCount * activeDotWidth + dotSpacing + indicatorsCount * dotSpacing +
                activeDotWidth) / 2

        // The backdrop sits 8dp above the parent's bottom edge and is 2 * dotSpacing + 2 *
        // dotRadius tall.
        backgroundBounds.set(
            /*   left = */ center - backgroundWidth,
            /*    top = */ parent.measuredHeight - 8f * density - backgroundHeight,
            /*  right = */ center + backgroundWidth,
            /* bottom = */ parent.measuredHeight - 8f * density
        )

        drawBackground(canvas)

        val currentView = parent.layoutManager?.findViewByPosition(currentPosition) as View
        // Fraction of the first visible item already scrolled past its left edge; for example left
        // = -270 with width 1080 gives 0.25.
        val currentPositionOffset =
            (-1 * currentView.left).toFloat() / currentView.width

        if (isRtl) {
            drawDotsRtl(
                canvas,
                indicatorsCount,
                currentPosition,
                currentPositionOffset
            )
        } else {
            drawDotsLtr(
                canvas,
                indicatorsCount,
                currentPosition,
                currentPositionOffset
            )
        }
    }

    private companion object {

        private val density = Resources.getSystem().displayMetrics.density

        const val maxIndicators = 8
    }
}
