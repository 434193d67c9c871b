/*
 * Builds a verification-code button from the CodeView styled attributes by inflating a single
 * TextView that shows default, counting and retry texts. startCountDown lazily creates one
 * CountDownTask bound to that TextView and this view. The task reads the public text and color
 * fields on every tick, so later changes show on the next tick. stopCountDown, setGetCodeEnable
 * and detaching from the window all cancel pending ticks.
 */
package com.mitetix.framework.weight

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.AttrRes

import com.mitetix.framework.R
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.utils.LogX

//设置背景，文字，倒计时，默认文字，完成后文字
class CustomGetCode @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var mDefaultText = "获取验证码"
    var mReText = "重新获取"
    /**
     * Format pattern that receives the remaining seconds as its first argument, so a c_text_ing
     * value needs a %1s-style placeholder.
     */
    var mTextIng = "剩余%1ss"
    private var codeTextView: TextView? = null
    private var countDownTask: CountDownTask? = null
    private val logTag = CustomGetCode::class.java.simpleName


    var mTextColor: Int = 0//初始未编辑状态颜色
    var mTextNumColor: Int = 0//正在编辑状态颜色

    var mTextColorDisable = 0 //不可编辑颜色

    private var background: Drawable? = null//背景

    /**
     * Countdown length in seconds, 60 unless c_time is set, and read by CountDownTask only when it
     * starts.
     */
    var mTime: Int = 0 //默认时间

    private var textSize: Int = 0//文字大小

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CodeView)

        mTextColor = typedArray.getColor(
            R.styleable.CodeView_c_textColor,
            context.resources.getColor(R.color.color_999999)
        )

        mTextNumColor = typedArray.getColor(
            R.styleable.CodeView_c_textNumColor_ing,
            context.resources.getColor(R.color.color_999999)
        )

        mTextColorDisable = typedArray.getColor(
            R.styleable.CodeView_c_textColor_disable,
            context.resources.getColor(R.color.color_999999)
        )

        background = typedArray.getDrawable(R.styleable.CodeView_c_bg)

        mTime = typedArray.getInteger(R.styleable.CodeView_c_time, 60)

        // Falls back to 12sp converted to whole pixels with the current display density.
        textSize = typedArray.getDimensionPixelSize(
            R.styleable.CodeView_c_textSize,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                12f, resources.displayMetrics
            ).toInt()
        )

        val cText = typedArray.getString(R.styleable.CodeView_c_text)
        if (!cText.isNullOrEmpty()) {
            mDefaultText = cText
        }
        val reText = typedArray.getString(R.styleable.CodeView_c_text_re)
        if (!reText.isNullOrEmpty()) {
            this.mReText = reText
        }
        val ingText = typedArray.getString(R.styleable.CodeView_c_text_ing)
        if (!ingText.isNullOrEmpty()) {
            this.mTextIng = ingText
        }
        typedArray.recycle()
        initView()
    }

    private fun initView() {
        // Inflates into this frame with attachToRoot true and keeps only the get_code_tv child,
        // which is why colors and background must be read before initView runs.
        codeTextView =
            LayoutInflater.from(context).inflate(R.layout.widget_get_code_view, this, true)
                .findViewById(R.id.get_code_tv)

        codeTextView?.setTextColor(mTextColor)
        if (background != null) {
            codeTextView?.background = background
        }
    }

    /**
     * 倒计时
     */
    fun startCountDown() {
        if (codeTextView != null) {
            // Reuses one task, and start cancels its pending callbacks first, so repeated starts
            // never run two tickers.
            if (countDownTask == null) {
                countDownTask =
                    CountDownTask(codeTextView!!, this@CustomGetCode)
            }
            countDownTask?.start()
        }
    }

    /**
     * 停止倒计时
     */
    fun stopCountDown() {
        if (countDownTask != null) {
            LogX.print(logTag, "stopCountDown")
            countDownTask?.cancel()
        }
    }

    override fun onDetachedFromWindow() {
        // 卸载的时候需要移除回调，防止内存泄漏
        if (countDownTask != null) {
            LogX.print(logTag, "onDetachedFromWindow--cancel")
            // Removes posted ticks so they stop referencing this view after detach, and nulling
            // forces a fresh task on reattach.
            countDownTask!!.cancel()
            countDownTask = null
        }
        super.onDetachedFromWindow()
    }

    fun setGetCodeEnable(enable: Boolean) {
        // Cancels first because cancel itself enables the view and resets the text, and the lines
        // below then impose the requested state.
        stopCountDown()
        codeTextView?.text = mDefaultText
        codeTextView?.isEnabled = enable
        if (enable) {
            codeTextView?.setTextColor(mTextColor)
        } else {
            codeTextView?.setTextColor(mTextColorDisable)
        }
    }

    fun setOnClickGetCodeListener(onClickGetCodeListener: (view: View) -> Unit) {
        codeTextView?.let { view ->
            // 800 毫秒内的重复点击被忽略
            view.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // Throttles clicks: after a click at 1000 ms, one at 1500 ms is dropped and one at
                // 1801 ms passes, while Checkable views skip the throttle.
                if (currentTime - view.getLastClickTime() > 800 || view is Checkable) {
                    view.setLastClickTime(currentTime)
                    onClickGetCodeListener(view)
                }
            }
        }
    }
}
