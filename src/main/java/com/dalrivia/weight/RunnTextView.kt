/*
 * Text view that counts up from zero to a given amount over one second, showing each frame with as
 * many decimal places as the amount itself has. setMoney picks the number format and restarts the
 * shared animator, and the update listener writes each formatted frame into the text.
 */
package com.dalrivia.weight

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import java.text.DecimalFormat

class RunnTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NoPaddingTextView(context, attrs, defStyleAttr) {
    private var lastMoney = 0f
    private lateinit var animator: ValueAnimator
    private lateinit var decimalFormat: DecimalFormat

    init {
        // Placeholder range; setMoney replaces both ends before each start.
        animator = ValueAnimator.ofFloat(0.0f, 0.0f)
        decimalFormat = DecimalFormat("0.00")
        setupAnimator()
    }

    private fun setupAnimator() {
        animator.duration = 1000
        animator.addUpdateListener { animation -> updateText(this, animation) }
    }

    private fun updateText(textView: RunnTextView, animation: ValueAnimator) {
        // Frames at zero are skipped, so the text shown before the count starts stays until the
        // count leaves zero; the last frame is always shown.
        if (animation.animatedValue as Float != 0f || animation.animatedFraction == 1f) {
            textView.text = decimalFormat.format(animation.animatedValue)
        }
    }

    /**
     * With the listener removed, a later setMoney still runs the animator but no longer changes
     * the text.
     */
    fun stopAnimation() {
        animator.removeAllUpdateListeners()
        animator.cancel()
    }

    fun setMoney(money: Float) {
        // A repeated amount is written straight into the text with no animation.
        if (lastMoney == money) {
            this.text = money.toString()
            return
        }
        lastMoney = money
        var valueStr = money.toString()
        if (money == money.toInt().toFloat()) {
            valueStr = money.toInt().toString()
        }
        val index = valueStr.indexOf(".")
        // The pattern's decimal count matches the amount: 12.5 gives "12.5" with the dot at index
        // 2, so 4-2-1=1 decimal and pattern "0.0"; 3.0 becomes "3", has no dot and uses "0".
        decimalFormat = if (index == -1) {
            DecimalFormat("0")
        } else {
            val length = valueStr.length - index - 1
            val sb = StringBuilder()
            sb.append("0.")
            for (i in 0 until length) {
                sb.append("0")
            }
            DecimalFormat(sb.toString())
        }
        animator.setFloatValues(0.0f, money)
        animator.start()
    }
}
