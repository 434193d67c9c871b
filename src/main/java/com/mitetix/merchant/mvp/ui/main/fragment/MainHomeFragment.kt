/*
 * Drives the merchant home screen. initData first paints the stored merchant and the cached
 * MainHomeBean, then loadHome asks the presenter for home data, seven-day income and banners. The
 * presenter answers through the View callbacks, which fill the binding, set badges on the shared
 * UserFuncBean items and draw the bar chart. homeBean and days keep the latest answers for later
 * taps, the amount toggle and the axis formatter. Pull-to-refresh and refresh() both reach
 * loadHome, and showHomeData stops the spinner.
 */
package com.mitetix.merchant.mvp.ui.main.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.mitetix.framework.base.mvp.MvpFragmentImp
import com.mitetix.framework.bean.BannerBean
import com.mitetix.framework.bean.HydroPowerBean
import com.mitetix.framework.bean.MainHomeBean
import com.mitetix.framework.bean.MerchantDayIncomeBean
import com.mitetix.framework.bean.MerchantMessageBean
import com.mitetix.framework.extension.setupRefreshLayout
import com.mitetix.framework.sp.GlobalSp
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.DateUtils
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.weight.StatusBarUtil
import com.mitetix.merchant.R
import com.mitetix.merchant.adapter.HomeFunctionAdapter
import com.mitetix.merchant.bean.UserFuncBean
import com.mitetix.merchant.databinding.NewFragmentMainHomeBinding
import com.mitetix.merchant.formatter.NumAxisValueFormatter
import com.mitetix.merchant.formatter.XYMarkerViewForHome
import com.mitetix.merchant.mvp.contract.MainHomeContract
import com.mitetix.merchant.mvp.presenter.MainHomePresenter
import com.mitetix.merchant.mvp.ui.main.MainActivity
import com.mitetix.merchant.utils.ImageUtils
import com.dalrivia.banner.view.listener.AdapterViewListener
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 首页
 */
class MainHomeFragment : MvpFragmentImp<NewFragmentMainHomeBinding, MainHomePresenter>(), MainHomeContract.View {

    /**
     * Null until the first showHomeData; until then the amounts fall back to "0" and openWallet
     * sends a null balance.
     */
    private var homeBean: MainHomeBean? = null

    // 水电缴费、检测记录：有待处理时显示提示
    private val powerFunc = UserFuncBean(R.mipmap.ic_light_on, "水电缴费", null, jumpPath = "/user/hydroPower")
    private val checkFunc = UserFuncBean(R.mipmap.ic_test_pass, "检测记录", null, jumpPath = "/user/detectionRecord")
    /**
     * Holds the very powerFunc and checkFunc objects, so the callbacks change their badge fields
     * in place and notifyDataSetChanged redraws them. List order is grid order, which the click
     * listener relies on when it indexes funcList by position.
     */
    private val funcList = mutableListOf(
        powerFunc, checkFunc,
        UserFuncBean(R.mipmap.ic_fun_card2, "押金管理", null, jumpPath = "/user/depositManager"),
        UserFuncBean(R.mipmap.ic_fun_inout_vouchers2, "我的资产", null, jumpPath = "/user/userAssets/")
    )
    private lateinit var funcAdapter: HomeFunctionAdapter
    /**
     * The axis formatter reads this field by bar index whenever labels are drawn.
     */
    private var days = listOf<MerchantDayIncomeBean>()

    /**
     * Returns a new fragment whose arguments carry title; nothing from the receiving instance is
     * used.
     */
    fun newInstance(title: String): MainHomeFragment = MainHomeFragment().apply {
        arguments = Bundle().apply { putString("title", title) }
    }

