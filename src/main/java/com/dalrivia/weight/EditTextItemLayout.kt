/*
 * Labeled input row built from the et_item_layout binding: a title, a required marker, an input
 * field and an error tip, all set once from EtItem XML attributes during construction. Callers
 * attach validation with addTextChanged, which reruns their check after every text change and
 * whenever the field loses focus. The error tip is shown whenever that check returns false, and a
 * follow-up action runs after each check. The value and error-tip accessors work on the bound
 * views, so they can only be used once construction has finished.
 */
package com.dalrivia.weight

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrivia.weight.databinding.EtItemLayoutBinding

class EditTextItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var viewBinding: EtItemLayoutBinding

    init {
        applyAttributes(context,attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.EtItem)

        val isMustIcon = ta.getBoolean(R.styleable.EtItem_eti_is_must_icon, false)
        val endIcon = ta.getDrawable(R.styleable.EtItem_eti_end_icon)
        val title = ta.getString(R.styleable.EtItem_eti_title)
        val value = ta.getString(R.styleable.EtItem_eti_value)
        val valueHint = ta.getString(R.styleable.EtItem_eti_value_hint)
        val titleColor =
            ta.getColor(R.styleable.EtItem_eti_title_color, Color.parseColor("#1C2023"))
        val valueColor =
            ta.getColor(R.styleable.EtItem_eti_value_color, Color.parseColor("#333333"))
        val valueHintColor =
            ta.getColor(R.styleable.EtItem_eti_value_hint_color, Color.parseColor("#999999"))
        // Default is 14sp in pixels for the current density, e.g. density 3.0 gives 42 px;
        // setTextSize below uses COMPLEX_UNIT_PX so the value is not scaled twice.
        val titleSize = ta.getDimensionPixelSize(
            R.styleable.EtItem_eti_title_size, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14F, resources.displayMetrics
            ).toInt()
        )
        val valueSize = ta.getDimensionPixelSize(
            R.styleable.EtItem_eti_value_size, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14F, resources.displayMetrics
            ).toInt()
        )
        val errorTip = ta.getString(R.styleable.EtItem_eti_error_tip)
        val digits = ta.getString(R.styleable.EtItem_eti_digits)

        // -1 leaves the length unlimited, and a maxLine of 1 makes the field single-line further
        // down.
        val maxLen = ta.getInteger(R.styleable.EtItem_eti_maxLen, -1)
        val maxLine = ta.getInteger(R.styleable.EtItem_eti_maxLine, 1)
        val isNoInputEnter = ta.getBoolean(R.styleable.EtItem_eti_no_input_enter, false)
        ta.recycle()

        // Inflates the layout directly into this ConstraintLayout and binds to the attached
        // children.
        viewBinding = EtItemLayoutBinding.bind(View.inflate(context, R.layout.et_item_layout, this))
        if (isMustIcon) viewBinding.mustIcon.visibility = View.VISIBLE else viewBinding.mustIcon.visibility =
            View.GONE
        endIcon?.let { viewBinding.valueEt.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, it, null) }
        viewBinding.titleTv.text = title
        viewBinding.titleTv.setTextColor(titleColor)
        viewBinding.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())

        viewBinding.valueEt.setText(value)
        viewBinding.valueEt.setTextColor(valueColor)
        viewBinding.valueEt.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize.toFloat())
        viewBinding.valueEt.hint = valueHint
        viewBinding.valueEt.setHintTextColor(valueHintColor)

        viewBinding.errorTipTv.text = errorTip

        // Restricts keyboard input to the given characters; without the attribute the field keeps
        // its default key listener.
        if (digits != null) {
            viewBinding.valueEt.keyListener = DigitsKeyListener.getInstance(digits)
        }

        // applyInputLimits rebuilds the field's filter array from these two values.
        viewBinding.valueEt.applyInputLimits(maxLen, isNoInputEnter)
        viewBinding.valueEt.maxLines = maxLine
        if (maxLine == 1) viewBinding.valueEt.isSingleLine = true
    }

    /**
     * onMatch 是否必须满足 匹配失败则显示错误信息提示
     * otherAction 每次校验后执行的其他操作
     */
    fun addTextChanged(onMatch: (() -> Boolean), otherAction: () -> Unit) {
        // Each call adds another watcher, so repeated calls validate several times per edit, while
        // the focus listener below replaces any previous one.
        viewBinding.valueEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (onMatch()) setErrorTipVisiable(false) else setErrorTipVisiable(true)
                otherAction()
            }
        })
        // Validation also runs on focus loss, so a field the user leaves without typing still
        // shows its error tip when onMatch fails.
        viewBinding.valueEt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (onMatch()) setErrorTipVisiable(false) else setErrorTipVisiable(true)
                otherAction()
            }
        }
    }

    fun getErrorTipVisiable(): Int {
        return viewBinding.errorTipTv.visibility
    }

    fun setErrorTipVisiable(isShow: Boolean) {
        if (isShow) viewBinding.errorTipTv.visibility = View.VISIBLE else viewBinding.errorTipTv.visibility =
            View.GONE
    }

    fun getValueText(): String {
        // Leading and trailing whitespace is stripped, so a value made only of spaces reads as
        // empty.
        return viewBinding.valueEt.text.toString().trim()
    }

    fun setValueText(value: String) {
        // setText fires the registered watchers, so validation and otherAction also run for values
        // set in code.
        viewBinding.valueEt.setText(value)
    }

}
