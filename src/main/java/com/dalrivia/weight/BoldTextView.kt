/*
 * TextView that draws all its text with fake bold, set on its paint at construction.
 */
package com.dalrivia.weight

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 加粗字体
 */
class BoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Fake bold keeps the current typeface, so it also works for fonts without a bold face.
     */
    init {
        // The flag is on the view's paint, so it affects the whole text, not single spans.
        paint.isFakeBoldText = true
    }
}
