package com.dalrivia.weight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * 星级评分控件，画出5颗星并根据分值填充
 */
class StarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val starCount = 5
    private val starSpacing = dp(4f)
    private val defaultStarSize = dp(16f)

    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E5E5E5") }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFB800") }
    private val starPath = Path()
    private var starSize = 0f

    private var starMark = 0f
    private var minStarCount = 0
    private var touchEnable = false
    private var onStarChangeListener: ((Float) -> Unit)? = null

    /**
     * true: only whole stars are shown and reported; false: the mark is kept to one decimal
     * place and a star can be partly filled.
     */
    var isFullStar: Boolean = false
        set(value) {
            field = value
            setStarMark(starMark)
        }

    fun setStarMark(mark: Float) {
        var value = mark.coerceIn(0f, starCount.toFloat())
        value = if (isFullStar) Math.round(value).toFloat() else Math.round(value * 10) / 10f
        if (value < minStarCount) value = minStarCount.toFloat()
        starMark = value
        invalidate()
    }

    fun getStarMark(): Float = starMark

    /**
     * The mark never drops below this count, whether it is set from code or by touch.
     */
    fun setMinStarCount(count: Int) {
        minStarCount = count.coerceIn(0, starCount)
        if (starMark < minStarCount) setStarMark(minStarCount.toFloat())
    }

    fun setOnTouchEnable(enable: Boolean) {
        touchEnable = enable
    }

    fun setOnStarChangeListener(listener: (Float) -> Unit) {
        onStarChangeListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wantWidth = (defaultStarSize * starCount + starSpacing * (starCount - 1)).toInt() +
                paddingLeft + paddingRight
        val wantHeight = defaultStarSize.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(wantWidth, widthMeasureSpec),
            resolveSize(wantHeight, heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val byWidth = (w - paddingLeft - paddingRight - starSpacing * (starCount - 1)) / starCount
        val byHeight = (h - paddingTop - paddingBottom).toFloat()
        starSize = minOf(byWidth, byHeight).coerceAtLeast(0f)
        buildStarPath(starSize)
    }

    /**
     * A five-pointed star inside a square of the given size, with its top point at the middle of
     * the top edge.
     */
    private fun buildStarPath(size: Float) {
        starPath.reset()
        val cx = size / 2
        val cy = size / 2 + size * 0.05f
        val outer = size / 2
        val inner = outer * 0.42f
        for (i in 0 until 10) {
            val r = if (i % 2 == 0) outer else inner
            val angle = Math.toRadians(-90.0 + i * 36.0)
            val x = cx + (r * cos(angle)).toFloat()
            val y = cy + (r * sin(angle)).toFloat()
            if (i == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (starSize <= 0f) return
        val top = paddingTop + (height - paddingTop - paddingBottom - starSize) / 2
        for (i in 0 until starCount) {
            val left = paddingLeft + i * (starSize + starSpacing)
            canvas.save()
            canvas.translate(left, top)
            canvas.drawPath(starPath, emptyPaint)
            // The part of this star covered by the mark, from 0 to 1.
            val fill = (starMark - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.clipRect(0f, 0f, starSize * fill, starSize)
                canvas.drawPath(starPath, fillPaint)
            }
            canvas.restore()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnable || starSize <= 0f) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                val x = event.x - paddingLeft
                val unit = starSize + starSpacing
                val index = (x / unit).toInt()
                val inStar = ((x - index * unit) / starSize).coerceIn(0f, 1f)
                // A touch anywhere on a star counts as that whole star, or half of it when
                // half marks are allowed and the touch is in its left half.
                val mark = if (isFullStar || inStar > 0.5f) index + 1f else index + 0.5f
                val old = starMark
                setStarMark(mark)
                if (starMark != old) onStarChangeListener?.invoke(starMark)
            }
        }
        return true
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
