/*
 * Shows a merchant's purchase records: a pie chart with a matching list of per-item totals, plus
 * two tabs, one with a goods category strip and a weight line chart and one with a paged record
 * list. `initView` wires the adapters and listeners and opens tab 0. `initData` asks the presenter
 * for the totals. The presenter answers through the `show*` callbacks, which refill the shared
 * mutable lists and push them into the adapters. `dayRange` (7 or 30) goes into every request and
 * picks the empty-state text. `currentTab` decides what the range selector reloads, and `pageNum`
 * tracks paging of the record list.
 */
package com.dalrivia.user.mvp.ui.record

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.DayGoodsBean
import com.mitetix.framework.bean.MerchantPurchaseDetailBean
import com.mitetix.framework.bean.MerchantPurchaseInfoBean
import com.mitetix.framework.extension.setTitleBar
import com.mitetix.framework.extension.setupRefreshLayout
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.utils.DateUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.dalrivia.user.R
import com.dalrivia.user.adapter.StockAllCountAdapter
import com.dalrivia.user.adapter.StockDetailAdapter
import com.dalrivia.user.adapter.StockGoodsAdapter
import com.dalrivia.user.databinding.ActivityNewStockRecordBinding
import com.dalrivia.user.mvp.contract.NewStockRecordContract
import com.dalrivia.user.mvp.presenter.NewStockRecordPresenter
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.lxj.xpopup.XPopup

import kotlin.math.min

/**
 * 进货明细页面
 */
