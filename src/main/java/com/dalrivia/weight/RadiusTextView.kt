package com.dalrivia.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 圆角背景TextView，未设置radius时两端为半圆
 */
class RadiusTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * A negative value means half the height.
     */
    private var radius: Float
    private val clipPath = Path()
    private val rect = RectF()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RadiusTextView)
        radius = ta.getDimension(R.styleable.RadiusTextView_radius, -1f)
        ta.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val half = minOf(w, h) / 2f
        val r = if (radius < 0f) half else radius.coerceAtMost(half)
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(rect, r, r, Path.Direction.CW)
    }

    /**
     * The background, including a selector that follows isSelected, is clipped to the rounded
     * shape together with the text.
     */
    override fun draw(canvas: Canvas) {
        if (radius == 0f || width == 0 || height == 0) {
            super.draw(canvas)
            return
        }
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }
}
