/*
 * Text view that draws in the bundled Number-Font.ttf asset and thickens its glyphs by stroking
 * them as well as filling them. The stroke width defaults to 2 and can be set through the
 * MediumBold_TextView strokeWidth attribute.
 */
package com.dalrivia.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 数字加粗字体
 */
open class NumberTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    //描边宽度
    private var strokeWidth = 2f

    init {
        val fontPath = "Number-Font.ttf"
        typeface = Typeface.createFromAsset(context.assets, fontPath)

        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.MediumBold_TextView)
            strokeWidth = ta.getFloat(
                R.styleable.MediumBold_TextView_strokeWidth, strokeWidth
            )
            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val paint = paint
        // This is set on the view's own paint before every draw, so changes made to that paint
        // elsewhere are overwritten.
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL_AND_STROKE
        super.onDraw(canvas)
    }
}
