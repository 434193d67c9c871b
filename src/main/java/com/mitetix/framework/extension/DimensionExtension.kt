/*
 * Converts dp and sp values to pixels with the display metrics of BaseApplication.application, so
 * that object must be set before any of these are used. The Float forms return unrounded pixels.
 * Int.dp and Float.dpi round to the nearest pixel, with halves going away from zero. textHeight
 * measures the height of a font from its ascent to its descent, taking the size in sp.
 */
package com.mitetix.framework.extension

import android.graphics.Paint
import android.util.TypedValue
import com.mitetix.framework.BaseApplication

// dp to px 转换
val Float.dp: Float
    get() = this * BaseApplication.application.resources.displayMetrics.density

// 四舍五入，负数向远离0的方向取整
val Int.dp: Int
    get() {
        // At density 2.5, 1.dp gives 2.5 + 0.5 = 3, and -1.dp gives -2.5 - 0.5 = -3.
        val px = this * BaseApplication.application.resources.displayMetrics.density
        return (if (px >= 0f) px + 0.5f else px - 0.5f).toInt()
    }

fun dpToPx(dp: Int): Int = dp.dp

@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dp

fun Float.dpToPxFloat(): Float = dp

/**
 * Rounds like Int.dp but takes a Float: 1.5f at density 3 is 4.5, which becomes 5.
 */
val Float.dpi: Int
    get() {
        val px = this * BaseApplication.application.resources.displayMetrics.density
        return (if (px >= 0f) px + 0.5f else px - 0.5f).toInt()
    }


// sp to px
val Float.sp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
        this,
        BaseApplication.application.resources.displayMetrics)

/**
 * Adds 0.5 and then truncates, so negative results round toward zero: -1.2 becomes -0.7, then 0.
 */
val Int.sp: Int
    get() = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        BaseApplication.application.resources.displayMetrics) + 0.5f).toInt()

/**
 * Paint's ascent is negative, so descent minus ascent is the full positive line height at that
 * text size.
 */
val Float.textHeight: Float
    get() {
        val paint = Paint()
        paint.textSize = this.sp
        return (paint.fontMetrics.descent - paint.fontMetrics.ascent)
    }
val Int.textHeight: Int
    get() {
        val paint = Paint()
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
            this.toFloat(),
            BaseApplication.application.resources.displayMetrics)
        return (paint.fontMetrics.descent - paint.fontMetrics.ascent + 0.5f).toInt()
    }
