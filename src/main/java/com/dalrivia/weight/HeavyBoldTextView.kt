/*
 * TextView made heavier by fake bold plus a stroke drawn around each glyph.
 */
package com.dalrivia.weight

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 特粗字体：加粗并描边
 */
class HeavyBoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        paint.isFakeBoldText = true
        paint.style = Paint.Style.FILL_AND_STROKE
        // The width is in pixels, so the extra thickness does not scale with screen density.
        paint.strokeWidth = 1.2f
    }
}
