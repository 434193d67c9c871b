/*
 * Edit text that drops any inserted chunk matching a fixed Unicode pattern, and also any chunk
 * containing a newline when noInputEnter is set, optionally capped by a maximum length. Limits
 * come from the maxLen and noInputEnter XML attributes in init, or later from applyInputLimits.
 * Both build the filters array the same way: the pattern filter first, plus a LengthFilter only
 * when maxLen is not -1. The filter reads noInputEnter on every insertion, while maxLen matters
 * only when the array is rebuilt.
 */
package com.dalrivia.weight

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import java.util.regex.Pattern

class CustomEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * -1 means no length limit; any other value becomes a LengthFilter when filters are rebuilt.
     */
    private var maxLen = -1

    private var noInputEnter = false

    /**
     * Compiled once inside inputFilter; a single match anywhere in the inserted text rejects all
     * of it.
     */
    private val emojiRegex =
        "(?:[\uD83C\uDF00-\uD83D\uDDFF]|[\uD83E\uDD00-\uD83E\uDDFF]|[\uD83D\uDE00-\uD83D\uDE4F]|[\uD83D\uDE80-\uD83D\uDEFF]|[\u2600-\u26FF]\uFE0F?|[\u2700-\u27BF]\uFE0F?|\u24C2\uFE0F?|[\uD83C\uDDE6-\uD83C\uDDFF]{1,2}|[\uD83C\uDD70\uD83C\uDD71\uD83C\uDD7E\uD83C\uDD7F\uD83C\uDD8E\uD83C\uDD91-\uD83C\uDD9A]\uFE0F?|[#*0-9]\uFE0F?\u20E3|[\u2194-\u2199\u21A9-\u21AA]\uFE0F?|[\u2B05-\u2B07\u2B1B\u2B1C\u2B50\u2B55]\uFE0F?|[\u2934\u2935]\uFE0F?|[\u3030\u303D]\uFE0F?|[\u3297\u3299]\uFE0F?|[\uD83C\uDE01\uD83C\uDE02\uD83C\uDE1A\uD83C\uDE2F\uD83C\uDE32-\uD83C\uDE3A\uD83C\uDE50\uD83C\uDE51]\uFE0F?|[\u203C\u2049]\uFE0F?|[\u25AA\u25AB\u25B6\u25C0\u25FB-\u25FE]\uFE0F?|[\u00A9\u00AE]\uFE0F?|[\u2122\u2139]\uFE0F?|\uD83C\uDC04\uFE0F?|\uD83C\uDCCF\uFE0F?|[\u231A\u231B\u2328\u23CF\u23E9-\u23F3\u23F8-\u23FA]\uFE0F?)"

    //英文字母、数字和中文
    private val alphanumericChineseRegex = "[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+"

    //英文字母、数字、中文和特殊字符标点符号
    private val punctuatedNameRegex = "[A-Za-z0-9_\\-\\u4e00-\\u9fa5\\p{P}]+"

    //保留两位小数，且不能乱输入，只有\.\d{1,2}和零\.\d{1,2}
    private val decimalRegex = "(^[1-9]\\d*(\\.\\d{1,2})?$)|(^[0]{1}(\\.\\d{1,2})?$)"

    val MATCHER_CN = "[\\u4e00-\\u9fa5]"

    //建立匹配模式
    var inputFilter: InputFilter = object : InputFilter {

        //匹配emoji表情
        private val emojiPattern = Pattern.compile(
            emojiRegex, Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
        )

        //匹配输入换行
        private val newlineRegex = "[\n]"
        private val newlinePattern = Pattern.compile(newlineRegex, Pattern.CASE_INSENSITIVE)

        override fun filter(
            source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
        ): CharSequence? {
            // An empty result discards the whole inserted source, while null keeps it as typed;
            // the entire source is scanned, not just start to end, so pasting two letters plus a
            // newline with noInputEnter set inserts nothing.
            return if (emojiPattern.matcher(source).find() || (noInputEnter && newlinePattern.matcher(
                    source
                ).find())
            ) "" else null
        }
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText)
        maxLen = ta.getInteger(R.styleable.CustomEditText_maxLen, -1)
        noInputEnter = ta.getBoolean(R.styleable.CustomEditText_noInputEnter, false)
        ta.recycle()
        filters = if (maxLen != -1) {
            arrayOf(inputFilter, InputFilter.LengthFilter(maxLen))
        } else {
            arrayOf(inputFilter)
        }
    }

    /**
     * maxLen 长度限制 -1 不限制长度
     * noInputEnter 默认false 可输入换行
     */
    fun applyInputLimits(maxLen: Int, noInputEnter: Boolean = false) {
        this.maxLen = maxLen
        this.noInputEnter = noInputEnter
        filters = if (maxLen != -1) {
            arrayOf(inputFilter, InputFilter.LengthFilter(maxLen))
        } else {
            arrayOf(inputFilter)
        }
    }
}
