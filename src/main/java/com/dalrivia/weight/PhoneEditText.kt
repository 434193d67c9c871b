/*
 * Phone number field that marks separator positions with SpaceSpan objects instead of inserting
 * space characters, so the text holds only the typed characters. Before each edit the previous
 * spans are removed. After the edit, new spans are placed every four characters starting at index
 * 2, and onTextChange then receives the plain text. isFormatting keeps the watcher from reacting
 * while it applies spans.
 */
package com.dalrivia.weight

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import com.dalrivia.login.weight.SpaceSpan

class PhoneEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    companion object {
        private const val TAG = "PhoneEditText"
    }

    // 手动存储所有添加的间隔span
    private val spans = arrayListOf<Any>()

    private var isFormatting = false

    private var spaceWidth: Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics)

    var onTextChange : ((text:String)->Unit)? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (isFormatting) return
                // 去除之前添加的间隔span
                spans.forEach { span ->
                    editableText.removeSpan(span)
                }
                spans.clear()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isFormatting) return
            }

            override fun afterTextChanged(s: Editable?) {
                if (isFormatting) return
                s?.let { text ->
                    isFormatting = true
                    // Example: for 11 characters, i takes the values 2, 6 and 10; at 10 the break
                    // fires, so spans cover the characters at 2 and 6, and the last character
                    // never gets a span.
                    for (i in 2 until text.length step 4) {
                        if (i >= text.length - 1) break

                        val span = SpaceSpan(spaceWidth.toInt())
                        spans.add(span)

                        text.setSpan(span, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    onTextChange?.invoke(text.toString())
                    isFormatting = false
                }
            }
        })
    }

}
