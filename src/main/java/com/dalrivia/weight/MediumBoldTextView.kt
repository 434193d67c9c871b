/*
 * TextView thickened by stroking its glyphs, with a stroke width that can be set through the
 * MediumBold_TextView strokeWidth attribute.
 */
package com.dalrivia.weight

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 中粗字体，通过描边加粗
 */
class MediumBoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The stroke is set once on the view's paint, so a caller can still change paint.strokeWidth
     * afterwards.
     */
    init {
        var strokeWidth = 1f
        // With no attrs, as when the view is built in code, the width stays at 1. The attribute is
        // read as a float, for example 0.8.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.MediumBold_TextView)
            strokeWidth = ta.getFloat(R.styleable.MediumBold_TextView_strokeWidth, strokeWidth)
            // The TypedArray is recycled as soon as the value is read, as TypedArray requires.
            ta.recycle()
        }
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = strokeWidth
    }
}
