/*
 * Shows orders in three ViewPager tabs, each an OrderFragment with its own status filter, under a
 * shared filter bar for start date, end date and order type. Route extras injected by ARouter set
 * the starting dates, the starting tab and whether the screen is in today mode. Each filter change
 * refreshes only the tab held in currentFragment and sets reloadOnResume on the other tabs.
 * currentFragment follows page selection, and EventBus messages handled on the main thread also
 * refresh it.
 */
package com.dalrivia.home.mvp.ui.order

import android.graphics.Paint
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.mitetix.framework.base.BaseActivity
import com.mitetix.framework.base.adapter.ViewPagerFragmentAdapter
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.showTimePicker
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.utils.DateUtils
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.weight.MagicIndicatorUtils
import com.dalrivia.home.R
import com.dalrivia.home.databinding.ActivityOrderBinding
import com.dalrivia.home.mvp.ui.order.fragment.OrderFragment
import com.lxj.xpopup.XPopup
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/order")
class OrderActivity : BaseActivity<ActivityOrderBinding>(), ViewPager.OnPageChangeListener {

    /**
     * Index order matches the title list built in initView, so tab i shows fragmentList[i].
     */
    private val fragmentList = arrayListOf<OrderFragment>()

    /**
     * Assigned at the end of initView and on each page selection. The filter callbacks and
     * onMessage read it, so they rely on initView having finished.
     */
    private lateinit var currentFragment: OrderFragment

    /**
     * Not a route extra: it starts null, the bottom list sets it to 1 or 2, and reset sets it back
     * to null.
     */
    var orderType:Int? = null

    /**
     * When true, initView hides both date labels and reset leaves startTime and endTime as they
     * are.
     */
    @Autowired()
    @JvmField
    var isToday: Boolean = false

    @Autowired()
    @JvmField
    var currentPosition: Int = 0

    /**
     * Expected in the sdfYMD pattern, because initView parses it with that format; an empty string
     * means no start date.
     */
    @Autowired()
    @JvmField
    var startTime: String = ""
    @Autowired()
    @JvmField
    var endTime: String = ""

    override fun usesEventBus(): Boolean = true

    override fun hasBackButton(): Boolean = true

    // Hides the filter area for today's orders when no order type is selected
    fun checkFilterVisibility() {
        // This only ever sets GONE; nothing in this class makes the bar visible again.
        if (isToday && orderType == null) {
            viewBinding.topLl.visibility = View.GONE
        }
    }

    override fun initView() {
        super.initView()
        // Must run before the @Autowired fields below are read, since this call fills them from
        // the route extras; otherwise they keep their defaults.
        ARouter.getInstance().inject(this)

        setTitle(this, getString(R.string.home_order_text))

        val titleList = arrayListOf<String>("全部订单","已完成","退款")
        fragmentList.add(OrderFragment().newInstance())
        // Statuses 10 and 40 are passed through unchanged; the first tab passes no status.
        fragmentList.add(OrderFragment().newInstance(status = 10))
        fragmentList.add(OrderFragment().newInstance(status = 40))
        viewBinding.orderViewPager.adapter = ViewPagerFragmentAdapter(supportFragmentManager, fragmentList,titleList)
        viewBinding.orderViewPager.addOnPageChangeListener(this)
            //预加载
        viewBinding.orderViewPager.offscreenPageLimit = fragmentList.size

        MagicIndicatorUtils.init(titleList,viewBinding.orderMagicIndicator,viewBinding.orderViewPager)

        if (isToday) {
            viewBinding.startDateTv.visibility = View.GONE
            viewBinding.endDateTv.visibility = View.GONE
        }
        if (startTime.isNullOrEmpty()) {
            startTime = ""
            viewBinding.startDateTv.text = "开始日期"
        } else {
            viewBinding.startDateTv.text =
                DateUtils.sdfChineseMD.format(DateUtils.sdfYMD.parse(startTime))
        }
        viewBinding.startDateTv.singleClick {
            showTimePicker(startTime, OnTimeSelectListener { date, _ ->
                startTime = DateUtils.sdfYMD.format(date)
                viewBinding.startDateTv.text = DateUtils.sdfChineseMD.format(date)

                // Only the visible tab reloads now. The other tabs are marked through reloadOnResume
                // so they reload when next shown.
                currentFragment.onRefresh()
                fragmentList.filter { it != currentFragment }.forEach {
                    it.reloadOnResume = true
                }
            })
        }



        if (endTime.isNullOrEmpty()) {
            endTime = ""
            viewBinding.endDateTv.text = "结束日期"
        } else {
            viewBinding.endDateTv.text =
                DateUtils.sdfChineseMD.format(DateUtils.sdfYMD.parse(endTime))
        }
        viewBinding.endDateTv.singleClick {
            showTimePicker(endTime, OnTimeSelectListener { date, _ ->
                endTime = DateUtils.sdfYMD.format(date)
                viewBinding.endDateTv.text = DateUtils.sdfChineseMD.format(date)

                currentFragment.onRefresh()
                fragmentList.filter { it != currentFragment }.forEach {
                    it.reloadOnResume = true
                }
            })
        }

        viewBinding.selectOrderTypeTv.singleClick {
            XPopup.Builder(this)
                .hasShadowBg(true)
                .asBottomList(null, arrayOf("商品订单", "补零订单")
                ) { position, text ->
                    viewBinding.selectOrderTypeTv.text = text
                    // Turns the list index into a 1-based type: the first entry gives 1 and the
                    // second gives 2.
                    orderType =position+1

                    currentFragment.onRefresh()
                    fragmentList.filter { it != currentFragment }.forEach {
                        it.reloadOnResume = true
                    }
                }
                .show()
        }

        viewBinding.resetTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG


        viewBinding.resetTv.singleClick {
            // In today mode only the order type is cleared, because the date labels are hidden and
            // the routed dates are kept.
            if (!isToday) {
                viewBinding.startDateTv.text = "开始日期"
                startTime = ""
                viewBinding.endDateTv.text = "结束日期"
                endTime = ""
            }
            orderType = null
            viewBinding.selectOrderTypeTv.text = "订单类型"
            currentFragment.onRefresh()
            fragmentList.filter { it != currentFragment }.forEach {
                it.reloadOnResume = true
            }
        }

        // currentPosition comes from the route and must be 0, 1 or 2, or this list lookup throws.
        currentFragment = fragmentList[currentPosition]
        viewBinding.orderMagicIndicator.onPageSelected(currentPosition)
        // The page listener is already registered, so a change of page here also goes through
        // onPageSelected.
        viewBinding.orderViewPager.currentItem = currentPosition
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(bean: EventBusMessage) {
        // A pay-success refresh returns early, so a message that matches both checks triggers only
        // one refresh.
        if (bean.obj is String && bean.obj == "paySuccess" && bean.message == "refresh") {
            currentFragment.onRefresh()
            return
        }

        // Unlike the filter changes, these events refresh only the visible tab and do not flag the
        // other tabs.
        if (bean.message == "refreshRefundOrder"){
            LogX.print("处理了退款订单，刷新订单界面")
            currentFragment.onRefresh()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        if (currentPosition == 2) {
            currentPosition = 0
        }
        // Keeps the filter callbacks and onMessage pointed at the page that is now shown.
        currentFragment = fragmentList[position]
    }

}
