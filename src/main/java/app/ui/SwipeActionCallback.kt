/*
 * Draws a red rounded panel with a cancel icon and a text label behind a RecyclerView row as it is
 * swiped toward the start edge, and reports a finished swipe through onItemSwiped. Resources and
 * label size are resolved once in init. Each onChildDraw frame derives the revealed area from dX,
 * places the label in it, fades icon and text with distance, then draws. Layout direction decides
 * which edge the panel grows from.
 */
package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.keyboard.dpToPx
import kotlin.math.abs
import kotlin.math.roundToInt
import androidx.core.content.ContextCompat
import ru.obterel.android.R

/**
 * Drag flags are 0 and the swipe flag is START, so rows can only be swiped toward the start and
 * never dragged.
 */
abstract class SwipeActionCallback(context: Context) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START) {

    private val cornerRadius = 14.dpToPx().toFloat()
    private val background = GradientDrawable()
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val itemRect = Rect()
    private val labelRect = Rect()
    private val isRtl: Boolean
    private var icon: Drawable?
    private var iconWidth: Int
    private var iconHeight: Int
    private var textStartPadding: Float
    private var textVerticalPadding: Float
    private var label: String
    private var labelWidth: Float = 0f

    init {
        val backgroundColor = ContextCompat.getColor(context, R.color.white)
        isRtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        icon = ContextCompat.getDrawable(context, R.drawable.ic_cancel)
        icon?.setTint(backgroundColor)
        iconWidth = icon?.intrinsicWidth ?: 0
        iconHeight = icon?.intrinsicHeight ?: 0
        textStartPadding = context.resources.getDimension(R.dimen.margin_m)
        textVerticalPadding = context.resources.getDimension(R.dimen.margin_xs)

        with(background) {
            setColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_error)))
            this.mutate()
            // Radii pairs go top-left, top-right, bottom-right, bottom-left; the side facing the
            // moving row is rounded: left corners in LTR, right corners in RTL.
            cornerRadii = if (isRtl) floatArrayOf(
                0f, 0f,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                0f, 0f
            )
            else floatArrayOf(
                cornerRadius, cornerRadius,
                0f, 0f, 0f, 0f,
                cornerRadius, cornerRadius
            )
        }
        label = context.getString(R.string.remove)
        // The width is measured once with the final bold paint, which is reused for every draw.
        labelWidth = with(textPaint) {
            color = backgroundColor
            typeface = Typeface.DEFAULT_BOLD
            textSize = context.resources.getDimension(R.dimen.text_size_xl)
            measureText(label)
        }
        // Only labelRect's size matters here; positionLabel moves it each frame and keeps this
        // width.
        measureLabelRect()
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * bindingAdapterPosition can be RecyclerView.NO_POSITION if the row is no longer bound.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) =
        onItemSwiped(viewHolder.bindingAdapterPosition)

    abstract fun onItemSwiped(position: Int)
    private fun drawBackground(canvas: Canvas) {
        background.apply {
            bounds = itemRect
            draw(canvas)
        }
    }

    private fun drawIcon(canvas: Canvas) {
        icon?.let {
            // The icon is centred horizontally on the label and sits at its top, above the text
            // baseline at labelRect.bottom.
            it.setBounds(
                (labelRect.exactCenterX() - iconWidth / 2).toInt(),
                labelRect.top,
                (labelRect.exactCenterX() + iconWidth / 2).toInt(),
                labelRect.top + iconHeight
            )
            it.draw(canvas)
        }
    }

    private fun drawLabel(canvas: Canvas) =
        canvas.drawText(label, labelRect.left + textStartPadding, labelRect.bottom.toFloat(), textPaint)

    /**
     * Alpha grows linearly until the swipe equals the label width, then stays at 255: with a 200
     * px label, dX -100 gives 128 and dX -300 gives 255.
     */
    private fun computeAlpha(offset: Float): Int =
        if ((abs(offset) / labelRect.width() * 255) <= 255) (abs(offset) / labelRect.width() * 255).roundToInt() else 255

    /**
     * This is the row's trailing edge for a START swipe; the panel spans from here back by dX.
     */
    private fun getSwipeEdge(itemView: View) = if (isRtl) itemView.left else itemView.right

    private fun measureLabelRect() =
        labelRect.set(
            0, 0,
            (labelWidth + textStartPadding * 2).roundToInt(),
            (textPaint.textSize + textVerticalPadding + iconHeight).roundToInt()
        )


    /**
     * In RTL, left and right are swapped, so one call covers both directions.
     */
    private fun Rect.setRectDirectional(left: Int, top: Int, right: Int, bottom: Int) {
        val actualLeft: Int
        val actualRight: Int
        if (isRtl) {
            actualLeft = right
            actualRight = left
        } else {
            actualLeft = left
            actualRight = right
        }
        set(actualLeft, top, actualRight, bottom)
    }

    private fun positionLabel(horizontalOffset: Float) {
        // Centres the label vertically. Once the swipe exceeds the label width, it also centres
        // the label horizontally: label 200 and |dX| 400 put it 100 px in.
        val verticalPadding = (itemRect.height() - labelRect.height()) / 2
        val offsetLeft = if (abs(horizontalOffset) <= labelRect.width()) itemRect.left
        else (itemRect.left + (abs(horizontalOffset) - labelRect.width()) / 2).roundToInt()
        labelRect.set(
            offsetLeft,
            itemRect.top + verticalPadding,
            offsetLeft + labelRect.width(),
            itemRect.bottom - verticalPadding
        )
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        itemRect.setRectDirectional(
            dX.toInt() + getSwipeEdge(itemView),
            itemView.top,
            getSwipeEdge(itemView),
            itemView.bottom
        )
        // itemRect must be set before positionLabel and the draws read it; at dX 0 the rect is
        // empty and alpha is 0.
        positionLabel(dX)
        icon?.alpha = computeAlpha(dX)
        textPaint.alpha = computeAlpha(dX)
        drawBackground(c)
        drawIcon(c)
        drawLabel(c)
        // super applies the dX translation to the row after the panel is drawn.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
