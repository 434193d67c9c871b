/*
 * Swipe-to-refresh container that stops claiming a gesture once it turns mostly horizontal,
 * leaving it to a horizontally scrolling child. Down records the start point, move compares the
 * offsets against the touch slop, and up or cancel clears the flag.
 */
package com.dalrivia.weight.swiperefrehslayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs

class VpSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var isDragging = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                downX = ev.x
                isDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                // Once a gesture is judged horizontal it stays unclaimed until the next down; with
                // slop 8, a move of dx 20 and dy 5 sets the flag.
                if (isDragging) return false

                val currentY = ev.y
                val currentX = ev.x
                val offsetY = abs(currentY - downY)
                val offsetX = abs(currentX - downX)
                // 如果横向移动大于竖向移动，并且超过 touchSlop，则判定为左右滑动，请屏蔽下拉刷新
                if (offsetX > touchSlop && offsetX > offsetY) {
                    isDragging = true
                    return false
                }
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                isDragging = false
            }
        }

        // Vertical or undecided moves fall through to the superclass interception.
        return super.onInterceptTouchEvent(ev)
    }
}
