package com.dalrivia.weight

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 去掉字体上下留白的TextView
 */
open class NoPaddingTextView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context!!, attrs, defStyleAttr) {

    /**
     * Lines are measured from ascent to descent only, without the extra space the font keeps
     * above and below for accents.
     */
    init {
        includeFontPadding = false
    }
}
