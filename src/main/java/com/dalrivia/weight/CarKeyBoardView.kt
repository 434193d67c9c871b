/*
 * A licence-plate entry widget that keeps eight character boxes and fills them from a keyboard
 * shown in a bottom-anchored PopupWindow. The popup is built on first use and holds two stacked
 * grids, province characters and letters/digits; which one is visible depends on whether the first
 * box is filled. A province tap fills box one and animates to the letter grid, while letter taps
 * fill the next empty box and the delete key clears the last filled one, animating back when box
 * one empties. Every edit restyles the boxes and reports the joined text to the listener.
 */
package com.dalrivia.weight

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat

class CarKeyBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var listener                                       : OnChangeListener?     = null
    private var popupWindow                                    : PopupWindow?          = null
    private lateinit var provinceLayout                        : LinearLayout
    private lateinit var letterLayout                          : LinearLayout
    private val provinces                                      : Array<String>         = arrayOf("粤", "京", "津", "冀", "晋", "蒙", "辽", "吉", "黑", "沪", "渝", "川", "贵", "云", "藏", "陕", "甘", "青", "宁", "新", "苏", "浙", "皖", "闽", "赣", "鲁", "豫", "鄂", "湘", "桂", "琼")
    /**
     * Each inner array becomes one key row; the empty string in the last row is the delete key.
     */
    private val letters                                        : ArrayList<Array<String>>          = arrayListOf(arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9"), arrayOf("Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P"), arrayOf("A", "S", "D", "F", "G", "H", "J", "K", "L"), arrayOf("Z", "X", "C", "V", "B", "N", "M"), arrayOf("港", "澳", "警", "领", "使", "学", ""))
    /**
     * Read from the carBoardFocusable attribute, default true; when false the popup opens on
     * attach instead of on tap and does not take focus or close on outside touches.
     */
    private var focusable                                      : Boolean               = true
    private lateinit var numViews                              : ArrayList<TextView>

    fun interface OnChangeListener {
        fun onTextChanged(text: String)
    }

    init {
        inflate(context, R.layout.input_view, this)
        attrs?.let {
            val options = context.obtainStyledAttributes(it, R.styleable.carBoard)
            focusable = options.getBoolean(R.styleable.carBoard_carBoardFocusable, true)
            options.recycle()
        }
        numViews = arrayOf(
            findViewById<TextView>(R.id.num_1),
            findViewById<TextView>(R.id.num_2),
            findViewById<TextView>(R.id.num_3),
            findViewById<TextView>(R.id.num_4),
            findViewById<TextView>(R.id.num_5),
            findViewById<TextView>(R.id.num_6),
            findViewById<TextView>(R.id.num_7),
            findViewById<TextView>(R.id.num_8)
        ).toCollection(ArrayList<TextView>())
        if (focusable) setOnClickListener { showPopup() }
    }


    /**
     * Curried builder: given the parent, returns a function that adds one horizontal row per
     * array, with gravity 1 (CENTER_HORIZONTAL) and keys centred by gravity 17 (CENTER).
     */
    private val bindLetterView: (LinearLayout) -> ((Array<String>) -> Unit) = { b ->
        { v ->
            val layout = LinearLayout(context)
            layout.gravity = 1
            for (i in v) {
                val text = TextView(context)
                text.text = i
                text.gravity = 17
                text.background = ContextCompat.getDrawable(context, R.drawable.shape_bg)
                text.setTextColor(Color.parseColor("#333333"))
                val params = MarginLayoutParams(this.dpToPx(30F), this.dpToPx(36F))
                // Every row but the final one gets a bottom gap, found by comparing contents with
                // letters.last().
                if (!v.contentEquals(letters.last())) params.bottomMargin = dpToPx(4F)
                // Every key but the last in its row gets a right gap.
                if (!i.contentEquals(v.last())) params.rightMargin = dpToPx(4F)
                // The empty entry is the delete key, drawn wider with its own background and named.
                if (i.isEmpty()) {
                    params.width = dpToPx(52F)
                    text.text = "删除"
                    text.background = ContextCompat.getDrawable(context, R.drawable.input_view_delete_bg)
                }
                text.layoutParams = params
                text.setOnClickListener(createNumClickHandler(i))
                layout.addView(text)
            }
            b.addView(layout)
        }
    }

    /**
     * Given the parent and a column count c, returns a per-index callback that opens a new row
     * whenever the index is a multiple of c, then appends the key to the newest row; with 31
     * provinces and c = 9 rows start at 0, 9, 18 and 27, the last holding four keys.
     */
    private val bindProvinceView: (LinearLayout, Int) -> ((Int, String) -> Unit) = { b, c ->
        { i, item ->
            if (i.rem(c) == 0) {
                val l = LinearLayout(context)
                l.orientation = LinearLayout.HORIZONTAL
                l.gravity = Gravity.CENTER_HORIZONTAL
                b.addView(l)
            }
            b.getChildAt(b.childCount - 1)?.let {
                val p = (it as LinearLayout)
                val text = TextView(context)
                text.text = item
                text.gravity = 17
                text.background = ContextCompat.getDrawable(context, R.drawable.shape_bg)
                text.setTextColor(Color.parseColor("#333333"))
                val params = ViewGroup.MarginLayoutParams(dpToPx(33F), dpToPx(33F))
                // True for every index but the final one: i = 30 gives 31 / 31 = 1, so only that
                // key gets no bottom gap.
                if (provinces.size / (i + 1).toFloat() > 1) {
                    params.bottomMargin = dpToPx(4F)
                }
                // Skips the right gap at the end of each full row, e.g. i = 8 gives 9 % 9 = 0.
                if ((i + 1) % c != 0) {
                    params.rightMargin = dpToPx(4F)
                }
                text.layoutParams = params
                text.setOnClickListener { onProvinceClick(item, it) }
                p.addView(text)
            }
        }
    }

    private fun dpToPx(dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Rounds to the nearest pixel, e.g. 30 dp at density 2.75 gives 82.5 + 0.5 = 83.
        return (dpValue * scale + 0.5f).toInt()
    }

    private fun showPopup() {
        // The popup and both grids are built once; later calls reuse them and only reset focus and
        // visibility.
        if (popupWindow == null || popupWindow?.contentView == null) {

            // A FrameLayout stacks both grids in one spot, so only visibility decides which is
            // seen.
            val content = FrameLayout(context)
            content.setPadding(0, dpToPx(6F), 0, dpToPx(12F))
            content.setBackgroundColor(Color.parseColor("#C5CED6"))
            popupWindow = PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popupWindow?.contentView = content
            // 创建省份键盘布局
            provinceLayout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
            }
            provinces.forEachIndexed(bindProvinceView(provinceLayout, 9))
            content.addView(provinceLayout)
            // 创建字母数字键盘布局
            letterLayout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
            }
            letters.forEach(bindLetterView(letterLayout))
            content.addView(letterLayout)
            popupWindow?.animationStyle = R.style.view_slide_anim
        }
        //  设置popupWindow 是否允许获取焦点
        popupWindow?.isFocusable = focusable
        popupWindow?.isOutsideTouchable = focusable
        // 根据状态显示对应键盘
        if (numViews.get(0).text.isNotEmpty()) {
            provinceLayout.visibility = View.GONE
            letterLayout.visibility = View.VISIBLE
        } else {
            provinceLayout.visibility = View.VISIBLE
            letterLayout.visibility = View.GONE
        }
        popupWindow?.showAtLocation(this, Gravity.BOTTOM, 0, 0)
    }

    // 刷新数字输入框状态
    private fun refreshNumViews() {
        // Marks the first empty box blue and every other box plain; when all eight are filled none
        // is blue.
        var flag = false
        numViews.forEach {
            if (it.text.isEmpty() && !flag) {
                flag = true
                it.background = ContextCompat.getDrawable(context, R.drawable.input_view_blue_bg)
            } else {
                it.background = ContextCompat.getDrawable(context, R.drawable.input_view_shape_bg)
            }
        }
        listener?.onTextChanged(text)
    }

    // 创建数字点击事件处理器
    private var createNumClickHandler: (String) -> (View) -> Unit =
        { letter ->
            {
                // Delete clears the last non-empty box; once box one is empty the keyboard
                // animates back to provinces.
                if (letter.isEmpty()) {
                    numViews.lastOrNull { it.text.isNotEmpty() }?.text = ""
                    if (numViews[0].text.isEmpty()) animateSwitch(letterLayout, provinceLayout)
                } else {
                    // Letters go only into the first empty box, and never into box one, so they
                    // are ignored until a province is set; with every box full nothing changes.
                    numViews.firstOrNull { it.text.isEmpty() }
                        ?.let { if (it != numViews[0]) it.text = letter }
                }
                refreshNumViews()
            }
        }

    private fun animateSwitch(start: View, end: View) {
        // Puts the scale pivot at twice the content height, below the popup.
        popupWindow?.getContentView()?.setPivotY(popupWindow?.getContentView()!!.height.toFloat() * 2)
        val animatorSet = AnimatorSet()
        // Shrinks scaleY from 1 to 0 over 150 ms; its end listener swaps the grids while the
        // content is flat.
        val valueAnimator2 = ValueAnimator.ofFloat(1f, 0f)
        valueAnimator2.duration = 150
        val valueAnimator1 = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator1.duration = 150
        valueAnimator2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                start.visibility = View.GONE
                end.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        valueAnimator2.addUpdateListener { applyScaleOut(it) }
        valueAnimator1.addUpdateListener { applyScaleIn(it) }
        // The grow animation starts only after the shrink ends, so the swap happens between the
        // two.
        animatorSet.play(valueAnimator1).after(valueAnimator2)
        animatorSet.start()
    }

    private fun applyScaleOut(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        Log.d(this::class.java.simpleName, scale.toString())
        // Applied on every frame, with the value logged.
        popupWindow?.getContentView()?.scaleY = scale
    }

    // 应用缩放动画到视图的放大效果
    private fun applyScaleIn(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        Log.d(this::class.java.simpleName, scale.toString())
        // Same as the shrink, fed from the 0-to-1 animator.
        popupWindow?.getContentView()?.scaleY = scale
    }

    /**
     * Overwrites box one even if set, restyles, then animates to the letter grid.
     */
    private val onProvinceClick: (String, View) -> Unit = { province, _ ->
        numViews[0].text = province
        refreshNumViews()
        animateSwitch(provinceLayout, letterLayout)
    }

    fun setText(carNum: String) {
        // Clearing first keeps characters from an earlier, longer plate out of the result.
        numViews.forEach { it.text = "" }
        for (i in carNum.indices) {
            try {
                // Writes one character per box. Characters past the eighth throw
                // IndexOutOfBoundsException, which is caught and printed, so they are dropped.
                // Boxes past a shorter string are left empty.
                numViews[i].text = carNum.subSequence(i, i + 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Restyles and notifies the listener even when the string is empty.
        refreshNumViews()
    }

    val text: String
        get() {
        var string = ""
        // Empty boxes add nothing, so the result has no gaps, e.g. boxes "粤", "B" and six empty
        // give "粤B".
        numViews.forEach { string += it.text }
        return string
    }

    fun setOnChangeListener(listener: OnChangeListener?) {
        this.listener = listener
    }

    fun getOnChangeListener() = this.listener

    fun hideKeyboard() {
        // Returns without action when the popup was never built or is not showing.
        if (popupWindow == null || !(popupWindow?.isShowing ?: false)) return
        popupWindow?.dismiss()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In non-focusable mode the keyboard appears as soon as the view is attached, unless it is
        // already showing.
        if (!focusable && !(popupWindow?.isShowing ?: false)) showPopup()
    }
}
