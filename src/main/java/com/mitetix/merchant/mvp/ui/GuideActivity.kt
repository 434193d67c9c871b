/*
 * Guide screen that pages through three full-screen images with a dot indicator. The start
 * button's container is visible only on the last page. Tapping start routes to the review start
 * screen, closes this activity and records in GlobalSp that first use is done.
 */
package com.mitetix.merchant.mvp.ui

import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.extension.adjustSizeToScreen
import com.mitetix.framework.sp.GlobalSp
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.weight.StatusBarUtil
import com.mitetix.merchant.R
import com.mitetix.merchant.databinding.ActivityGuideBinding
import com.mitetix.merchant.mvp.contract.GuideContract
import com.mitetix.merchant.mvp.presenter.GuidePresenter
import com.dalrivia.banner.view.listener.AdapterCustomViewListener
import com.dalrivia.banner.view.listener.PagerChangeListener

/**
 * 引导页
 */
@Route(path = "/app/guide")
class GuideActivity : MVPActivityImpl<ActivityGuideBinding, GuidePresenter>(), GuideContract.View {

    /**
     * List order is page order, and the last index decides when the start container appears.
     */
    private val guideImages = mutableListOf(
        R.mipmap.guide1,
        R.mipmap.guide2,
        R.mipmap.guide3
    )

    override fun initView() {
        super.initView()
        // Leaving through this button is the only path in this class that marks first use as done.
        binding.guideStartTv.setOnClickListener { jumpToMain() }

        binding.guideViewPager.let { banner ->
            banner.setShowIndicator(this)
            banner.setIndicatorDotArray(arrayOf(R.drawable.dot_normal, R.drawable.dot_focused))
            banner.setData<Int>(guideImages, R.layout.guide_banner_item_layout, object : AdapterCustomViewListener<Int> {
                override fun onBindCustomView(data: Int, view: View, position: Int) {
                    val item = view.findViewById<ImageView>(R.id.banner_iv)
                    // Sizes each image from a 1080 by 1920 reference before setting the picture.
                    item.adjustSizeToScreen(1080f, 1920f)
                    item.setImageResource(data)
                }

                override fun onItemClick(data: Int, position: Int) {
                }
            })

            banner.setPagerChangeListener(object : PagerChangeListener {
                override fun onPageSelected(position: Int) {
                    // With three images, only position 2 shows the container. INVISIBLE keeps its
                    // layout space, so the pages do not shift when it appears.
                    binding.guideStartCv.visibility = if (position == guideImages.size - 1) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                }
            })
        }
    }

    override fun isFullScreen(): Boolean = true

    override fun initStatusBar() {
        super.initStatusBar()
        StatusBarUtil.setStatusBarStyle(this, true, true, 0)
    }

    /**
     * 跳转到主页
     */
    private fun jumpToMain() {
        RouteUtils.navigateTo("/app/reviewStart")
        finish()
        // Runs after navigation and finish, still within this click handler.
        GlobalSp.markFirstUseDone()
    }

}
