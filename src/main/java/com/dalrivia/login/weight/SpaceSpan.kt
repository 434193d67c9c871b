/*
 * Reserves extra horizontal space after a run of characters without changing the characters
 * themselves: getSize reports the text width plus width, and draw paints only the text.
 */
package com.dalrivia.login.weight

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * 在所覆盖的字符后面留出固定宽度的空白（手机号分段显示）
 */
class SpaceSpan(private val width: Int) : ReplacementSpan() {

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        if (fm != null) paint.getFontMetricsInt(fm)
        val textWidth = if (text == null) 0f else paint.measureText(text, start, end)
        // For example, text measuring 30.7 px with width 12 gives 42, since toInt drops the
        // fraction before the width is added.
        return textWidth.toInt() + width
    }

    /**
     * The covered characters are drawn as they are; the extra width stays empty after them.
     */
    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        if (text == null) return
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }
}
