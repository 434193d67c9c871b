/*
 * Wraps a ViewPager2 and an IndicatorLayout in one FrameLayout and keeps them in step. setData
 * builds a BannerAdapter and hands it to applyAdapter, which resets the page, the dots and the
 * auto scroll loop. The page callback maps each selected page to its real item for the dots and
 * the listener, and snaps back from the extra end pages once scrolling settles. startAutoScroll is
 * the single gate for the timer: touches, attach and detach, setAutoScroll and the owner's
 * lifecycle all go through it or through stopAutoScroll, and lifecycle pausing applies only after
 * setShowIndicator has been given an owner.
 */
package com.dalrivia.banner.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.dalrivia.banner.view.listener.AdapterCustomViewListener
import com.dalrivia.banner.view.listener.AdapterViewListener
import com.dalrivia.banner.view.listener.PagerChangeListener

/**
 * 轮播图：ViewPager2 + 底部指示点。
 * 多于一张时首尾各多一页，滑到多出的页后无动画跳回对应的真实页，实现循环；
 * 开启自动轮播后由[AutoScrollUtils]定时翻页。
 */
class BannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val viewPager2: ViewPager2 = ViewPager2(context)
    private val indicator = IndicatorLayout(context)

    private var intervalTime = 3000L

    /**
     * Pause between two automatic page turns, in milliseconds.
     */
    val scrollIntervalTime: Long
        get() = intervalTime

    /**
     * How long one automatic page turn takes, in milliseconds.
     */
    val autoScrollTime: Int = 600

    /**
     * ViewPager2.ORIENTATION_HORIZONTAL (0) or ORIENTATION_VERTICAL (1).
     */
    val scrollOrientation: Int
        get() = viewPager2.orientation

    /**
     * 0 turns to the next page, anything else to the previous one.
     */
    val autoScrollDirector: Int = 0

    /**
     * What the caller asked for; a loop actually runs only while the other checks in
     * startAutoScroll also pass.
     */
    private var autoScroll = false
    /**
     * Non-null only while a loop runs; every start and stop first stops and clears it, so at most
     * one loop exists at a time.
     */
    private var autoScrollUtils: AutoScrollUtils? = null
    private var adapter: BannerAdapter<*>? = null
    /**
     * Number of real items. With more than one, pages 0 and dataSize + 1 are the extra copies; for
     * example, 3 items give pages 0 to 4, with the real items on pages 1 to 3.
     */
    private var dataSize = 0
    private var pagerChangeListener: PagerChangeListener? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Starts true, so without a lifecycle owner only the other checks in startAutoScroll decide
     * whether the loop runs.
     */
    private var resumed = true

    private var showIndicator = false

    /**
     * Held in one field so that removeObserver, both in the ON_DESTROY branch and in
     * setShowIndicator, removes the same instance that was added.
     */
    private val lifecycleObserver: LifecycleEventObserver = LifecycleEventObserver { source, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                resumed = true
                startAutoScroll()
            }

            Lifecycle.Event.ON_PAUSE -> {
                resumed = false
                stopAutoScroll()
            }

            Lifecycle.Event.ON_DESTROY -> {
                stopAutoScroll()
                // Removing itself and dropping the owner lets a later setShowIndicator start
                // clean, and the destroyed owner is no longer referenced.
                source.lifecycle.removeObserver(lifecycleObserver)
                lifecycleOwner = null
            }

            else -> {}
        }
    }

    init {
        // Added before the indicator, so the dots are drawn over the pages.
        addView(viewPager2, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val indicatorParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        indicatorParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        // Converts 8 dp to pixels; at density 3 this gives 24 px.
        indicatorParams.bottomMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics
        ).toInt()
        indicator.visibility = View.GONE
        addView(indicator, indicatorParams)

        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val realPosition = adapter?.toRealPosition(position) ?: position
                // The extra pages at both ends report the real item they show, so a listener
                // never sees the same page twice when the loop jumps back.
                if (dataSize > 1 && (position == 0 || position == dataSize + 1)) return
                indicator.setCurrent(realPosition)
                pagerChangeListener?.onPageSelected(realPosition)
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state != ViewPager2.SCROLL_STATE_IDLE || dataSize <= 1) return
                // Landed on an extra page: jump without animation to the real page it copies.
                when (viewPager2.currentItem) {
                    // A jump with smoothScroll false still reports onPageSelected for the real
                    // page, and that is where the dots and the listener catch up after the skipped
                    // extra page. For example, with 3 items page 0 jumps to page 3 and page 4
                    // jumps to page 1.
                    0 -> viewPager2.setCurrentItem(dataSize, false)
                    dataSize + 1 -> viewPager2.setCurrentItem(1, false)
                }
            }
        })
    }

    /**
     * Shows the page dots, and ties auto scrolling to the owner's lifecycle: it pauses while the
     * owner is paused and stops when it is destroyed.
     */
    fun setShowIndicator(owner: LifecycleOwner) {
        // One or zero items never show dots, because applyAdapter gives them a dot count of 0.
        indicator.visibility = if (dataSize > 1) View.VISIBLE else View.GONE
        showIndicator = true
        // Passing the same owner again does nothing, so the observer is never registered twice.
        if (lifecycleOwner !== owner) {
            lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
            lifecycleOwner = owner
            // Read up front so that an owner that is not yet resumed holds auto scroll back until
            // its ON_RESUME arrives.
            resumed = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            owner.lifecycle.addObserver(lifecycleObserver)
        }
    }

    /**
     * Drawable ids for the dots: [normal, focused].
     */
    fun setIndicatorDotArray(dots: Array<Int>) {
        // Missing entries become 0, which IndicatorLayout treats as its built-in dot; a
        // one-element array therefore sets only the normal dot.
        indicator.setDotDrawables(dots.getOrElse(0) { 0 }, dots.getOrElse(1) { 0 })
    }

    fun setAutoScroll(auto: Boolean) {
        autoScroll = auto
        // Turning it on may still start nothing if the checks in startAutoScroll fail. The flag is
        // kept so that a later lifecycle or attach event can start the loop.
        if (auto) startAutoScroll() else stopAutoScroll()
    }

    fun setScrollIntervalTime(time: Long) {
        intervalTime = time
        // AutoScrollUtils reads the interval once, so a running loop is restarted with it.
        if (autoScrollUtils != null) startAutoScroll()
    }

    fun setPagerChangeListener(listener: PagerChangeListener) {
        pagerChangeListener = listener
    }

    /**
     * Image pages from the default item layout; the listener loads each item into its ImageView.
     */
    fun <T> setData(list: List<T>, listener: AdapterViewListener<T>) {
        val bannerAdapter = BannerAdapter(list)
        bannerAdapter.imageLoader = { data, view, position ->
            listener.onBindImage(data, view as ImageView, position)
            view.setOnClickListener { listener.onItemClick(data, position) }
        }
        applyAdapter(bannerAdapter, list.size)
    }

    /**
     * Pages from the given item layout, which must hold an ImageView with id banner_iv; that
     * view is what the listener receives.
     */
    fun <T> setData(list: List<T>, @LayoutRes layoutId: Int, listener: AdapterCustomViewListener<T>) {
        val bannerAdapter = BannerAdapter(list, layoutId)
        bannerAdapter.imageLoader = { data, view, position ->
            listener.onBindCustomView(data, view, position)
            view.setOnClickListener { listener.onItemClick(data, position) }
        }
        applyAdapter(bannerAdapter, list.size)
    }

    private fun applyAdapter(bannerAdapter: BannerAdapter<*>, size: Int) {
        // Stopped first so the old loop never turns pages of the new adapter.
        stopAutoScroll()
        adapter = bannerAdapter
        dataSize = size
        viewPager2.adapter = bannerAdapter
        // A single item gets no dots at all rather than one lone dot.
        indicator.setDotCount(if (size > 1) size else 0)
        indicator.visibility = if (showIndicator && size > 1) View.VISIBLE else View.GONE
        if (size > 1) {
            // Page 1 is the first real item; page 0 is the copy of the last one.
            viewPager2.setCurrentItem(1, false)
        }
        // Sets the first real item's dot directly instead of relying on the page callback.
        indicator.setCurrent(0)
        startAutoScroll()
    }

    private fun startAutoScroll() {
        autoScrollUtils?.stop()
        autoScrollUtils = null
        // The old loop is already cleared, so an early return leaves none running. All four
        // conditions must hold: the loop is enabled, there is more than one item, the owner is
        // resumed and the view is attached.
        if (!autoScroll || dataSize <= 1 || !resumed || !isAttachedToWindow) return
        autoScrollUtils = AutoScrollUtils(this).start()
    }

    private fun stopAutoScroll() {
        autoScrollUtils?.stop()
        autoScrollUtils = null
    }

    /**
     * A finger on the banner holds the automatic turning until it is lifted.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> stopAutoScroll()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startAutoScroll()
        }
        // The event always goes on to the children, so the ViewPager2 still receives the drag that
        // paused the loop.
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A setData call before attachment cannot start the loop because of the attach check, so
        // the loop starts here.
        startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        super.onDetachedFromWindow()
    }
}
