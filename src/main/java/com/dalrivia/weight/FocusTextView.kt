/*
 * Single-line TextView whose overflowing text scrolls as an endless marquee without needing real
 * focus.
 */
package com.dalrivia.weight

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 跑马灯TextView：始终认为自己有焦点，单行文字超长时自动滚动
 */
class FocusTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee without end.
        marqueeRepeatLimit = -1
        // Being selected also starts the marquee, together with the focus override below.
        isSelected = true
    }

    /**
     * The marquee only runs on a focused or selected view, so this view always reports focus.
     */
    override fun isFocused(): Boolean = true
}
