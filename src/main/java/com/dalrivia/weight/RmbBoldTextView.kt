/*
 * Text view that, on construction, replaces its typeface with a bold font loaded from the app
 * assets, overriding any XML typeface.
 */
package com.dalrivia.weight

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RmbBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        typeface = Typeface.createFromAsset(context.assets, "Roboto-Bold.ttf")
    }
}
