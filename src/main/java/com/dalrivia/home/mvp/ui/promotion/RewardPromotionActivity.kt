/*
 * Hosts three PromotionFragment tabs, one each for status 0, 10 and -1, shown through a ViewPager
 * with a MagicIndicator tab strip. The selected page is tracked in currentFragment. A refresh
 * message arriving on the event bus reloads only that fragment.
 */
package com.dalrivia.home.mvp.ui.promotion

import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.BaseActivity
import com.mitetix.framework.base.adapter.ViewPagerFragmentAdapter
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.weight.MagicIndicatorUtils
import com.dalrivia.home.R
import com.dalrivia.home.databinding.ActivityRewardPromotionBinding
import com.dalrivia.home.mvp.ui.promotion.fragment.PromotionFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 奖励推广
 */
@Route(path = "/home/rewardPromotion")
class RewardPromotionActivity : BaseActivity<ActivityRewardPromotionBinding>(), ViewPager.OnPageChangeListener {

    /** 当前选中fragment */
    private lateinit var currentFragment: PromotionFragment

    /**
     * The order must match titleList, because index i holds the fragment for tab i and
     * onPageSelected reads it by position.
     */
    private val fragmentList = ArrayList<PromotionFragment>()

    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
        setTitle(this, getString(R.string.reward_promotion_text))
        val titleList = ArrayList<String>()
        titleList.add("待开始")
        titleList.add("进行中")
        titleList.add("已结束")
        fragmentList.add(PromotionFragment().withStatus(0))
        fragmentList.add(PromotionFragment().withStatus(10))
        fragmentList.add(PromotionFragment().withStatus(-1))
        viewBinding.rewardViewPager.adapter = ViewPagerFragmentAdapter(supportFragmentManager, fragmentList, titleList)
        // With three pages, a limit of 3 keeps every fragment alive while the user switches tabs.
        viewBinding.rewardViewPager.offscreenPageLimit = 3
        viewBinding.rewardViewPager.addOnPageChangeListener(this)
        MagicIndicatorUtils.initReward(titleList, viewBinding.rewardMagicIndicator, viewBinding.rewardViewPager)
        // This is set by hand because the ViewPager does not call onPageSelected for the initial
        // page. A refresh that arrives before any swipe therefore reaches the first tab.
        currentFragment = fragmentList[0]
    }

    override fun hasBackButton() = true

    override fun usesEventBus() = true

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        currentFragment = fragmentList[position]
    }

    override fun onPageScrollStateChanged(state: Int) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(bean: EventBusMessage) {
        // Only messages whose obj is a String and whose message equals refresh are acted on, and
        // they reload just the tab currently shown.
        if (bean.obj is String && bean.message == "refresh") {
            currentFragment.refreshData()
        }
    }
}
