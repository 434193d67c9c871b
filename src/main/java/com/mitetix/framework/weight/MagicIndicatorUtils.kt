/*
 * Builds MagicIndicator tab strips in several visual styles and ties each one to a ViewPager.
 * Every function follows the same sequence. It creates a CommonNavigator on the indicator's
 * context and gives it an anonymous adapter. The adapter reports the tab count from the title list
 * and supplies one indicator plus one title view per index. The function then installs the
 * navigator on the MagicIndicator and calls ViewPagerHelper.bind, so page scrolls drive the strip,
 * while clicking a title sets viewPager.currentItem. A null title list yields zero tabs. The
 * styles differ in indicator shape, title view type and how colours are chosen.
 */
package com.mitetix.framework.weight

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.dpToPxFloat
import com.mitetix.framework.extension.setRippleBackground
import com.dalrivia.resoures.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * MagicIndicator 工具类
 *
 * 功能：提供多种 Tab 样式的统一初始化方法，并与 ViewPager 绑定
 */
object MagicIndicatorUtils {

    /**
     * 基础线性指示器 Tab
     *
     * 样式：下划线指示器 + 颜色渐变文字标签
     */
    fun init(
        tabTitles: List<String>?,
        magicIndicator: MagicIndicator,
        viewPager: ViewPager,
        focusColor: String = "#26B373"
    ) {
        val commonNavigator = CommonNavigator(magicIndicator.context)
        // Adjust mode makes the navigator share the indicator's width among all titles instead of
        // laying them out at natural width in a scrolling row.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            // A null list gives a count of 0, so the navigator never asks for title views and the
            // strip stays empty.
            override fun getCount(): Int = tabTitles?.size ?: 0

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_MATCH_EDGE stretches the underline across the whole width of the
                    // selected title.
                    mode = LinePagerIndicator.MODE_MATCH_EDGE
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so focusColor must be a form such as "#RRGGBB". The parse runs when
                    // the navigator builds the indicator, not when init is called.
                    setColors(Color.parseColor(focusColor))
                    lineHeight = 2f.dpToPxFloat()
                }
            }

            // The navigator asks only for indices below getCount. With a null list the count is 0,
            // so the !! below is not reached.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTitleView = ColorTransitionPagerTitleView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    normalColor = context.getColor(R.color.color_999999)
                    // ColorTransitionPagerTitleView blends between normalColor and selectedColor
                    // as the swipe progresses, rather than switching at the end.
                    selectedColor = Color.parseColor(focusColor)
                    text = tabTitles!![index]
                    // The click only changes the page. The indicator and colours follow through
                    // the page callbacks that ViewPagerHelper forwards.
                    setOnClickListener { viewPager.currentItem = index }
                }
                colorTitleView.setRippleBackground()
                return colorTitleView
            }
        }
        magicIndicator.navigator = commonNavigator
        // Bind runs after the navigator is installed, so the scroll callbacks the helper forwards
        // to the MagicIndicator reach this navigator.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    /**
     * 固定宽度下划线样式 Tab
     *
     * 样式：自定义布局文字 + 指定宽度的下划线
     */
    fun initExactly(
        tabTitles: List<String>?,
        magicIndicator: MagicIndicator,
        viewPager: ViewPager,
        focusColor: String = "#26B373",
        lineWidth: Int
    ) {
        val commonNavigator = CommonNavigator(magicIndicator.context)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int = tabTitles?.size ?: 0

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    lineHeight = 2f.dpToPxFloat()
                    this.lineWidth = lineWidth.toFloat().dpToPxFloat()
                    // MODE_EXACTLY draws the line at exactly lineWidth, centred under the title,
                    // whatever the title's width.
                    this.mode = LinePagerIndicator.MODE_EXACTLY
                    setColors(Color.parseColor(focusColor))
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val inflatedView = LayoutInflater.from(context)
                    .inflate(com.mitetix.framework.R.layout.item_exact_tab, null)
                // The item_exact_tab layout must contain a TextView with id tv, because
                // findViewById returns null otherwise and the next line would fail.
                val textView = inflatedView.findViewById<TextView>(com.mitetix.framework.R.id.tv)
                textView.text = tabTitles?.get(index)
                commonPagerTitleView.setContentView(inflatedView)
                // Colours switch at once on select and deselect. The empty onLeave and onEnter
                // mean there is no colour blend during a swipe.
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            textView.setTextColor(Color.parseColor(focusColor))
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            // This grey comes from the framework module's R, while init reads
                            // color_999999 from the resources module's R.
                            textView.setTextColor(context.getColor(com.mitetix.framework.R.color.color_999999))
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }
                    }
                // The listener goes on the outer CommonPagerTitleView, so a tap anywhere in the
                // cell selects the page.
                commonPagerTitleView.setOnClickListener { viewPager.currentItem = index }
                return commonPagerTitleView
            }
        }
        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    /**
     * 消息 Tab - 带图标样式
     *
     * 样式：图标 + 文字组合，图标通过回调设置
     */
    fun initForMessage(
        tabTitles: List<String>?,
        magicIndicator: MagicIndicator,
        viewPager: ViewPager,
        focusColor: String = "#26B373",
        callback: (index: Int, messageIcon: ImageView) -> Unit
    ) {
        val commonNavigator = CommonNavigator(magicIndicator.context)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int = tabTitles?.size ?: 0

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    lineHeight = 2f.dpToPxFloat()
                    // Unlike initExactly, the underline width is fixed at 30 dp, and callers
                    // cannot change it.
                    lineWidth = 30f.dpToPxFloat()
                    mode = LinePagerIndicator.MODE_EXACTLY
                    setColors(Color.parseColor(focusColor))
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val inflatedView = LayoutInflater.from(context)
                    .inflate(com.mitetix.framework.R.layout.item_message_tab, null)
                val textView = inflatedView.findViewById<TextView>(com.mitetix.framework.R.id.tv)
                // The item_message_tab layout must hold an ImageView with id iv, because the
                // callback receives it as a non-null ImageView.
                val messageIcon = inflatedView.findViewById<ImageView>(com.mitetix.framework.R.id.iv)
                // The callback runs synchronously each time this title view is built, before the
                // text is set, which lets the caller choose or hide the icon for that index.
                callback(index, messageIcon)
                textView.text = tabTitles?.get(index)
                commonPagerTitleView.setContentView(inflatedView)
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            textView.setTextColor(Color.parseColor(focusColor))
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            textView.setTextColor(context.getColor(com.mitetix.framework.R.color.color_999999))
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }
                    }
                commonPagerTitleView.setOnClickListener { viewPager.currentItem = index }
                return commonPagerTitleView
            }
        }
        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    /**
     * 订单评价 Tab - 按钮样式
     *
     * 样式：无指示器，按钮选中态切换文字颜色
     */
    fun initOrderEvaluation(
        tabTitles: List<String>?,
        magicIndicator: MagicIndicator,
        viewPager: ViewPager
    ) {
        val commonNavigator = CommonNavigator(magicIndicator.context)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int = tabTitles?.size ?: 0

            // Returning null means no indicator is drawn. The selected tab is shown only by the
            // button's own selected state and text colour.
            override fun getIndicator(context: Context): IPagerIndicator? = null

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val textView =
                    LayoutInflater.from(context)
                        .inflate(com.mitetix.framework.R.layout.item_evaluation_layout, null) as TextView
                textView.text = tabTitles?.get(index)
                textView.setTextColor(R.drawable.selector_evaluation_text_color)
                // This selector background reacts to the isSelected flag toggled in the listener
                // below, which draws the button's selected look.
                textView.setBackgroundResource(R.drawable.selector_bg_evaluation)
                commonPagerTitleView.setContentView(textView)
                // Replacing the params after setContentView fixes the button at 48 by 24 dp and
                // centres it inside the title cell, instead of letting it fill the cell.
                val lp = FrameLayout.LayoutParams(48.dpToPx(), 24.dpToPx())
                lp.gravity = Gravity.CENTER
                textView.layoutParams = lp
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            textView.isSelected = true
                            // Setting the colour explicitly here, and again in onDeselected,
                            // decides what the text looks like after each selection change.
                            textView.setTextColor(context.getColor(R.color.theme_color))
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            textView.isSelected = false
                            textView.setTextColor(context.getColor(R.color.color_333333))
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }
                    }
                commonPagerTitleView.setOnClickListener {
                    viewPager.currentItem = index
                }
                return commonPagerTitleView
            }
        }
        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    /**
     * 奖励 Tab - 下划线指示器样式
     *
     * 样式：MODE_MATCH_EDGE 模式下划线 + 颜色渐变文字标签
     */
    fun initReward(
        tabTitles: List<String>?,
        magicIndicator: MagicIndicator,
        viewPager: ViewPager
    ) {
        val commonNavigator = CommonNavigator(magicIndicator.context)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            // The count comes from the same list that the title views index into. A null list
            // therefore shows no tabs.
            override fun getCount(): Int = tabTitles?.size ?: 0

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // The colour comes from the theme_color resource rather than a parsed string,
                    // so there is no focusColor parameter and no parse failure to guard against.
                    setColors(context.getColor(R.color.theme_color))
                    lineHeight = 2f.dpToPxFloat()
                    mode = LinePagerIndicator.MODE_MATCH_EDGE
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTitleView = ColorTransitionPagerTitleView(context).apply {
                    // The text is 15 sp here, against 14 sp in init, which is otherwise the same
                    // style.
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    normalColor = context.getColor(R.color.color_999999)
                    selectedColor = context.getColor(R.color.theme_color)
                    // As in init, this !! is reached only when getCount is above 0, which requires
                    // a non-null list.
                    text = tabTitles!![index]
                    setOnClickListener { viewPager.currentItem = index }
                }
                colorTitleView.setRippleBackground()
                return colorTitleView
            }
        }
        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    /**
     * 圆角短线指示器样式 Tab
     *
     * 效果描述：
     * - 固定宽度的圆角短线指示器，带加速/减速插值动画
     * - 文字颜色渐变
     */
    fun initRoundedLine(
        tabTitles: List<String>?,
        magicIndicator: MagicIndicator,
        viewPager: ViewPager
    ) {
        // 创建导航器
        val commonNavigator = CommonNavigator(magicIndicator.context)
        // 设置导航器自适应模式
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tabTitles?.size ?: 0
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    // All three sizes are converted from dp by UIUtil.dip2px. The 3 dp radius is
                    // half of the 6 dp height, so both ends of the 10 dp line are fully rounded.
                    lineHeight = UIUtil.dip2px(context, 6.0).toFloat()
                    lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
                    roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                    // LinePagerIndicator moves the line's leading edge with startInterpolator and
                    // its trailing edge with endInterpolator. Using different curves makes the
                    // line stretch and then shrink back as it moves between tabs.
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(context.getColor(R.color.theme_color))
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.apply {
                    // No text size is set, so titles use the view's default size, unlike init and
                    // initReward.
                    text = tabTitles?.get(index)
                    normalColor = context.getColor(R.color.color_999999)
                    selectedColor = context.getColor(R.color.theme_color)
                    setOnClickListener { viewPager.currentItem = index }
                }
                return colorTransitionPagerTitleView
            }
        }
        // 设置到 MagicIndicator 控件中
        magicIndicator.navigator = commonNavigator
        // 绑定 ViewPager
        ViewPagerHelper.bind(magicIndicator, viewPager)

    }

    /**
     * WrapPagerIndicator 背景色包裹样式 Tab
     *
     * 效果描述：
     * - 指示器以背景色形式包裹文字
     * - 文字颜色在选中态变化
     */
    fun initWrapBackground(
        tabTitles: List<String>?,
        magicIndicator: MagicIndicator,
        viewPager: ViewPager
    ) {
        val commonNavigator = CommonNavigator(magicIndicator.context)
        // Adjust mode is left off, so titles keep their natural widths and the strip scrolls when
        // they are wider than the indicator.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tabTitles?.size ?: 0
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return WrapPagerIndicator(context).apply {
                    // WrapPagerIndicator fills a rounded block behind the current title, and that
                    // block is sized to the title's text rather than to the whole cell.
                    fillColor = context.getColor(R.color.color_aa97F7C7)
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // SimplePagerTitleView switches between normalColor and selectedColor only when
                // selection changes, with no blend during a swipe.
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.apply {
                    text = tabTitles?.get(index)
                    normalColor = context.getColor(R.color.color_333333)
                    selectedColor = context.getColor(R.color.theme_color)
                    // The click changes the page, and the wrap indicator then slides to the new
                    // title through the bound page callbacks.
                    setOnClickListener { viewPager.currentItem = index }
                }
                return simplePagerTitleView
            }
        }
        magicIndicator.navigator = commonNavigator
        // Bind comes last, after the navigator is in place, which matches the order used by every
        // other function here.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }
}
