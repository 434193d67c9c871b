/*
 * EditText that limits input to an amount with at most two decimals by checking, on every edit,
 * the whole text that would result.
 */
package com.dalrivia.weight

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 金额输入框：只能输入数字和一个小数点，最多两位小数
 */
class MoneyEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Matches the whole string, so "12." passes as a partly typed amount.
     */
    private val moneyRegex = Regex("^(0|[1-9]\\d*)(\\.\\d{0,2})?$")

    /**
     * Checks the text as it would be after the edit. An edit that would break the amount format
     * is dropped whole; "." typed first becomes "0.".
     */
    private val moneyFilter = InputFilter { source, start, end, dest, dstart, dend ->
        val input = source.subSequence(start, end).toString()
        // Builds the result from the text before and after the replaced range, so typing, pasting
        // and deleting all pass the same check. For example, "1.2" plus "5" gives "1.25" and is
        // kept; a further "3" gives "1.253" and is dropped.
        val result = dest.subSequence(0, dstart).toString() + input +
                dest.subSequence(dend, dest.length).toString()
        when {
            // Null keeps the edit as given; an empty result, as after deleting everything, is
            // always allowed.
            result.isEmpty() -> null
            // Only when the whole text would be "." does it become "0."; a dot typed in front of
            // digits gives ".12", which fails and is dropped.
            result == "." -> "0."
            isMoney(result) -> null
            else -> ""
        }
    }

    init {
        // Requests the number keyboard with a decimal key; the filter still checks pasted text.
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Assigning filters replaces any filters set from XML, such as maxLength.
        filters = arrayOf(moneyFilter)
    }

    /**
     * Digits with at most one dot and two decimals, and no extra leading zero: "0", "0.5",
     * "12.", "12.34" pass; "00", "01", "1.234", "1.2.3" do not.
     */
    private fun isMoney(text: String): Boolean = moneyRegex.matches(text)
}
