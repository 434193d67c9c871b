/*
 * Bill screen with four tabs (all, income, expense, withdrawal), each backed by its own
 * BillListFragment in a ViewPager, plus a summary bar filled by the presenter. The selected tab
 * index is kept in currentTabType. It is passed as the type to getBillInfo and also picks the
 * summary label, so the order of titles and fragmentList must match. Picking a start or end date
 * stores it, reloads the summary, refreshes the visible list and flags the other lists to refresh
 * later. Summary results come back through showBillInfo.
 */
package com.dalrivia.home.mvp.ui.withdraw

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.Checkable
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.mitetix.framework.base.adapter.ViewPagerFragmentAdapter
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.BillInfoBean
import com.mitetix.framework.bean.BillListBean
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.showTimePicker
import com.mitetix.framework.utils.ArithUtils
import com.mitetix.framework.utils.DateUtils
import com.mitetix.framework.weight.MagicIndicatorUtils
import com.dalrivia.home.R
import com.dalrivia.home.databinding.ActivityBillBinding
import com.dalrivia.home.mvp.contract.BillContract
import com.dalrivia.home.mvp.presenter.BillPresenter
import com.dalrivia.home.mvp.ui.withdraw.fragment.BillListFragment

/**
 * 账单页面
 */

@Route(path = "/home/bill")
class BillActivity : MVPActivityImpl<ActivityBillBinding, BillPresenter>(), BillContract.View,
    ViewPager.OnPageChangeListener {
    /**
     * Always equals the selected ViewPager position, 0 to 3, where 0 is the all tab rather than
     * one of the types listed here.
     */
    private var currentTabType = 0        //类型 1 收入 2 支出 3 提现
    /**
     * Set to page 0 in setupViewPager and replaced on each page change. The date-picker callbacks
     * read it, so setupViewPager must run before any date is picked.
     */
    private lateinit var currentFragment: BillListFragment
    private val fragmentList = ArrayList<BillListFragment>()
    /**
     * Empty until a date is picked, then held in sdfYMD form and sent to getBillInfo as a range
     * bound.
     */
    var startDate = ""
    var endDate = ""
    override fun hasBackButton() = true
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {

    }

    /**
     * Each page change reloads the summary for the new tab, keeping the current date range.
     */
    override fun onPageSelected(position: Int) {
        currentFragment = fragmentList[position]
        currentTabType = position
        presenter?.getBillInfo(startDate, endDate, currentTabType, false)
    }

    private val titles: ArrayList<String> by lazy {
        ArrayList<String>().apply {
            add("全部")
            add("收入")
            add("支出")
            add("提现")
        }
    }

    private fun setupViewPager() {

        // Each fragment gets its own index as its argument, so position i carries type i.
        fragmentList.add(BillListFragment().newInstance(0))
        fragmentList.add(BillListFragment().newInstance(1))
        fragmentList.add(BillListFragment().newInstance(2))
        fragmentList.add(BillListFragment().newInstance(3))
        val adapter = ViewPagerFragmentAdapter(supportFragmentManager, fragmentList, titles)
        viewBinding.apply {
            billViewPager.adapter = adapter
            // A limit equal to the tab count, 4, keeps every page's fragment alive instead of
            // letting offscreen ones be destroyed.
            billViewPager.offscreenPageLimit = titles.size
            billViewPager.addOnPageChangeListener(this@BillActivity)

            //初始化MagicIndicator
            MagicIndicatorUtils.initReward(titles, billMagicIndicator, billViewPager)
        }
        currentFragment = fragmentList[0]
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        presenter?.getBillInfo(startDate, endDate, currentTabType, false)
    }

    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
        setTitle(this,getString(R.string.bill_detail_text))
        setupViewPager()
        viewBinding.apply {
            startTimeTv.text = "开始日期"
            // Each initView run resets both labels and both dates, so the screen starts with no
            // date range.
            startDate = ""
            startTimeTv.setOnClickListener {
                //防止800毫秒内重复点击
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getLastClickTime(startTimeTv) > 800L || startTimeTv is Checkable) {
                    setLastClickTime(startTimeTv, currentTimeMillis)
                    // Opens the picker with the current startDate, which is empty before the first
                    // pick. The chosen date is stored in sdfYMD form for requests and shown in
                    // sdfChineseMD form.
                    this@BillActivity.showTimePicker(startDate, OnTimeSelectListener { date, _ ->
                        startDate = DateUtils.sdfYMD.format(date)
                        startTimeTv.text = DateUtils.sdfChineseMD.format(date)
                        presenter?.getBillInfo(startDate, endDate, currentTabType, false)
                        currentFragment.onRefresh()
                        // Only the visible list reloads now; the others are marked with
                        // setNeedRefresh(true) instead of loading at once.
                        fragmentList.filter { it != currentFragment }.forEach {
                            it.setNeedRefresh(true)
                        }
                    })
                }
            }
            endTimeTv.text = "结束日期"
            endDate = ""
            endTimeTv.setOnClickListener {
                //防止800毫秒内重复点击
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getLastClickTime(endTimeTv) > 800L || endTimeTv is Checkable) {
                    setLastClickTime(endTimeTv, currentTimeMillis)
                    // Same flow as the start date, applied to endDate and endTimeTv.
                    this@BillActivity.showTimePicker(endDate, OnTimeSelectListener { date, _ ->
                        endDate = DateUtils.sdfYMD.format(date)
                        endTimeTv.text = DateUtils.sdfChineseMD.format(date)
                        presenter?.getBillInfo(startDate, endDate, currentTabType, false)
                        currentFragment.onRefresh()
                        fragmentList.filter { it != currentFragment }.forEach {
                            it.setNeedRefresh(true)
                        }
                    })
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showBillInfo(data: BillInfoBean) {
        //incomeTipTv incomeTv sumTv
        viewBinding.apply {
            sumTv.text = "共计${data.totalCount}笔，合计"
            // Indexed by currentTabType, so the label follows the selected tab.
            incomeTipTv.text = titles[currentTabType]
            // Tab 0 shows the gap between income and expense as larger minus smaller. For example,
            // addAmount 50 and expendAmount 80 gives subtract2(80, 50). Equal amounts take the
            // else branch.
            when (currentTabType) {
                0 -> {
                    if (data.addAmount > data.expendAmount) {
                        incomeTv.text = ArithUtils.subtract2(data.addAmount, data.expendAmount)
                    } else {
                        incomeTv.text = ArithUtils.subtract2(data.expendAmount, data.addAmount)
                    }
                }
                1 -> {
                    incomeTv.text = "${data.addAmount}"
                }
                2 -> {
                    incomeTv.text = "${data.expendAmount}"
                }
                3 -> {
                    // The withdrawal tab shows the amount field rather than addAmount or
                    // expendAmount.
                    incomeTv.text = "${data.amount}"
                }
            }
        }
    }


    override fun showBillList(data: List<BillListBean>, isLast: Boolean) {
    }

    override fun showEmpty() {
    }
}