    override fun initView() {
        super.initView()
        binding.fragment = this
        (binding.titleLayout.layoutParams as RelativeLayout.LayoutParams).apply {
            // Adds the status bar height to the margin from the layout so the title sits below the
            // status bar. The params are reassigned so the new margin takes effect.
            topMargin += StatusBarUtil.getStatusBarHeight(hostActivity)
            binding.titleLayout.layoutParams = this
        }
        funcAdapter = HomeFunctionAdapter(funcList)
        // Four columns, so the four entries in funcList fill exactly one row.
        binding.functionRv.layoutManager = GridLayoutManager(hostActivity, 4)
        binding.functionRv.adapter = funcAdapter
        funcAdapter.setOnItemClickListener { _, _, position -> openUrl(funcList[position].jumpPath) }
        binding.incomeBarChat.setNoDataText(getString(R.string.res_no_data_text))
        binding.refreshLayout.apply {
            setupRefreshLayout(hostActivity)
            setOnRefreshListener { loadHome() }
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        MerchantSp.getMerchantBean()?.let {
            binding.userName = it.name
            binding.marketName = it.marketName
            ImageUtils.loadImage(hostActivity, it.logoUrl, binding.userAvatarIv)
        }
        // A cached bean from the last showHomeData is drawn at once, and loadHome then replaces it
        // with fresh data.
        MerchantSp.mainHomeBean?.let { showHomeData(it) }
        loadHome()
    }

    override fun onResumeLoad() {
        super<MvpFragmentImp>.onResumeLoad()
        // The unread count is asked for on every resume, while the home data loads only on init
        // and refresh.
        presenter?.getMessageCountUnread(this)
    }

    private fun loadHome() {
        presenter?.getHomeData()
        presenter?.refreshHome()
        // 近7天收入
        val calendar = Calendar.getInstance()
        val end = DateUtils.sdfYMD.format(calendar.time)
        // Going back six days gives seven days with both ends included. For example, day 10 gives
        // a start on day 4; earlier days roll back into the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -6)
        val start = DateUtils.sdfYMD.format(calendar.time)
        binding.dateTv.text = "$start ~ $end"
        presenter?.getDayIncomeData(start, end)
        // A successful banner load shows the card and binds the pager; a failure hides the card,
        // so no empty banner area is left.
        presenter?.getBanner(success = { list ->
            binding.bannerCv.visibility = View.VISIBLE
            binding.guideViewPager.setData(list, object : AdapterViewListener<BannerBean> {
                override fun onBindImage(data: BannerBean, imageView: ImageView, position: Int) {
                    ImageUtils.loadImage(hostActivity, data.imgUrl, imageView)
                }

                override fun onItemClick(data: BannerBean, position: Int) {
                    RouteUtils.toBannerJumpActivity(data)
                }
            })
        }, onFail = { binding.bannerCv.visibility = View.GONE })
    }

    /**
     * 手动触发刷新
     */
    fun refresh() {
        // Ignores the call while a refresh is already showing, so repeated taps do not start extra
        // loads.
        if (binding.refreshLayout.isRefreshing) return
        lifecycleScope.launch {
            binding.refreshLayout.isRefreshing = true
            binding.nsv.scrollTo(0, 0)
            delay(1000)
            // Calls the listener installed in initView directly, so this path runs loadHome just
            // as a pull does.
            binding.refreshLayout.onRefreshListener?.onRefresh()
        }
    }

    override fun showHomeData(bean: MainHomeBean) {
        homeBean = bean
        // Caching the bean lets the next initData draw it before the network answers.
        MerchantSp.mainHomeBean = bean
        showAmounts()
        // For example, foodCheckFailedNum 3 flags the entry with "3项不合格"; 0 clears both the flag
        // and the text.
        checkFunc.isErrorStatus = bean.foodCheckFailedNum > 0
        checkFunc.errorText = if (bean.foodCheckFailedNum > 0) "${bean.foodCheckFailedNum}项不合格" else ""
        funcAdapter.notifyDataSetChanged()
        finishRefresh()
    }

    private fun showAmounts() {
        val show = GlobalSp.showTotal
        // While shown, each amount falls back to "0" when the bean or field is null; while hidden,
        // all three read "****" and the eye icon drops to half opacity.
        binding.todayTv.text = if (show) homeBean?.todayAmount ?: "0" else "****"
        binding.totalTv.text = if (show) homeBean?.totalAmount ?: "0" else "****"
        binding.moneyTv.text = if (show) homeBean?.balance?.availableBalance ?: "0" else "****"
        binding.eyeIv.alpha = if (show) 1f else 0.5f
    }

    override fun finishRefresh() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun showUnreadCount(count: Int) {
        binding.dotVisible = count > 0
    }

    override fun showLatestMessage(merchantMessageBean: MerchantMessageBean?) {
        // A null message hides the whole card rather than leaving it empty.
        binding.newestMsgCv.visibility = if (merchantMessageBean == null) View.GONE else View.VISIBLE
        binding.newestMsgTv.text = merchantMessageBean?.title
    }

    override fun showUnPayPowerList(data: MutableList<HydroPowerBean>) {
        // Two unpaid items, for example, flag the power entry with "2笔待缴"; an empty list clears
        // the badge.
        powerFunc.isErrorStatus = data.isNotEmpty()
        powerFunc.errorText = if (data.isNotEmpty()) "${data.size}笔待缴" else ""
        funcAdapter.notifyDataSetChanged()
    }

    override fun showDayIncome(datas: MutableList<MerchantDayIncomeBean>) {
        days = datas
        val chart = binding.incomeBarChat
        chart.description.setEnabled(false)
        chart.axisRight.setEnabled(false)
        chart.legend.setEnabled(false)
        chart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.setGranularity(1f)
        // Maps a bar index to the last five characters of that day's string, the month-day part of
        // a year-month-day value, and gives an empty label past the end of days.
        chart.xAxis.setValueFormatter(object : NumAxisValueFormatter() {
            // 显示月-日
            override fun formatIndex(index: Float): String = days.getOrNull(index.toInt())?.days?.takeLast(5) ?: ""
        })
        chart.marker = XYMarkerViewForHome(hostActivity)
        // The bar x is the list index. An actualAmount of "12.50" draws at 12.5, while null or
        // non-numeric text draws a zero bar.
        val values = datas.mapIndexed { index, bean -> BarEntry(index.toFloat(), bean.actualAmount?.toFloatOrNull() ?: 0f) }
        val set = BarDataSet(values, "收入")
        set.setColors(Color.parseColor("#48B46C"))
        set.setDrawValues(false)
        // setData replaces the earlier data set, so a second call redraws the chart rather than
        // adding bars.
        chart.setData(BarData(listOf<IBarDataSet>(set)))
        chart.invalidate()
    }

    fun openUserInfo() {
        RouteUtils.navigateTo("/user/info")
    }

    fun openUrl(path: String) {
        RouteUtils.navigateTo(path)
    }

    fun openWallet() {
        RouteUtils.jumpWithData(RouteUtils.WALLET) {
            it.withString("availableBalance", homeBean?.balance?.availableBalance)
        }
    }

    fun toggleAmountVisibility() {
        // The stored flag is flipped first because showAmounts reads GlobalSp, not a field.
        GlobalSp.showTotal = !GlobalSp.showTotal
        showAmounts()
    }

    /**
     * 扫码
     */
    fun openMainMenu() {
        (activity as? MainActivity)?.launchScanner()
    }

    /**
     * 今日订单
     */
    fun openOrderList() {
        // OrderActivity reads an empty start and end as no date filter: today is both bounds.
        val today = DateUtils.sdfYMD.format(Date())
        RouteUtils.jumpWithData("/home/order") {
            it.withBoolean("isToday", true).withString("startTime", today).withString("endTime", today)
        }
    }
}
