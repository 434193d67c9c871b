package com.dalrivia.weight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * 城市列表右侧的字母索引栏，按住或滑动时回调当前字母
 */
class SideBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val letters = mutableListOf<String>()
    private var choose = -1
    private var onTouchingLetterChangedListener: ((String) -> Unit)? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
        textAlign = Paint.Align.CENTER
    }
    private val normalColor = Color.parseColor("#666666")
    private val chooseColor = Color.parseColor("#1A77FF")

    fun setData(data: MutableList<String>) {
        letters.clear()
        letters.addAll(data)
        choose = -1
        requestLayout()
        invalidate()
    }

    fun setOnTouchingLetterChangedListener(listener: (String) -> Unit) {
        onTouchingLetterChangedListener = listener
    }

    /**
     * Each letter gets one row of equal height; with wrap_content the rows are 16dp.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)
        val wantWidth = (row * 1.5f).toInt() + paddingLeft + paddingRight
        val wantHeight = (row * letters.size).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(wantWidth, widthMeasureSpec),
            resolveSize(wantHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        val rowHeight = rowHeight()
        val x = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val fm = paint.fontMetrics
        for ((i, letter) in letters.withIndex()) {
            paint.color = if (i == choose) chooseColor else normalColor
            paint.isFakeBoldText = i == choose
            // Baseline that centres the glyphs vertically in the row.
            val y = paddingTop + rowHeight * i + rowHeight / 2 - (fm.ascent + fm.descent) / 2
            canvas.drawText(letter, x, y, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) return super.onTouchEvent(event)
        val index = ((event.y - paddingTop) / rowHeight()).toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                // The listener runs only when the finger reaches another letter.
                if (index != choose && index in letters.indices) {
                    choose = index
                    onTouchingLetterChangedListener?.invoke(letters[index])
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                choose = -1
                invalidate()
            }
        }
        return true
    }

    private fun rowHeight(): Float =
        (height - paddingTop - paddingBottom).toFloat() / letters.size
}
