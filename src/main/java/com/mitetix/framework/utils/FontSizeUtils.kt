/*
 * Styles a range of a TextView's text with a larger absolute size and an optional color,
 * converting the size from sp to pixels through spToPx before building the span.
 */
package com.mitetix.framework.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

object FontSizeUtils {

    /**
     * 设置富文本
     * @param originalText 需要修改的文本
     * @param startIndex
     * @param endIndex
     * @param textView
     * @param largeSize
     * @param colorHex
     */
    fun setStyledText(
        originalText: String, startIndex: Int, endIndex: Int, textView: TextView,
        largeSize: Int, colorHex: String? = null
    ) {
        // 创建 SpannableStringBuilder
        val spannableStringBuilder = SpannableStringBuilder(originalText)
        // 设置部分文字颜色
        if (colorHex != null) {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such
            // as one without a leading #.
            val foregroundColorSpan =
                ForegroundColorSpan(Color.parseColor(colorHex))
            // Spans cover startIndex inclusive to endIndex exclusive, and EXCLUSIVE_EXCLUSIVE
            // keeps text later inserted at either edge outside the span.
            spannableStringBuilder.setSpan(
                foregroundColorSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // 设置部分文字大小
        val sizeSpannable = AbsoluteSizeSpan(spToPx(textView.context, largeSize.toFloat()))
        // 设置要修改的文本和样式
        spannableStringBuilder.setSpan(
            sizeSpannable,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 设置修改后的文本到 TextView
        textView.text = spannableStringBuilder
    }

    /**
     * sp to px
     * @param context
     * @param spValue
     * @return 单位：px
     */
    fun spToPx(context: Context, spValue: Float): Int {
        // scaledDensity includes the user's font scale, and the product is truncated: 15sp at
        // 2.625 gives 39.375, which returns 39.
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        return (spValue * scaledDensity).toInt()
    }

}
