/*
 * Form row made of a title, a value text with optional hint and trailing icon, a required-field
 * marker and a divider line, all configured from XML attributes. The constructor reads every
 * attribute, inflates the row layout into this view and binds it. The public methods then change
 * only the value text and its trailing icon through that binding.
 */
package com.dalrivia.weight

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrivia.weight.databinding.TvItemLayoutBinding

class TextViewItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set once in the constructor; every public method goes through it, so they work only after
     * construction has finished.
     */
    private lateinit var viewBinding: TvItemLayoutBinding

    init {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TvItem)
        val mustIcon = typedArray.getBoolean(R.styleable.TvItem_tvi_is_must_icon, false)
        val endIcon = typedArray.getDrawable(R.styleable.TvItem_tvi_end_icon)
        val titleText = typedArray.getString(R.styleable.TvItem_tvi_title)
        val valueText = typedArray.getString(R.styleable.TvItem_tvi_value)
        val hint = typedArray.getString(R.styleable.TvItem_tvi_value_hint)
        val titleColor = typedArray.getColor(R.styleable.TvItem_tvi_title_color, Color.parseColor("#1C2023"))
        val valueColor = typedArray.getColor(R.styleable.TvItem_tvi_value_color, Color.parseColor("#333333"))
        val hintColor = typedArray.getColor(R.styleable.TvItem_tvi_value_hint_color, Color.parseColor("#999999"))
        // Without an XML size, 14sp is converted to pixels for the current display, so both sizes
        // are later applied in pixel units.
        val titleSize = typedArray.getDimensionPixelSize(R.styleable.TvItem_tvi_title_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics).toInt())
        val valueSize = typedArray.getDimensionPixelSize(R.styleable.TvItem_tvi_value_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics).toInt())
        val lineShow = typedArray.getBoolean(R.styleable.TvItem_tvi_line_is_show, true)
        val valueLines = typedArray.getInteger(R.styleable.TvItem_tvi_value_maxLine, 1)
        // Recycled only after all values are copied out; the typed array must not be read
        // afterwards.
        typedArray.recycle()

        // Passing this as root attaches the inflated children directly to this layout, and binding
        // the result finds them by id.
        val itemLayout = View.inflate(this.context, R.layout.tv_item_layout, this)
        viewBinding = TvItemLayoutBinding.bind(itemLayout)
        viewBinding.apply {
            lineView.visibility = if (lineShow) VISIBLE else GONE
            mustIconTv.visibility = if (mustIcon) VISIBLE else GONE
            // Without an icon attribute, the value text keeps whatever compound drawables the
            // inflated layout gives it.
            endIcon?.let {
                valueTv.setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
            }
            titleTv.text = titleText
            titleTv.setTextColor(titleColor)
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
            valueTv.text = valueText
            valueTv.setTextColor(valueColor)
            valueTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize.toFloat())
            valueTv.hint = hint
            valueTv.setHintTextColor(hintColor)
            valueTv.maxLines = valueLines
            // A single line also gets an end ellipsis; with a larger count the text wraps and is
            // cut at maxLines without one.
            if (valueLines == 1) {
                valueTv.setSingleLine()
                valueTv.ellipsize = TextUtils.TruncateAt.END
            }
        }
    }

    fun getValueText(): CharSequence = viewBinding.valueTv.text

    /**
     * Takes a drawable resource id; the zeros clear the start, top and bottom drawables.
     */
    fun setEndIcon(icon: Int) {
        viewBinding.valueTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
    }

    fun setValueText(value: String) {
        viewBinding.valueTv.text = value
    }

    fun setEndIcon(icon: Drawable) {
        viewBinding.valueTv.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
    }
}
