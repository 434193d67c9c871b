package com.dalrivia.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView

/**
 * 圆角图片，radius大于等于宽高一半时为圆形
 */
class RadiusImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var radius: Float
    private val clipPath = Path()
    private val rect = RectF()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView)
        // 4dp unless the layout sets app:radius.
        radius = ta.getDimension(
            R.styleable.RadiusImageView_radius,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
        )
        ta.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The corner can be at most half the shorter side; a larger value gives a circle or pill.
        val r = radius.coerceAtMost(minOf(w, h) / 2f)
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(rect, r, r, Path.Direction.CW)
    }

    /**
     * Background and image are both drawn inside the rounded path.
     */
    override fun draw(canvas: Canvas) {
        if (radius <= 0f || width == 0 || height == 0) {
            super.draw(canvas)
            return
        }
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }
}