@Route(path = "/user/newStockRecord")
class NewStockRecordActivity :
    MVPActivityImpl<ActivityNewStockRecordBinding, NewStockRecordPresenter>(),
    NewStockRecordContract.View,
    OnChartValueSelectedListener {

    /**
     * Page to request next. `reloadDetails` resets it to 1, and `showMovementList` increments it
     * only after a page that was not the last; page 1 replaces `detailList` instead of appending
     * to it.
     */
    private var pageNum = 1
    /**
     * Starts at -1 so the first `switchTab(0)` is not stopped by the same-tab guard.
     */
    private var currentTab = -1
    /**
     * Either 7 or 30, set from the bottom-list selector.
     */
    private var dayRange = 7


    /**
     * `cateId` of the highlighted goods category, where -1 means none; requests are sent only when
     * this value changes.
     */
    var selectedCateId = -1

    private lateinit var mStockAllCountAdapter: StockAllCountAdapter
    /**
     * Shared by the list adapter, the pie chart builder and both selection paths; each item
     * carries its own `isSelect` flag and assigned `color`.
     */
    private var allCountList = mutableListOf<MerchantPurchaseInfoBean.ListDTO>()

    private lateinit var mStockGoodsAdapter: StockGoodsAdapter
    private var goodsList = mutableListOf<DayGoodsBean>()

    private lateinit var mStockDetailAdapter: StockDetailAdapter
    private var detailList = mutableListOf<MerchantPurchaseDetailBean>()

    override fun initView() {
        super.initView()
        setTitleBar("进货明细")

        setupLineChart()

        viewBinding.pieChart.setNoDataText("暂无数据")

        // The row at position n and pie entry n come from the same `allCountList` order, which
        // lets `selectAllCountItem` highlight a slice by row position.
        mStockAllCountAdapter = StockAllCountAdapter(allCountList)
        viewBinding.allCountRv.layoutManager = LinearLayoutManager(this)
        viewBinding.allCountRv.adapter = mStockAllCountAdapter
        mStockAllCountAdapter.setOnItemClickListener { _, _, position ->
            selectAllCountItem(position)
        }

        mStockGoodsAdapter = StockGoodsAdapter(goodsList)
        viewBinding.speciesRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.speciesRv.adapter = mStockGoodsAdapter
        mStockGoodsAdapter.setOnItemClickListener { _, _, position ->
            selectGoodsCategory(position)
        }

        mStockDetailAdapter = StockDetailAdapter(detailList)
        viewBinding.recordRv.layoutManager = LinearLayoutManager(this)
        viewBinding.recordRv.adapter = mStockDetailAdapter

        // A pull-to-refresh restarts the record list from page 1.
        viewBinding.refreshLayout.setupRefreshLayout(hostActivity)
        viewBinding.refreshLayout.setOnRefreshListener {
            reloadDetails()
        }

        // Load-more does not fire when the first page does not fill the screen; when it does fire,
        // it fetches page `pageNum`.
        mStockDetailAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mStockDetailAdapter.loadMoreModule.setOnLoadMoreListener {
            getDaysBodyList()
        }


        // Runs after all three adapters exist, because `switchTab` clears and resets their lists.
        switchTab(0)

        viewBinding.movementsTv.singleClick {
            switchTab(0)
        }
        viewBinding.detailTv.singleClick {
            switchTab(1)
        }
        viewBinding.stockSwitchTv.singleClick {
            showDayRangeSelector()
        }

    }


    override fun initData(intent: Intent?) {
        super.initData(intent)
        // The totals are loaded once per screen and arrive in `showPurchaseInfo`.
        presenter?.getAllCountList()
    }

    override fun hasBackButton(): Boolean {
        return true
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // `buildPieEntries` uses each item's id, as text, for the entry label, so parsing the
        // label gives back the id of the row to select.
        val entry = e as PieEntry
        val label = entry.label
        val labelValue = label.toLong()
        selectAllCountById(labelValue)

    }



    override fun showPurchaseInfo(data: MerchantPurchaseInfoBean) {
        // The total is shown in `Double` text form, so a total of 12 appears as "12.0".
        viewBinding.stockWeightTv.text = (data.total.toDouble()).toString()
        allCountList.clear()
        allCountList.addAll(data.list)
        mStockAllCountAdapter.setList(allCountList)
        buildPieEntries(allCountList)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun switchTab(type: Int) {
        if (currentTab == type) {
            return
        }
        currentTab = type

        val iconsResId = intArrayOf(
            R.mipmap.movements,
            R.mipmap.detail
        )
        val iconsResUnSelectId = intArrayOf(
            R.mipmap.movements_un,
            R.mipmap.detail_un
        )
        val tabText = arrayOf(
            viewBinding.movementsTv,
            viewBinding.detailTv
        )


        val textColor = intArrayOf(
            getColor(R.color.color_white),
            getColor(R.color.theme_color)
        )
        val tabViewLists = arrayOf<ViewGroup>(
            viewBinding.movementsRl,
            viewBinding.detailLl
        )

        if (type == 0) {
            goodsList.clear()
            mStockGoodsAdapter.setList(goodsList)
            presenter?.getDaysHeadList(dayRange)

        } else {
            detailList.clear()
            mStockDetailAdapter.setList(detailList)
            reloadDetails()
        }

        // `index` walks the icon, color, text and panel arrays in parallel, so all of them must
        // list the trend tab first and the detail tab second.
        var index = 0
        tabText.forEach {
            if (index == type) {
                tabText[index].isSelected = true
                tabText[index].setTextColor(textColor[0])
                val startDrawable = this.getDrawable(iconsResId[index])
                if (startDrawable != null) {
                    tabText[index].setCompoundDrawablesRelativeWithIntrinsicBounds(
                        startDrawable,
                        null,
                        null,
                        null
                    )
                    DrawableCompat.setTint(
                        startDrawable,
                        tabText[index].resources.getColor(R.color.color_white)
                    )
                }
                tabViewLists[index].visibility = View.VISIBLE

            } else {
                tabText[index].isSelected = false
                tabText[index].setTextColor(textColor[1])
                val startDrawable = this.getDrawable(iconsResUnSelectId[index])
                if (startDrawable != null) {
                    tabText[index].setCompoundDrawablesRelativeWithIntrinsicBounds(
                        startDrawable,
                        null,
                        null,
                        null
                    )
                    DrawableCompat.setTint(
                        startDrawable,
                        tabText[index].resources.getColor(R.color.theme_color)
                    )
                }
                tabViewLists[index].visibility = View.GONE
            }
            index++
        }
    }

    /**
     * Each item gets a random color, which is stored both in the chart's color list and on the
     * item so that a row and its slice share a color. The slice value is the item's `rate`, and
     * the label is its id as text. An empty list only sets the no-data text.
     */
    private fun  buildPieEntries(data: List<MerchantPurchaseInfoBean.ListDTO>) {
        if (data.isNotEmpty()) {
            val colors = mutableListOf<Int>()
            val purchaseEntries = mutableListOf<PieEntry>()
            for (i in data.indices) {
                val color = DateUtils.randomHexColor()
                colors.add(i, color)
                data[i].color = color
                purchaseEntries.add(PieEntry(data[i].rate.toFloat(), data[i].id.toString()))
            }
           renderPieChart(colors, purchaseEntries)
        } else {
            viewBinding.pieChart.setNoDataText("暂无数据")
        }

    }

    /**
     * Marks only the clicked row as selected. It then highlights x = `selectPos` in data set 0,
     * which on a pie chart is the entry at that index.
     */
    private fun selectAllCountItem(selectPos: Int) {
        allCountList.forEachIndexed { index, dto ->
            dto.isSelect = index == selectPos
        }
        mStockAllCountAdapter.setList(allCountList)
        viewBinding.pieChart.highlightValue(selectPos.toFloat(), 0)
    }

    /**
     * Selects the row whose id equals the tapped slice's id and scrolls it into view; if no id
     * matches, every row ends up deselected.
     */
    private fun selectAllCountById(selectId: Long) {
        allCountList.forEachIndexed { index, dto ->
            val checked = dto.id != null && selectId == dto.id
            dto.isSelect = checked
            if (checked) {
                viewBinding.allCountRv.scrollToPosition(index)
            }
        }
        mStockAllCountAdapter.setList(allCountList)
    }


    private fun stopRefreshing() {
        viewBinding.refreshLayout.apply {
            if (isRefreshing) {
                setRefreshing(false)
            }
        }
    }

    private fun reloadDetails() {
        // After a previous load reached `End`, load-more stays stopped; `loadMoreComplete` lets it
        // fire again for the fresh list.
        if (mStockDetailAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End) {
            mStockDetailAdapter.loadMoreModule.loadMoreComplete()
        }
        pageNum = 1
        getDaysBodyList()
    }

    private fun getDaysBodyList() {
        // Requests page `pageNum` with 30 rows. Once the callback runs, an empty `detailList`
        // hides the column header and shows the empty layout with text for the current range, and
        // a non-empty list shows the header.
        presenter?.getDaysBodyList(dayRange, pageNum, 30) {
            if (detailList.size == 0) {

                viewBinding.detailTitleRl.visibility = View.GONE
                mStockDetailAdapter.setEmptyView(R.layout.detail_empty_layout)
                val emptyLayout = mStockDetailAdapter.emptyLayout
                val empty_tv = emptyLayout?.findViewById<TextView>(com.dalrivia.user.R.id.empty_tv)
                empty_tv?.text = if (dayRange == 7) "近七天还未有任何记录" else "近一个月还未有任何记录"
            } else {
                viewBinding.detailTitleRl.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Stops the refresh spinner, then replaces the list on page 1 or appends otherwise. Example:
     * page 1 arrives not last, so `pageNum` becomes 2 and the next load-more asks for page 2. A
     * last page calls `loadMoreEnd(false)`, which shows the end view and stops paging.
     */
    override fun showMovementList(data: MutableList<MerchantPurchaseDetailBean>, isLast: Boolean) {
        stopRefreshing()
        if (pageNum == 1) {
            detailList.clear()
        }
        detailList.addAll(data)
        mStockDetailAdapter.setList(detailList)

        if (isLast) {
            mStockDetailAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            pageNum++
            mStockDetailAdapter.loadMoreModule.loadMoreComplete()
        }

    }

    /**
     * Marks load-more as failed rather than ended, so the footer allows another attempt.
     */
    override fun showDayGoodsEmpty() {
        stopRefreshing()
        mStockDetailAdapter.loadMoreModule.loadMoreFail()
    }


    override fun showDayGoodsList(data: MutableList<DayGoodsBean>) {
        if (data.size > 0) {
            viewBinding.speciesRv.visibility = View.VISIBLE
            goodsList.clear()
            goodsList.addAll(data)
            mStockGoodsAdapter.setList(goodsList)
            // Resetting to -1 makes `selectGoodsCategory(0)` send a request even when the first
            // category has the same `cateId` as before.
            selectedCateId = -1
            selectGoodsCategory(0)
        } else {
            // With no goods, the line chart and the category strip are hidden in favor of the
            // range-specific message.
            viewBinding.emptyTv.visibility = View.VISIBLE
            viewBinding.lineChat.visibility = View.GONE
            viewBinding.speciesRv.visibility = View.GONE
            viewBinding.emptyTv.text = if (dayRange == 7) "近七天还未有任何记录" else "近一个月还未有任何记录"
        }
    }

    /**
     * Called when the pie chart loses its highlight, so no row stays marked.
     */
    override fun onNothingSelected() {
        allCountList.forEach { it.isSelect = false }
        mStockAllCountAdapter.setList(allCountList)
    }

    /**
     * Marks the row at `position` and takes its `cateId`. A position with no row leaves
     * `targetCategory` at -1. Tapping the already selected category changes nothing, because the
     * request and the adapter refresh run only when the id differs from `selectedCateId`.
     */
    private fun selectGoodsCategory(position: Int) {
        var targetCategory = -1
        goodsList.forEachIndexed { index, bean ->
            val selected = index == position
            bean.isSelect = selected
            if (selected) {
                targetCategory = bean.cateId

            }

        }
        if (selectedCateId != targetCategory) {
            selectedCateId = targetCategory
            presenter?.getMovementsList(dayRange, selectedCateId)
            mStockGoodsAdapter.setList(goodsList)
        }
    }

    override fun showDaysBodyList(data: MutableList<MerchantPurchaseDetailBean>, isLast: Boolean) {
        // With no rows, the line chart is replaced by the range-specific empty message.
        if (data.size == 0) {
            viewBinding.lineChat.visibility = View.GONE
            viewBinding.emptyTv.visibility = View.VISIBLE
            viewBinding.emptyTv.text = if (dayRange == 7) "近七天还未有任何记录" else "近一个月还未有任何记录"
        } else {
            viewBinding.lineChat.visibility = View.VISIBLE
            viewBinding.emptyTv.visibility = View.GONE
            val chatMap = mutableMapOf<Int, String>()
            val pointList = mutableListOf<PointF>()
            // For the 7-day range at most the first 7 rows are plotted, so 10 rows give x = 0..6.
            // The 30-day range plots every row.
            val sliceList = if (dayRange == 7) {
                data.subList(0, min(7, data.size))
            } else {
                data
            }
            for (i in sliceList.indices) {
                val date = DateUtils.parseDate(
                    DateUtils.sdfYMD,
                    sliceList[i].createTimes
                )
                val reportDate = DateUtils.sdfDotMD.format(date)
                // Each point's x is its list index, and `chatMap` maps that index to the formatted
                // date that `setChartData` prints on the axis.
                chatMap[i] = reportDate
                val pointF = PointF(i.toFloat(), sliceList[i].weight.toFloat())
                pointList.add(pointF)

            }
            setChartData(chatMap, pointList)
        }
    }

    private fun setupLineChart() {
        // The marker formats values with the left axis formatter, so popups match the axis labels.
        val valueMarkerView = YMarkerView(hostActivity, viewBinding.lineChat.axisLeft.valueFormatter)
        viewBinding.lineChat.apply {
            description.isEnabled = false
            setTouchEnabled(true)
            setPinchZoom(true)
            setScaleEnabled(true)
            setDoubleTapToZoomEnabled(false)
            marker = valueMarkerView
            setDrawGridBackground(false)
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawAxisLine(true)
                // Both axes start at 0, which is also where `setChartData`'s fill formatter ends
                // the filled area.
                setAxisMinimum(0F)
                setDrawGridLines(false)
                setAxisLineColor(Color.parseColor("#D2D2D2"))
                setTextColor(Color.BLACK)
            }
            axisLeft.apply {
                setDrawAxisLine(true)
                setDrawGridLines(false)
                setAxisMinimum(0F)
                setAxisLineColor(Color.parseColor("#D2D2D2"))
            }
            axisRight.isEnabled = false

            // Animates the line on the Y axis over 500 ms with the `EaseInCubic` easing.
            animateY(500, Easing.EaseInCubic)
            legend.isEnabled = false
        }
    }

    private  fun setChartData(dateToIndexMap: Map<Int, String>, weightList: List<PointF>) {
        // x 轴按下标显示对应日期
        viewBinding.lineChat.xAxis.valueFormatter = object : ValueFormatter() {
            // Turns an x value back into the date stored for that index. A value with no stored
            // date makes `!!` throw; the exception is caught and the default numeric label is
            // used.
            override fun getFormattedValue(value: Float): String {
                return try {
                    dateToIndexMap[value.toInt()]!!
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    super.getFormattedValue(value)
                }
            }
        }
        val values = mutableListOf<Entry>()
        weightList.forEach {
            values.add(Entry(it.x, it.y))
        }
        // Draws a smoothed line with circles in the theme color, filled down to the left axis
        // minimum; a highlight draws no horizontal indicator and values are not printed.
        val setDot = LineDataSet(values, "DataSet")
        setDot.apply {
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setDrawFilled(true)
            setDrawCircles(true)
            setLineWidth(1.8F)
            setCircleRadius(2F)
            setCubicIntensity(0.2F)
            setHighLightColor(viewBinding.lineChat.resources.getColor(R.color.theme_color))
            setFillAlpha(100)
            setColor(viewBinding.lineChat.resources.getColor(R.color.theme_color))
            setFillColor(viewBinding.lineChat.resources.getColor(R.color.theme_color))
            setCircleColor(viewBinding.lineChat.resources.getColor(R.color.theme_color))
            setDrawHorizontalHighlightIndicator(false)
            setFillFormatter { _, _ -> viewBinding.lineChat.axisLeft.axisMinimum }
        }
        val lineData = LineData(setDot)
        lineData.setValueTextSize(9F)
        lineData.setDrawValues(false)
        // `postInvalidate` schedules a redraw with the new data.
        viewBinding.lineChat.run {
            data = lineData
            postInvalidate()
        }
    }

    /**
     * Registers the activity as the value listener, so tapping a slice runs `onValueSelected` and
     * clearing the highlight runs `onNothingSelected`. Values are shown as percentages of the
     * whole, while labels and values are not drawn on the slices. `notifyDataSetChanged`
     * recomputes the chart before `invalidate` and the 800 ms animation.
     */
    private fun renderPieChart(colors: MutableList<Int>, purchaseEntries: MutableList<PieEntry>) {
        viewBinding.pieChart.run {
            description.text = ""
            isDrawHoleEnabled = true
            // The transparent ring (63) is slightly wider than the hole (58) and is drawn as a
            // faint border around the hole.
            holeRadius = 58F
            setHoleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            transparentCircleRadius = 63f
            legend.isEnabled = false
            setRotationEnabled(false)
            setDrawEntryLabels(false)
            isHighlightPerTapEnabled = true
            setUsePercentValues(true)
            setOnChartValueSelectedListener(this@NewStockRecordActivity)
        }

        val dataSet = PieDataSet(purchaseEntries, "")
        dataSet.apply {
            valueFormatter = PercentFormatter(viewBinding.pieChart)
            setColors(colors)
            setDrawValues(false)
            setSliceSpace(2F)
            setSelectionShift(4F)
        }

        val pieChartData = PieData(dataSet)
        viewBinding.pieChart.run {
            setNoDataText("暂无数据")
            data = pieChartData
            notifyDataSetChanged()
            invalidate()
            animateXY(800, 800)
        }
    }

    /**
     * Item 0 sets a 7-day range and any other item sets 30 days. Only the tab that is showing is
     * reloaded: tab 0 asks for the head list again, and tab 1 restarts the records from page 1.
     */
    private fun showDayRangeSelector() {
        val items = arrayOf("近七天", "近一个月")
        val popup = XPopup.Builder(this).hasShadowBg(true)
            .asBottomList(null, items) { position, content ->
                viewBinding.stockSwitchTv.text = content
                dayRange = if (position == 0) 7 else 30
                if (currentTab == 0) {
                    presenter?.getDaysHeadList(dayRange)
                } else {
                    reloadDetails()
                }
            }
        popup.show()
    }

}
