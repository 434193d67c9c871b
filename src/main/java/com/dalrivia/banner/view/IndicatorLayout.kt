/*
 * Draws one ImageView per page in a centred horizontal row and marks the dot at index current as
 * focused. setDotCount rebuilds the row, setCurrent moves the mark and setDotDrawables swaps the
 * images. Each of them ends in refresh, which re-sets every dot's drawable.
 */
package com.dalrivia.banner.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

/**
 * 轮播图页码指示点：一排圆点，当前页的点用选中样式
 */
class IndicatorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var normalDot: Int = 0
    private var focusedDot: Int = 0
    /**
     * -1 matches no dot, so a row built before any setCurrent shows only normal dots.
     */
    private var current = -1
    private val dotSize = dp(6f)
    private val dotMargin = dp(4f)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Drawable ids for the other pages and the current page; 0 keeps the built-in round dot.
     */
    fun setDotDrawables(normal: Int, focused: Int) {
        normalDot = normal
        focusedDot = focused
        refresh()
    }

    fun setDotCount(count: Int) {
        removeAllViews()
        for (i in 0 until count) {
            val dot = ImageView(context)
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // Half the margin goes on each side, so neighbouring dots sit a full dotMargin apart
            // (2 + 2 = 4 dp).
            lp.leftMargin = dotMargin / 2
            lp.rightMargin = dotMargin / 2
            addView(dot, lp)
        }
        // After the row shrinks, an index past the end falls back to the first dot; for example,
        // current 4 with 3 dots becomes 0.
        if (current >= count) current = 0
        refresh()
    }

    fun setCurrent(position: Int) {
        current = position
        refresh()
    }

    private fun refresh() {
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageDrawable(dotDrawable(i == current))
        }
    }

    private fun dotDrawable(focused: Boolean): Drawable? {
        val res = if (focused) focusedDot else normalDot
        if (res != 0) return ContextCompat.getDrawable(context, res)
        // A new drawable is built for each dot on every refresh. Its size is what makes a
        // WRAP_CONTENT ImageView show it as a 6 dp circle.
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // #80FFFFFF is white at about half opacity, so the other pages look dimmer than the
            // current one.
            setColor(if (focused) Color.WHITE else Color.parseColor("#80FFFFFF"))
            setSize(dotSize, dotSize)
        }
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
