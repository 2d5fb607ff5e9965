/*
 * Lets a bottom sheet intercept touches only when they land inside its child view's on-screen
 * bounds. Inside those bounds, a gesture detector claims scroll gestures and otherwise defers to
 * the base behavior; outside, it never intercepts.
 */
package ru.obterel.android.feature.burger.departments.map.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Behavior перехватывающий тачи если они пришли внутри дочерней вью.
 */
internal class InterceptBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet) :
    BottomSheetBehavior<V>(context, attrs) {
    /**
     * The detector keeps gesture state across events but is fed only the events that fall inside
     * the sheet.
     */
    private val gestureDetector = GestureDetector(context, TouchGestureListener())

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        val x = event.rawX
        val y = event.rawY
        val location = IntArray(2)
        // Raw coordinates are screen-relative, so the child's position is also taken on screen.
        child.getLocationOnScreen(location)
        val startX: Int = location[0]
        val startY: Int = location[1]
        val endX = startX + child.width
        val endY = startY + child.height
        // Edges are inclusive: a child at y=800 and 600 px tall covers 800..1400, so rawY 700
        // returns false.
        return if (x >= startX && x <= endX && y >= startY && y <= endY) {
            gestureDetector.onTouchEvent(event) || super.onInterceptTouchEvent(parent, child, event)
        } else {
            false
        }
    }

    private class TouchGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = false
        /**
         * Returning true makes the detector report a drag as consumed, so dragging inside the
         * sheet is intercepted.
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = true
    }
}
