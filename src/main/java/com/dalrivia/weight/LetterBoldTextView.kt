/*
 * Adds no behavior to AppCompatTextView; the overloaded constructors only make it usable from XML.
 */
package com.dalrivia.weight

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class LetterBoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
}
