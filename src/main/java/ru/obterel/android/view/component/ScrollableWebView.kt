/*
 * A WebView that asks its parent not to intercept touches while the page itself can scroll
 * vertically. Gestures then scroll the page before the outer container gets them.
 */
package ru.obterel.android.view.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * WebView внутри прокручиваемого контейнера: пока страница может прокручиваться, касания не отдаёт родителю
 */
class ScrollableWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val canScroll = canScrollVertically(1) || canScrollVertically(-1)
        // Example: on a page longer than the view, a MOVE event sets disallow to true. On
        // ACTION_UP it is set back to false. On a page that fits the view, it is false for every
        // event, so the parent can scroll.
        parent?.requestDisallowInterceptTouchEvent(canScroll && event.action != MotionEvent.ACTION_UP)
        return super.onTouchEvent(event)
    }
}
