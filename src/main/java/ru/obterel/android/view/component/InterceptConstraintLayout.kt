/*
 * A ConstraintLayout that passes each event reaching its intercept step to an optional callback.
 * It leaves the decision about stealing the gesture unchanged.
 */
package ru.obterel.android.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * ConstraintLayout, который показывает все касания [setTouchInterceptor] до того, как их получат дочерние View
 */
class InterceptConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private var touchInterceptor: ((MotionEvent) -> Unit)? = null

    fun setTouchInterceptor(interceptor: ((MotionEvent) -> Unit)?) {
        touchInterceptor = interceptor
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The callback only observes the event. super still decides whether to intercept, so
        // children receive events as before. Standard Android dispatch skips this method while a
        // child holds a disallow-intercept request.
        touchInterceptor?.invoke(ev)
        return super.onInterceptTouchEvent(ev)
    }
}
