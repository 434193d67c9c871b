/*
 * Builds one step row: on construction it reads the StepView XML attributes, inflates
 * stepview_item into this layout and pushes each value through the public setters. Callers can
 * later restyle the icon, title, date, description and connecting line with the same setters. Each
 * text part is described by a StepBean.SubBean whose size is in pixels. A size of 0f or a color of
 * 0 leaves the current style unchanged. Null content hides a text part but keeps its space.
 */
package com.mitetix.framework.weight

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitetix.framework.R
import com.mitetix.framework.bean.StepBean
import com.mitetix.framework.databinding.StepviewItemBinding

/** 控件的结构 */
class StepView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned inside applyAttributes during init, and every setter reads it, so setters only work
     * once construction has finished.
     */
    private lateinit var viewBinding: StepviewItemBinding
    /**
     * Converts sp to pixels using display metrics. For example, with a text scale of 2, 16sp gives
     * 32f, which becomes 32 when used as the attribute default.
     */
    private val defaultTitleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    private val defaultDateSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
    private val defaultDesSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    /**
     * These colors apply only when the matching XML attribute is absent; defaultLineColor is also
     * the default argument of setlineColor.
     */
    private val defaultTitleColor = Color.parseColor("#666666")
    private val defaultDateColor = Color.parseColor("#999999")
    private val defaultDesColor = Color.parseColor("#999999")
    private val defaultLineColor = Color.parseColor("#CCCCCC")

    /**
     * The property initializers above are declared earlier, so they have already run and the
     * defaults are ready when the attributes are read.
     */
    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val attribute = context.obtainStyledAttributes(attrs, R.styleable.StepView)
        val icon = attribute.getDrawable(R.styleable.StepView_sv_icon)
        val title = attribute.getString(R.styleable.StepView_sv_title)
        // getDimensionPixelSize returns pixels, which is why the setters later apply sizes with
        // COMPLEX_UNIT_PX.
        val titleSize = attribute.getDimensionPixelSize(R.styleable.StepView_sv_title_textSize, defaultTitleSize.toInt())
        val titleColor = attribute.getColor(R.styleable.StepView_sv_title_textColor, defaultTitleColor)
        val date = attribute.getString(R.styleable.StepView_sv_date)
        val dateSize = attribute.getDimensionPixelSize(R.styleable.StepView_sv_date_textSize, defaultDateSize.toInt())
        val dateColor = attribute.getColor(R.styleable.StepView_sv_date_textColor, defaultDateColor)
        val des = attribute.getString(R.styleable.StepView_sv_des)
        val desSize = attribute.getDimensionPixelSize(R.styleable.StepView_sv_des_textSize, defaultDesSize.toInt())
        val desColor = attribute.getColor(R.styleable.StepView_sv_des_textColor, defaultDesColor)
        // The line is shown unless the XML sets this attribute to false.
        val lineVisible = attribute.getBoolean(R.styleable.StepView_sv_line_visible, true)
        val lineColor = attribute.getColor(R.styleable.StepView_sv_line_color, defaultLineColor)
        // All values have already been copied out, so the typed array can be recycled before
        // inflating.
        attribute.recycle()
        // Inflating with this view as the root attaches the item's children here and returns this
        // layout, which bind then searches for the child views.
        viewBinding = StepviewItemBinding.bind(View.inflate(getContext(), R.layout.stepview_item, this))
        setIcon(icon)
        setTitle(StepBean.SubBean(title, titleSize.toFloat(), titleColor))
        setDate(StepBean.SubBean(date, dateSize.toFloat(), dateColor))
        setDes(StepBean.SubBean(des, desSize.toFloat(), desColor))
        setlineColor(lineColor)
        setLineVisible(lineVisible)
    }

    fun setDate(bean: StepBean.SubBean) {
        viewBinding.initiateRequestDateTv.text = bean.content
        // A size of 0f or a color of 0 is skipped, so a fully transparent color (0) can never be
        // applied through this setter.
        if (bean.size != 0f) viewBinding.initiateRequestDateTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, bean.size)
        if (bean.color != 0) viewBinding.initiateRequestDateTv.setTextColor(bean.color)
        // Null content gives INVISIBLE, so the view keeps its space and neighbours do not shift;
        // an empty string stays VISIBLE.
        setDateVisible(if (bean.content == null) INVISIBLE else VISIBLE)
    }

    fun setDateVisible(visibility: Int) {
        viewBinding.initiateRequestDateTv.visibility = visibility
    }

    fun setDes(bean: StepBean.SubBean) {
        viewBinding.initiateRequestHintTv.text = bean.content
        if (bean.size != 0f) viewBinding.initiateRequestHintTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, bean.size)
        if (bean.color != 0) viewBinding.initiateRequestHintTv.setTextColor(bean.color)
        setDesVisible(if (bean.content == null) INVISIBLE else VISIBLE)
    }

    fun setDesVisible(visibility: Int) {
        viewBinding.initiateRequestHintTv.visibility = visibility
    }

    /**
     * A null icon only hides the view; any earlier drawable stays set on it.
     */
    fun setIcon(icon: Drawable?) {
        if (icon != null) {
            viewBinding.initiateIconIv.setImageDrawable(icon)
            viewBinding.initiateIconIv.visibility = VISIBLE
        } else {
            viewBinding.initiateIconIv.visibility = INVISIBLE
        }
    }

    fun setLineVisible(show: Boolean) {
        // Uses INVISIBLE, not GONE, so the line still takes up layout space when hidden.
        viewBinding.initiateRequestLineTv.visibility = if (show) VISIBLE else INVISIBLE
    }

    fun setTitle(bean: StepBean.SubBean) {
        viewBinding.initiateRequestTv.text = bean.content
        if (bean.size != 0f) viewBinding.initiateRequestTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, bean.size)
        if (bean.color != 0) viewBinding.initiateRequestTv.setTextColor(bean.color)
        setTitleVisible(if (bean.content == null) INVISIBLE else VISIBLE)
    }

    fun setTitleVisible(visibility: Int) {
        viewBinding.initiateRequestTv.visibility = visibility
    }

    fun setlineColor(color: Int = defaultLineColor) {
        viewBinding.initiateRequestLineTv.setBackgroundColor(color)
    }
}
