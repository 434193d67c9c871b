/*
 * TextView drawn slightly heavier by a fill-and-stroke paint with a thin fixed stroke.
 */
package com.dalrivia.weight

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 中等字重字体，比常规略粗
 */
class MediumTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        paint.style = Paint.Style.FILL_AND_STROKE
        // 0.6 px, thinner than the default of 1 in MediumBoldTextView.
        paint.strokeWidth = 0.6f
    }
}
