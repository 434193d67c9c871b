/*
 * Shows a merchant statistics screen with three charts: daily or monthly order counts, daily or
 * monthly amounts, and water and electricity usage for one selected stall. Each chart keeps its
 * own mode (month or year), a request date string and a day count. Tabs and picker dialogs change
 * these values, then each request path calls updateTitles, which also recomputes the day counts,
 * before it asks the presenter for data. The presenter answers through the View callbacks, which
 * draw a chart or reset it to an empty state. onStatisticsLoaded ends a combined load and stops
 * the refresh spinner.
 */
package com.mitetix.merchant.mvp.ui.main.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.mitetix.framework.base.mvp.MvpFragmentImp
import com.mitetix.framework.bean.MainStatisticsBean
import com.mitetix.framework.bean.MerchantDayCountBean
import com.mitetix.framework.bean.MerchantStallSimpleBean
import com.mitetix.framework.bean.WaterPowerBean
import com.mitetix.framework.extension.dpToPxFloat
import com.mitetix.framework.extension.invisible
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.setupRefreshLayout
import com.mitetix.framework.extension.visible
import com.mitetix.framework.utils.DateUtils
import com.mitetix.framework.utils.GlobalUtils
import com.mitetix.framework.weight.StatusBarUtil
import com.mitetix.framework.weight.ToastUtils
import com.mitetix.merchant.R
import com.mitetix.merchant.bean.ByType
import com.mitetix.merchant.databinding.FragmentStatisticsHomeBinding
import com.mitetix.merchant.formatter.NumAxisValueFormatter
import com.mitetix.merchant.formatter.XYMarkerView
import com.mitetix.merchant.formatter.XYMarkerViewForWaterPower
import com.mitetix.merchant.formatter.YAxisValueFormatter
import com.mitetix.merchant.mvp.contract.MainStatisticsContract
import com.mitetix.merchant.mvp.presenter.MainStatisticsPresenter
import com.mitetix.merchant.weight.dialog.RankMonthDialog
import com.mitetix.merchant.weight.dialog.RankStallDialog
import com.mitetix.merchant.weight.dialog.RankYearDialog
import com.dalrivia.weight.OnDialogListener
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.tabs.TabLayout
import java.util.Calendar
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainStatisticsFragment : MvpFragmentImp<FragmentStatisticsHomeBinding, MainStatisticsPresenter>(),
    MainStatisticsContract.View {


    /**
     * Guards requestAllData so a second combined load cannot start while one is pending. It is set
     * there and cleared by onStatisticsLoaded.
     */
    private var loading = false

    /**
     * The stall whose water and electricity chart is shown. It stays null until showStallList
     * delivers a non-empty list or the stall dialog returns a choice. While it is null, requests
     * send an empty stall id.
     */
    private var stall: MerchantStallSimpleBean? = null

    //默认最大订单
    private val defaultMaxValue = 10f
    /**
     * Number of left-axis labels. setLabelCount(labelCount, true) forces exactly this many, spread
     * evenly from 0 to the rounded maximum.
     */
    private val labelCount = 5
    /**
     * Text size shared by the x and y axis labels of all three charts.
     */
    private val axisTextSize = 14f
    /**
     * Despite its name, this is passed to setGranularity on the left axis, so y labels never step
     * by less than 1 unit.
     */
    private val axisLineWidth = 1f

    /**=====================工具属性区域=====================================================================================**/

    //默认是月
    private var orderType = ByType.MONTY
    /**
     * Date key sent to the presenter. In month mode it must split on "-" with the month number
     * second, as produced by DateUtils.sdfYM. In year mode it is the year alone. The text shown on
     * screen is kept separately in viewBinding.orderDate.
     */
    private var orderDate: String = ""
    /**
     * Number of x slots: the length of the chosen month in month mode, 12 in year mode.
     * updateMaxDays rewrites it, and it sets the x label count and the last labelled day.
     */
    private var orderMaxDay = 31

    //默认是月
    private var amountType = ByType.MONTY
    private var amountDate: String = ""
    private var amountMaxDay = 31

    //默认是月
    private var powerType = ByType.MONTY
    private var powerDate: String = ""
    private var powerMaxDay = 31


    /**
     * Captured when the fragment is created and only read for the current year when a year tab is
     * first chosen.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * Stall choices handed to RankStallDialog. It is replaced only when showStallList receives a
     * non-empty list.
     */
    private  val stallList = mutableListOf<MerchantStallSimpleBean>()

    /**
     * Starts all three charts in month mode on the current month, then fires one combined load.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Calendar.MONTH is zero-based, hence the +1. For example, index 2 is shown as "3月".
        val mouth = (Calendar.getInstance()[Calendar.MONTH] + 1).toString() + "月"
        orderDate = DateUtils.sdfYM.format(Calendar.getInstance().time)
        amountDate = DateUtils.sdfYM.format(Calendar.getInstance().time)
        powerDate = DateUtils.sdfYM.format(Calendar.getInstance().time)
        viewBinding.orderDate = mouth
        viewBinding.amountDate = mouth
        viewBinding.powerDate = mouth
        requestAllData()
    }

    /**
     * Declared on an instance, not in a companion, so an existing fragment is needed to call it.
     * It builds a new fragment carrying the "title" argument that initView reads.
     */
    fun newInstance(
        title: String
    ): MainStatisticsFragment {
        val fragment = MainStatisticsFragment()
        val args = Bundle()
        args.putString("title", title)
        fragment.arguments = args
        return fragment
    }


    override fun initView() {
        super.initView()
        val arguments = arguments
        setTitle(arguments?.getString("title"))
        viewBinding.fragment = this
        viewBinding.powerStallName = "摊位"
        // Moves the title below the status bar by adding the status bar height to the margin
        // already set in the layout.
        val lp = viewBinding.titleTv.layoutParams as RelativeLayout.LayoutParams
        lp.setMargins(
            0,
            StatusBarUtil.getStatusBarHeight(hostActivity) + lp.topMargin,
            0, 0
        )
        viewBinding.titleTv.layoutParams = lp
        viewBinding.orderBarChat.setNoDataText(getString(R.string.res_no_data_text))
        viewBinding.flowBarChat.setNoDataText(getString(R.string.res_no_data_text))
        viewBinding.waterBarChat.setNoDataText(getString(R.string.res_no_data_text))
        // Pull-to-refresh reloads all three charts together. requestAllData ignores the pull while
        // a combined load is still pending.
        viewBinding.refreshLayout.apply {
            setupRefreshLayout(hostActivity)
            setOnRefreshListener {
                requestAllData()
            }
        }
        // Tab 0 switches the order chart to month mode and tab 1 to year mode. Reselecting the
        // current tab does nothing, so it does not reload.
        viewBinding.tlOrder.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        selectOrderMonth()
                    }
                    1 -> {
                        selectOrderYear()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })
        viewBinding.tlAmount.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        selectAmountMonth()
                    }
                    1 -> {
                        selectAmountYear()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })
        viewBinding.tlWater.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        selectPowerMonth()
                    }
                    1 -> {
                        selectPowerYear()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })
    }

    /**
     * Last month picked for the order chart. It lets the month tab return to that month after the
     * year tab was used. It stays empty until first needed, then falls back to the current month.
     */
    private var orderMonthDate = ""

    /**
     * Switches the order chart to month mode with the remembered or current month. It sets the
     * display label before requesting, because updateTitles builds the chart title from that
     * label.
     */
    fun selectOrderMonth() {
        orderType = ByType.MONTY
        if (orderMonthDate.isEmpty()) {
            orderMonthDate = DateUtils.sdfYM.format(Calendar.getInstance().time)
        }
        orderDate = orderMonthDate
        orderDate.let {
            // Takes the month part after "-". toInt drops a leading zero, so "03" becomes "3月".
            viewBinding.orderDate = it.split("-")[1].toInt().toString() + "月"
        }
        requestOrderData()

    }

    /**
     * Last year picked for the order chart. On first use it falls back to the current year.
     */
    private var orderYearDate = ""

    /**
     * Switches the order chart to year mode. The year string has no "-", which is why
     * updateMaxDays parses the date only in month mode.
     */
    fun selectOrderYear() {
        orderType = ByType.YEAR
        if (orderYearDate.isEmpty()) {
            orderYearDate = calendar[Calendar.YEAR].toString()
        }
        orderDate = orderYearDate
        viewBinding.orderDate = "$orderDate" + "年"
        requestOrderData()
    }

    /**
     * Reloads all three charts in one presenter call, using each chart's current mode, date and
     * day count. updateTitles runs first, so the day counts match the dates being sent.
     */
    private fun requestAllData() {
        updateTitles()
        // A combined load starts only while loading is false. In this class, loading is cleared
        // only in onStatisticsLoaded.
        if (!loading) {
            loading = true
            // The stall id is sent as an empty string while no stall is selected.
            presenter?.getData(
                orderType, orderDate, orderMaxDay,
                amountType, amountDate, amountMaxDay,
                stall?.stallId?.toString() ?: "",
                powerType, powerDate, powerMaxDay
            )
        }
    }

    /**
     * Reloads only the order chart. Unlike requestAllData it ignores and does not set the loading
     * flag, so it can overlap a combined load.
     */
    private fun requestOrderData() {
        updateTitles()
        presenter?.loadMainStatistics(orderDate, orderMaxDay, orderType)
    }

    private var amountMonthDate = ""

    /**
     * Same flow as selectOrderMonth, applied to the amount chart's own fields.
     */
    fun selectAmountMonth() {
        amountType = ByType.MONTY
        if (amountMonthDate.isEmpty()) {
            amountMonthDate = DateUtils.sdfYM.format(Calendar.getInstance().time)
        }
        amountDate = amountMonthDate
        amountDate.let {
            viewBinding.amountDate = it.split("-")[1].toInt().toString() + "月"
        }
        requestAmountData()

    }

    private var amountYearDate = ""

    /**
     * Same flow as selectOrderYear for the amount chart.
     */
    fun selectAmountYear() {
        amountType = ByType.YEAR
        if (amountYearDate.isEmpty()) {
            amountYearDate = calendar[Calendar.YEAR].toString()
        }
        amountDate = amountYearDate
        viewBinding.amountDate = "$amountDate" + "年"
        requestAmountData()

    }

    private var powerMonthDate = ""

    /**
     * Same flow as selectOrderMonth for the water and electricity chart. It reloads with whatever
     * stall is currently selected.
     */
    fun selectPowerMonth() {
        powerType = ByType.MONTY
        if (powerMonthDate.isEmpty()) {
            powerMonthDate = DateUtils.sdfYM.format(Calendar.getInstance().time)
        }
        powerDate = powerMonthDate
        powerDate.let {
            viewBinding.powerDate = it.split("-")[1].toInt().toString() + "月"
        }
        requestPowerData()

    }

    private var powerYearDate = ""

    /**
     * Same flow as selectOrderYear for the water and electricity chart.
     */
    fun selectPowerYear() {
        powerType = ByType.YEAR
        if (powerYearDate.isEmpty()) {
            powerYearDate = calendar[Calendar.YEAR].toString()
        }
        powerDate = powerYearDate
        viewBinding.powerDate = "$powerDate" + "年"
        requestPowerData()
    }

    /**
     * Reloads only the water and electricity chart for the current stall, with no loading guard.
     */
    private fun requestPowerData() {
        updateTitles()
        presenter?.loadPowerStallStatistics(stall?.stallId?.toString()?:"",powerDate, powerMaxDay, powerType)
    }

    /**
     * Reloads only the amount chart with the amount mode, date and day count, with no loading
     * guard.
     */
    private fun requestAmountData() {
        updateTitles()
        presenter?.loadWaterStatistics(amountDate, amountMaxDay, amountType)
    }


    /**
     * An empty countList resets the amount total to zero and hides the amount labels through
     * showNoAmountData, leaving the previous bars unchanged.
     */
    override fun showMainStatistics(beanMain: MainStatisticsBean) {
        val list = beanMain.countList
        if (list == null || list.isEmpty()) {
            showNoAmountData()
            return
        }
        // The total is formatted by GlobalUtils.doubleToSpecString and prefixed with the currency
        // sign.
        viewBinding.amountTotal =  "合计￥" + GlobalUtils.doubleToSpecString(beanMain.totalAmount)
        // This call reaches setBarChar with a non-empty list, so the fallback bean inside
        // setBarChar is not used on this path.
        setBarChar(beanMain, viewBinding.flowBarChat)
        viewBinding.flowUnionTv.visible()
        viewBinding.flowTotalTv.visible()
    }

    /**
     * An empty countList shows a zero order total and hides the order labels through
     * showNoOrderData.
     */
    override fun showStatisticsSummary(beanMain: MainStatisticsBean) {
        val list = beanMain.countList
        if (list == null || list.isEmpty()) {
            showNoOrderData()
            return
        }
        // The total is inserted into the app_total_order_text template as a string.
        viewBinding.orderTotal =
            String.format(getString(R.string.app_total_order_text), beanMain.totalOrderNum.toString())
        setBarChar(beanMain, viewBinding.orderBarChat)
        viewBinding.orderUnionTv.visible()
        viewBinding.orderTotalTv.visible()
    }

    /**
     * An empty list goes through showNoWaterPowerData, which hides the water unit label.
     */
    override fun showWaterPowerList(list: MutableList<WaterPowerBean>) {
        if (list.isEmpty()) {
            showNoWaterPowerData()
            return
        }
        // The list is non-empty here, so setupWaterChart always finds a real maximum.
        setupWaterChart(list)
        viewBinding.waterUnionTv.visible()

    }


    /**
     * Each non-empty delivery replaces the choices and resets the selection to the first stall,
     * even if another was picked before. An empty list changes nothing.
     */
    override fun showStallList(list: MutableList<MerchantStallSimpleBean>) {
        if(list.isNotEmpty()){
            stallList.clear()
            stallList.addAll(list)
            stall = list[0]
            viewBinding.powerStallName = "摊位:"+stall?.stallNumber
        }
    }

    override fun showNoOrderData() {
        viewBinding.orderTotal =
            String.format(getString(R.string.app_total_order_text), "0")
        // clear() removes the chart's data. The next setBarChar call therefore builds a new data
        // set instead of reusing the old one.
        viewBinding.orderBarChat.clear()
        viewBinding.orderUnionTv.invisible()
        viewBinding.orderTotalTv.invisible()
    }

    override fun showNoWaterPowerData() {
        // After clear(), updateWaterChartData finds no data and rebuilds both line sets.
        viewBinding.waterBarChat.clear()
        viewBinding.waterUnionTv.invisible()
    }

    override fun showNoAmountData() {
        viewBinding.amountTotal = "合计￥0.0"
        viewBinding.flowBarChat.clear()
        viewBinding.flowUnionTv.invisible()
        viewBinding.flowTotalTv.invisible()
    }

    /**
     * This is the only place the loading flag is cleared. Until it is called, pull-to-refresh and
     * refresh() cannot start another combined load.
     */
    override fun onStatisticsLoaded() {
        loading = false
        viewBinding.refreshLayout.isRefreshing = false
    }

    /**=====================更新UI=====================================================================================**/

    private fun updateTitles() {
        viewBinding.orderTitle = String.format(
            getString(R.string.order_chart_text),
            viewBinding.orderDate
        )
        viewBinding.amountTitle = String.format(
            getString(R.string.money_chart_text),
            viewBinding.amountDate
        )
        viewBinding.powerTitle = String.format(
            getString(R.string.year_water_text),
            viewBinding.powerDate
        )
        viewBinding.orderUnion = when (orderType) {
            ByType.MONTY -> getString(R.string.day_unit_text)
            ByType.YEAR -> getString(R.string.month_unit_text)
        }
        viewBinding.amountUnion = when (amountType) {
            ByType.MONTY -> getString(R.string.day_unit_text)
            ByType.YEAR -> getString(R.string.month_unit_text)
        }
        viewBinding.powerUnion = when (powerType) {
            ByType.MONTY -> getString(R.string.day_unit_text)
            ByType.YEAR -> getString(R.string.month_unit_text)
        }
        updateMaxDays();
    }

    /**
     * 保证时间户的天数
     */
    private fun updateMaxDays() {
        // One calendar serves all three charts. Only its month changes, and its year stays the
        // current one.
        val calendar = Calendar.getInstance(Locale.getDefault())
        // 避免切换月份时日期溢出到下个月
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        // In month mode the month number minus one selects the calendar month, whose real length
        // becomes the slot count. For example, a month part of "04" gives MONTH 3, which has 30
        // days. Year mode always uses 12.
        orderMaxDay = when (orderType) {
            ByType.MONTY -> {
                calendar.set(Calendar.MONTH, orderDate.split("-")[1].toInt() - 1)
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            }
            ByType.YEAR -> {
                12
            }
        }
        amountMaxDay = when (amountType) {
            ByType.MONTY -> {
                calendar.set(Calendar.MONTH, amountDate.split("-")[1].toInt() - 1)
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            }
            ByType.YEAR -> {
                12
            }
        }
        powerMaxDay = when (powerType) {
            ByType.MONTY -> {
                calendar.set(Calendar.MONTH, powerDate.split("-")[1].toInt() - 1)
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            }
            ByType.YEAR -> {
                12
            }
        }
    }

    /**
     * Uses list position as the x value, so item i is drawn at x = i. Set 0 holds water totals and
     * set 1 holds electricity totals.
     */
    private fun updateWaterChartData(powerList: MutableList<WaterPowerBean>) {
        // 将数据转换为Entry列表
        val valuesWater = ArrayList<Entry>()
        val valuesPower = ArrayList<Entry>()
        powerList.forEachIndexed { i, value ->
            valuesWater.add(Entry(i.toFloat(), value.waterTotalAmount.toFloat()))
            valuesPower.add(Entry(i.toFloat(), value.electricTotalAmount.toFloat()))
        }
        // 如果图表已经有数据，更新现有数据集
        if (viewBinding.waterBarChat.getData() != null && (viewBinding.waterBarChat.getData() as LineData).dataSetCount > 0) {
            val setWater = viewBinding.waterBarChat.getData().getDataSetByIndex(0) as LineDataSet
            val setPower = viewBinding.waterBarChat.getData().getDataSetByIndex(1) as LineDataSet
            setWater.setValues(valuesWater)
            setPower.setValues(valuesPower)
            // Both calls are needed: the data recalculates its min and max, then the chart
            // recalculates its axes from it.
            viewBinding.waterBarChat.getData().notifyDataChanged()
            viewBinding.waterBarChat.notifyDataSetChanged()
        } else {
            // 否则创建新的数据集

            val set1 = LineDataSet(valuesWater, "水")
            set1.setColor(Color.parseColor("#159DDF"))
            set1.setCircleColor(Color.parseColor("#159DDF"))
            set1.setLineWidth(2.5f)
            set1.setCircleRadius(3.5f)
            set1.setHighLightColor(resources.getColor(R.color.color_666666))
            set1.setDrawCircleHole(false)
            set1.setDrawValues(false)

            val set2 = LineDataSet(valuesPower, "电")
            set2.setColor(Color.rgb(248, 180, 55))
            set2.setCircleColor(Color.rgb(248, 180, 55))
            set2.setLineWidth(2.5f)
            set2.setCircleRadius(3.5f)
            set2.setHighLightColor(resources.getColor(R.color.color_666666))
            set2.setDrawCircleHole(false)
            set2.setDrawValues(false)

            // 创建折线数据集并添加到图表
            val lineData = LineData(set1, set2)
            lineData.setDrawValues(false)
            viewBinding.waterBarChat.setData(lineData)// 设置数据到图表
        }
    }


    /**=====================更新UI结束=====================================================================================**/


    /**=====================选项按钮方法=====================================================================================**/

    fun showStallPicker() {
        if(stall == null){
            ToastUtils.showToast("正在查询摊位")
            presenter?.loadStallOptions()
            return
        }
        val rankMonthDialog = RankStallDialog(hostActivity,stall!!,stallList)
        rankMonthDialog.listener = object : OnDialogListener<MerchantStallSimpleBean>() {
            override fun onDialogData(dialog: Dialog, data: MerchantStallSimpleBean) {
                super.onDialogData(dialog, data)
                // A picked stall reloads only the water and electricity chart. The order and
                // amount charts are not affected.
                stall = data
                viewBinding.powerStallName = "摊位:"+data.stallNumber
                requestPowerData()
            }
        }
        rankMonthDialog.show()
    }

    /**
     * Ignored while already refreshing. Otherwise it shows the spinner, scrolls to the top, waits
     * 1000 ms inside lifecycleScope, then calls the same listener as a pull, which leads to
     * requestAllData. If a combined load is still pending, that call is skipped and the spinner
     * stays until onStatisticsLoaded.
     */
    fun refresh() {
        if (!viewBinding.refreshLayout.isRefreshing) run {
            lifecycleScope.launch{
                viewBinding.refreshLayout.isRefreshing = true
                viewBinding.nsv.scrollTo(0, 0)
                delay(1000)
                viewBinding.refreshLayout.onRefreshListener?.onRefresh()
            }
        }
    }

    /**
     * Opens a month or year dialog seeded with the current amount date, based on the current mode.
     * The pick is stored as both the remembered value and the request date, then the amount chart
     * reloads.
     */
    fun showAmountPicker() {
        when (amountType) {
            ByType.MONTY -> {

                val rankMonthDialog = RankMonthDialog(hostActivity, amountDate)
                rankMonthDialog.listener = object : OnDialogListener<String>() {
                    override fun onDialogData(dialog: Dialog, data: String) {
                        super.onDialogData(dialog, data)
                        amountMonthDate = data
                        amountDate = this@MainStatisticsFragment.amountMonthDate
                        // Reads the last two characters as the month. For example, a value ending
                        // in "07" shows "7月", so the dialog must return a two-digit month at the
                        // end.
                        amountDate.substring(data.length - 2).let {
                            viewBinding.amountDate = it.toInt().toString() + "月"
                        }

                        requestAmountData()
                    }
                }
                rankMonthDialog.show()
            }
            ByType.YEAR -> {
                val rankYearDialog = RankYearDialog(hostActivity, amountDate)
                rankYearDialog.listener = object : OnDialogListener<String>() {
                    override fun onDialogData(dialog: Dialog, data: String) {
                        super.onDialogData(dialog, data)
                        amountYearDate = data
                        amountDate = this@MainStatisticsFragment.amountYearDate
                        // The year label shows the picked string as it is, followed by "年".
                        viewBinding.amountDate = "$data" + "年"
                        requestAmountData()
                    }
                }
                rankYearDialog.show()
            }
        }

    }

    /**
     * Same flow as showAmountPicker, but writes the order fields and reloads the order chart.
     */
    fun showOrderPicker() {
        when (orderType) {
            ByType.MONTY -> {

                val rankMonthDialog = RankMonthDialog(hostActivity, orderDate)
                rankMonthDialog.listener = object : OnDialogListener<String>() {
                    override fun onDialogData(dialog: Dialog, data: String) {
                        super.onDialogData(dialog, data)
                        orderMonthDate = data
                        orderDate = this@MainStatisticsFragment.orderMonthDate
                        orderDate.substring(data.length - 2).let {
                            viewBinding.orderDate = it.toInt().toString() + "月"
                        }
                        requestOrderData()
                    }
                }
                rankMonthDialog.show()
            }
            ByType.YEAR -> {
                val rankYearDialog = RankYearDialog(hostActivity, orderDate)
                rankYearDialog.listener = object : OnDialogListener<String>() {
                    override fun onDialogData(dialog: Dialog, data: String) {
                        super.onDialogData(dialog, data)
                        orderYearDate = data
                        orderDate = this@MainStatisticsFragment.orderYearDate
                        viewBinding.orderDate = "$data" + "年"
                        requestOrderData()
                    }
                }
                rankYearDialog.show()
            }
        }

    }


    /**
     * Requires a selected stall. Unlike showStallPicker, it does not trigger a stall load when
     * none is set.
     */
    fun showPowerPicker() {
        if(stall == null){
            ToastUtils.showToast("请先选择摊位")
            return
        }
        when (powerType) {
            ByType.MONTY -> {

                val rankMonthDialog = RankMonthDialog(hostActivity, powerDate)
                rankMonthDialog.listener = object : OnDialogListener<String>() {
                    override fun onDialogData(dialog: Dialog, data: String) {
                        super.onDialogData(dialog, data)
                        powerMonthDate = data
                        powerDate = this@MainStatisticsFragment.powerMonthDate
                        powerDate.substring(data.length - 2).let {
                            viewBinding.powerDate = it.toInt().toString() + "月"
                        }
                        requestPowerData()
                    }
                }
                rankMonthDialog.show()
            }
            ByType.YEAR -> {
                val rankYearDialog = RankYearDialog(hostActivity, powerDate)
                rankYearDialog.listener = object : OnDialogListener<String>() {
                    override fun onDialogData(dialog: Dialog, data: String) {
                        super.onDialogData(dialog, data)
                        powerYearDate = data
                        powerDate = this@MainStatisticsFragment.powerYearDate
                        viewBinding.powerDate = "$data" + "年"
                        requestPowerData()
                    }
                }
                rankYearDialog.show()
            }
        }

    }


    /**=====================选项按钮结束=====================================================================================**/

    private fun setBarChar(beanMain: MainStatisticsBean,chart: BarChart) {
        var maxValue: Float
        maxValue = if( viewBinding.orderBarChat.id == chart.id){
            val maxCountBean = beanMain.countList?.takeIf { it.isNotEmpty() }
                ?.maxWith(Comparator.comparing { it-> it.orderNum }) ?: MerchantDayCountBean()
            if(maxCountBean.orderNum.toInt() == 0) defaultMaxValue
            else max(4f, maxCountBean.orderNum.toInt() * 1.2f)
        }else{
            val maxCountBean = beanMain.countList?.takeIf { it.isNotEmpty() }
                ?.maxWith(Comparator.comparing { it-> it.totalAmount!!.toFloat()!! }) ?: MerchantDayCountBean()
            if(maxCountBean.totalAmount!!.toFloat() == 0F) defaultMaxValue
            else max(4f, maxCountBean.totalAmount!!.toFloat() * 1.2f)
        }

        // 取整后向上凑成偶数
        val roundedValue = if (maxValue.roundToInt() % 2f == 0f) maxValue.roundToInt().toFloat()
        else maxValue.roundToInt() + 1f

        // These are copied into locals, so the x formatter created below keeps the mode and day
        // count in effect for this draw.
        val maxDay = if( viewBinding.orderBarChat.id == chart.id) orderMaxDay else amountMaxDay
        val chartType = if( viewBinding.orderBarChat.id == chart.id )orderType else amountType

        chart.description.setEnabled(false)
        //设置最大只显示60 个
        chart.setMaxVisibleValueCount(60)
        chart.setDrawGridBackground(false)
        chart.setDoubleTapToZoomEnabled(false)

        //X轴设置，改坐标是x轴的位置，以及最小间距（间距在缩放后就会为1）
        val xAxis = chart.xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.setGranularity(1f)
        // Requests one x label per slot: 28 to 31 in month mode, 12 in year mode. formatIndex then
        // blanks most of them.
        xAxis.setLabelCount(maxDay)//设置x 轴的数据个数
        xAxis.setTextColor(resources.getColor(R.color.color_666666))
        xAxis.setTextSize(axisTextSize)
        xAxis.setValueFormatter(object  :  NumAxisValueFormatter() {
            // The x value is a zero-based slot, so the label is slot + 1. In month mode the first
            // and last days always show. Other days show only as multiples of 4 in 28- or 29-day
            // months, or of 5 otherwise, with 30 excluded. A 31-day month shows 1, 5, 10, 15, 20,
            // 25, 31. A 30-day month still shows 30, because it is the last day. A 28-day month
            // shows 1, 4, 8 … 24, 28.
            override fun formatIndex(value: Float): String {
                val showIndex = (value + 1).toInt()
                when (chartType) {
                    ByType.MONTY -> {
                        return if (showIndex == 1 ||
                            showIndex == maxDay
                        ) {
                            showIndex.toString()
                        } else {
                            val mod = if (maxDay == 28 || maxDay == 29)
                                4
                            else
                                5
                            if (showIndex % mod == 0 && showIndex != 30) showIndex.toString() else ""
                        }
                    }
                    ByType.YEAR -> {
                        return showIndex.toString()
                    }
                }
            }
        })
        //背景网级线，修改网级
        val yAxisValueFormatter = YAxisValueFormatter(roundedValue.toInt())
        val axisLeft = chart.axisLeft
        chart.setScaleYEnabled(false)
        axisLeft.setTextColor(resources.getColor(R.color.color_666666))
        axisLeft.setTextSize(axisTextSize)
        axisLeft.setLabelCount(labelCount, true)
        // The axis runs from 0 to the even rounded maximum. With five forced labels, a maximum of
        // 12 gives labels at 0, 3, 6, 9 and 12.
        axisLeft.setAxisMaximum(roundedValue)
        axisLeft.setAxisMinimum(0f)
        axisLeft.setGranularity(axisLineWidth)
        axisLeft.setValueFormatter(yAxisValueFormatter)
        axisLeft.setGridColor(resources.getColor(R.color.color_999999))//网级线颜色
        axisLeft.setGridLineWidth(0.5f)//网级宽度：0.5f
        axisLeft.enableGridDashedLine(10f, 10f, 5f)

        chart.axisRight.setEnabled(false)
        // The marker uses the x formatter just set, so its x text matches the axis labels.
        val markerView = XYMarkerView(hostActivity, xAxis.valueFormatter)
        chart.marker = markerView

        val l = chart.legend
        l.setEnabled(false)

        chart.setExtraBottomOffset(2f.dpToPxFloat())
        chart.animateY(1200)

        // One entry is made per countList item, at x = index. A missing value is plotted as 0.
        val values = mutableListOf<BarEntry>()
        beanMain.countList?.forEachIndexed { index, countBean ->
            if( viewBinding.orderBarChat.id == chart.id){
                values.add(BarEntry(index.toFloat(), countBean.orderNum?.toFloat() ?: 0f))
            }else{
                values.add(BarEntry(index.toFloat(),countBean.totalAmount?.toFloat()?:0f))
            }

        }
        // Existing data is reused by swapping the values only, so colors and bar width keep their
        // first settings. After clear(), the data is null and a new set is built.
        if (chart.data!= null && chart.data.dataSetCount > 0) {
            val set1 = chart.data.getDataSetByIndex(0) as BarDataSet
            set1.setValues(values)
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            // 创建新的数据集和数据
            val set1 = BarDataSet(values, "Data Set")

            var startColor = 0
            var endColor = 0
            if( viewBinding.orderBarChat.id == chart.id){
                startColor = Color.parseColor("#F89F6E");
                endColor = Color.parseColor("#F8B437");
            }else{
                startColor = Color.parseColor("#48B46C");
                endColor = Color.parseColor("#1FE15E");
            }

            // The first color is also the gradient's start color, so the bars use the gradient
            // from start to end.
            set1.setColors(startColor)
            set1.setGradientColor(startColor, endColor)
            set1.setDrawValues(false)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)

            val data = BarData(dataSets)
            //设置间隔宽度
            data.setBarWidth(0.9f / beanMain.countList!!.size * values.size)
            chart.setData(data)
            // Adds half a bar width at both ends so the first and last bars are not cut off.
            chart.setFitBars(true)
        }

        // 刷新图表
        chart.invalidate()
    }

    /**
     * Prepares the water and electricity chart's axes, then loads its data. The y maximum comes
     * from the larger of the highest water total and the highest electricity total, scaled and
     * evened as in setBarChar. For example, water at 23.5 and electricity at 12 give 28.2, which
     * rounds to 28 and stays 28.
     */
    private fun setupWaterChart(powerList: MutableList<WaterPowerBean>) {

        val maxAmountBean = powerList.takeIf { it.isNotEmpty() }
            ?.maxWith(Comparator.comparing { it->it.waterTotalAmount }) ?: WaterPowerBean()

        val maxElecBean = powerList.takeIf { it.isNotEmpty() }
            ?.maxWith(Comparator.comparing { it->it.electricTotalAmount}) ?: WaterPowerBean()

        val maxValue = max(maxAmountBean.waterTotalAmount,maxElecBean.electricTotalAmount)

        val yMax = if(maxValue == 0.0) defaultMaxValue else max(4f, maxValue.toFloat() * 1.2f)

        // 取整后向上凑成偶数
        val roundedValue = if (yMax.roundToInt() % 2f == 0f) yMax.roundToInt().toFloat()
        else yMax.roundToInt() + 1f

        viewBinding.waterBarChat.description.setEnabled(false)
        viewBinding.waterBarChat.setDoubleTapToZoomEnabled(false)
        viewBinding.waterBarChat.setDrawGridBackground(false)
        viewBinding.waterBarChat.setScaleYEnabled(false)

        val markerView = XYMarkerViewForWaterPower(hostActivity)
        viewBinding.waterBarChat.marker = markerView

        val mXAxis = viewBinding.waterBarChat.xAxis
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        mXAxis.setGranularity(1f)
        // Adds 0.3 of a slot of padding at each end, so the first and last points are not on the
        // chart edges.
        mXAxis.setSpaceMin(0.3f)
        mXAxis.setSpaceMax(0.3f)
        mXAxis.setLabelCount(powerMaxDay)
        // Unlike setBarChar, this formatter reads powerType and powerMaxDay each time it runs, so
        // its labels follow later changes to those fields. The labelling rule is otherwise the
        // same: first and last day, then multiples of 4 or 5, skipping 30.
        mXAxis.setValueFormatter(object :  NumAxisValueFormatter() {
            override fun formatIndex(value: Float): String {
                val showIndex = (value + 1).toInt()
                when (powerType) {
                    ByType.MONTY -> {
                        return if (showIndex == 1 ||
                            showIndex == powerMaxDay
                        ) {
                            showIndex.toString()
                        } else {
                            val mod = if (powerMaxDay == 28 || powerMaxDay == 29) 4 else 5
                            if (showIndex % mod == 0 && showIndex != 30) showIndex.toString() else ""
                        }
                    }
                    ByType.YEAR ->{
                        return showIndex.toString()
                    }
                }
            }

        })
        mXAxis.setTextColor(resources.getColor(R.color.color_666666))
        mXAxis.setTextSize(axisTextSize)
        mXAxis.setDrawGridLines(false)
        mXAxis.setDrawAxisLine(true)

        // The formatter is given the same rounded maximum that is set as the axis maximum below.
        val leftAxisFormatter = YAxisValueFormatter(roundedValue.toInt())
        val axisLeft = viewBinding.waterBarChat.axisLeft
        //设置图表左边的y轴上显示的固定值的个数
        axisLeft.setLabelCount(labelCount, true)
        axisLeft.setGranularity(axisLineWidth)
        axisLeft.setTextSize(axisTextSize)
        axisLeft.setValueFormatter(leftAxisFormatter)
        axisLeft.setAxisMaximum(roundedValue)
        axisLeft.setAxisMinimum(0f)
        axisLeft.setTextColor(resources.getColor(R.color.color_666666))
        axisLeft.setGridColor(resources.getColor(R.color.color_999999))//网级线颜色
        axisLeft.setGridLineWidth(0.5f)//网级宽度：0.5f
        axisLeft.enableGridDashedLine(10f, 10f, 5f)
        val mAxisRight = viewBinding.waterBarChat.axisRight
        mAxisRight.setEnabled(false)

        // 更新图表数据
        updateWaterChartData(powerList)

        // 刷新图表
        viewBinding.waterBarChat.invalidate()
    }


}
