/*
 * Shows warning messages in four swipeable tabs, each a WarnMessageListFragment that loads its own
 * pages of data for one status value. The activity builds the fragments and the title list in the
 * same order and hands both to ViewPagerFragmentAdapter. It then ties the MagicIndicator tab strip
 * to the pager through MagicIndicatorUtils. Its own list and empty-view callbacks receive nothing
 * here, because the lists are loaded inside the fragments.
 */
package com.dalrivia.user.mvp.ui.warn

import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.adapter.ViewPagerFragmentAdapter
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.WarnMessageInfoBean
import com.mitetix.framework.extension.setTitleBar
import com.mitetix.framework.weight.MagicIndicatorUtils
import com.dalrivia.user.databinding.ActivityWarnMessageBinding
import com.dalrivia.user.mvp.contract.WarnMessageContract
import com.dalrivia.user.mvp.presenter.WarnMessagePresenter

@Route(path = "/user/warnMessage")
class WarnMessageActivity :
    MVPActivityImpl<ActivityWarnMessageBinding, WarnMessagePresenter>(),
    WarnMessageContract.View, ViewPager.OnPageChangeListener {

    private val fragments = ArrayList<WarnMessageListFragment>()

    /**
     * Tab titles, where index i labels fragments[i], so this order must match the order in which
     * fragments are added below.
     */
    private val mTitles: ArrayList<String> by lazy {
        ArrayList<String>().apply {
            add("全部")
            add("已处理")
            add("已忽略")
            add("未处理")
        }

    }

    override fun hasBackButton(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        setTitleBar("告警信息")
        initViewPager2()
    }

    /**
     * 设置ViewPager
     */
    private fun initViewPager2() {
        // Status values -1, 1, 2 and 0 go to tabs 0 to 3 in that order, and reordering only one of
        // the two lists would put a list under the wrong title.
        fragments.add(WarnMessageListFragment().newInstance(-1))
        fragments.add(WarnMessageListFragment().newInstance(1))
        fragments.add(WarnMessageListFragment().newInstance(2))
        fragments.add(WarnMessageListFragment().newInstance(0))

        viewBinding.msgViewPager.adapter = ViewPagerFragmentAdapter(supportFragmentManager, fragments, mTitles)

        // With four pages and a limit of four, every tab stays retained, so switching tabs does
        // not rebuild a list or reload its data.
        viewBinding.msgViewPager.offscreenPageLimit = mTitles.size
        viewBinding.msgViewPager.addOnPageChangeListener(this)
        MagicIndicatorUtils.initReward(mTitles, viewBinding.msgMagicIndicator, viewBinding.msgViewPager)

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }


    override fun showWarnMessageList(list: List<WarnMessageInfoBean>, isLast: Boolean) {

    }

    override fun showEmptyView() {
    }


}
