package com.dalrivia.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 列表侧滑菜单布局：第一个子View是内容，其余子View依次排在内容右侧作为菜单，
 * 左滑露出菜单。滑动由挂在RecyclerView上的[OnSwipeItemTouchListener]驱动。
 */
class SwipeItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val scroller = OverScroller(context)

    /**
     * Total width of the menu children, i.e. how far the content can be pushed left.
     */
    private var menuWidth = 0

    val isOpen: Boolean
        get() = scrollX > 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = getChildAt(0)
        if (content == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0)
        val lp = content.layoutParams as MarginLayoutParams
        val width = resolveSize(
            content.measuredWidth + lp.leftMargin + lp.rightMargin + paddingLeft + paddingRight,
            widthMeasureSpec
        )
        val height = resolveSize(
            content.measuredHeight + lp.topMargin + lp.bottomMargin + paddingTop + paddingBottom,
            heightMeasureSpec
        )
        // Menus take the full content height and their own (wrap or fixed) width.
        val menuHeight = height - paddingTop - paddingBottom
        menuWidth = 0
        for (i in 1 until childCount) {
            val menu = getChildAt(i)
            if (menu.visibility == GONE) continue
            val mlp = menu.layoutParams as MarginLayoutParams
            val widthSpec = if (mlp.width >= 0) {
                MeasureSpec.makeMeasureSpec(mlp.width, MeasureSpec.EXACTLY)
            } else {
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            }
            val heightSpec = MeasureSpec.makeMeasureSpec(
                (menuHeight - mlp.topMargin - mlp.bottomMargin).coerceAtLeast(0), MeasureSpec.EXACTLY
            )
            menu.measure(widthSpec, heightSpec)
            menuWidth += menu.measuredWidth + mlp.leftMargin + mlp.rightMargin
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val content = getChildAt(0) ?: return
        val lp = content.layoutParams as MarginLayoutParams
        val left = paddingLeft + lp.leftMargin
        val top = paddingTop + lp.topMargin
        content.layout(left, top, left + content.measuredWidth, top + content.measuredHeight)
        var x = width - paddingRight
        for (i in 1 until childCount) {
            val menu = getChildAt(i)
            if (menu.visibility == GONE) continue
            val mlp = menu.layoutParams as MarginLayoutParams
            x += mlp.leftMargin
            menu.layout(x, paddingTop + mlp.topMargin, x + menu.measuredWidth, paddingTop + mlp.topMargin + menu.measuredHeight)
            x += menu.measuredWidth + mlp.rightMargin
        }
        if (scrollX > menuWidth) scrollTo(menuWidth, 0)
    }

    /**
     * Moves the content by dx pixels, kept between closed (0) and fully open (menu width).
     */
    internal fun dragBy(dx: Int) {
        scrollTo((scrollX + dx).coerceIn(0, menuWidth), 0)
    }

    /**
     * Opens when the finger left fast to the left, or when more than half the menu shows.
     */
    internal fun settle(xVelocity: Float, minFling: Int) {
        when {
            xVelocity < -minFling -> open()
            xVelocity > minFling -> close()
            scrollX > menuWidth / 2 -> open()
            else -> close()
        }
    }

    fun open() {
        smoothScrollTo(menuWidth)
    }

    fun close() {
        smoothScrollTo(0)
    }

    private fun smoothScrollTo(x: Int) {
        scroller.abortAnimation()
        scroller.startScroll(scrollX, 0, x - scrollX, 0, 250)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    /**
     * True when x, measured from this layout's left edge on screen, falls on the shown part of
     * the menu.
     */
    internal fun isOnMenu(x: Float): Boolean = isOpen && x >= width - scrollX

    override fun onDetachedFromWindow() {
        // A recycled row must come back closed.
        scroller.abortAnimation()
        scrollTo(0, 0)
        super.onDetachedFromWindow()
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams =
        MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    /**
     * 挂在RecyclerView上，处理其中SwipeItemLayout条目的侧滑；同一时间只打开一个条目
     */
    class OnSwipeItemTouchListener(context: Context) : RecyclerView.OnItemTouchListener {
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private val minFling = ViewConfiguration.get(context).scaledMinimumFlingVelocity
        private var velocityTracker: VelocityTracker? = null

        /** The item under the current gesture. */
        private var touchItem: SwipeItemLayout? = null

        /** The item left open by an earlier gesture. */
        private var openItem: SwipeItemLayout? = null
        private var downX = 0f
        private var downY = 0f
        private var lastX = 0f
        private var dragging = false

        /** Set when the gesture only closed an open item and must go nowhere else. */
        private var swallow = false

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.x
                    downY = e.y
                    lastX = e.x
                    dragging = false
                    swallow = false
                    velocityTracker?.clear()
                    touchItem = findItem(rv, e.x, e.y)
                    trackVelocity(e)
                    val opened = openItem
                    if (opened != null && opened.isOpen) {
                        val onOpened = touchItem === opened
                        val onMenu = onOpened && opened.isOnMenu(e.x - opened.left)
                        if (!onMenu) {
                            // A touch anywhere but the shown menu closes it; on the open row
                            // itself it may still turn into a drag, elsewhere it is used up.
                            if (!onOpened) {
                                opened.close()
                                openItem = null
                                swallow = true
                                return true
                            }
                        } else {
                            // Menu buttons get their clicks.
                            return false
                        }
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    trackVelocity(e)
                    val item = touchItem ?: return false
                    val dx = e.x - downX
                    val dy = e.y - downY
                    if (!dragging && abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                        // Horizontal drag: from here on the list does not scroll.
                        dragging = true
                        lastX = e.x
                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                        if (openItem !== item) {
                            openItem?.close()
                            openItem = item
                        }
                        return true
                    }
                }

                MotionEvent.ACTION_UP -> {
                    val opened = openItem
                    // A tap on the content of the open row closes it instead of clicking it.
                    if (!dragging && opened != null && opened.isOpen && touchItem === opened &&
                        !opened.isOnMenu(e.x - opened.left)
                    ) {
                        opened.close()
                        openItem = null
                        reset()
                        return true
                    }
                    reset()
                }

                MotionEvent.ACTION_CANCEL -> reset()
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            if (swallow) {
                if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) reset()
                return
            }
            val item = touchItem
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    trackVelocity(e)
                    if (dragging && item != null) {
                        item.dragBy((lastX - e.x).toInt())
                    }
                    lastX = e.x
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    trackVelocity(e)
                    if (dragging && item != null) {
                        val tracker = velocityTracker
                        tracker?.computeCurrentVelocity(1000)
                        item.settle(tracker?.xVelocity ?: 0f, minFling)
                    }
                    reset()
                }
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }

        private fun findItem(rv: RecyclerView, x: Float, y: Float): SwipeItemLayout? {
            val child = rv.findChildViewUnder(x, y)
            return child as? SwipeItemLayout
        }

        private fun trackVelocity(e: MotionEvent) {
            val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
            tracker.addMovement(e)
        }

        private fun reset() {
            dragging = false
            swallow = false
            touchItem = null
            velocityTracker?.recycle()
            velocityTracker = null
        }
    }
}
