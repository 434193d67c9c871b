/*
 * Lets the user pick one self-produce stall on a two-row seat table during a timed grab window,
 * then submit it. The presenter sends the day's time slots to showStallConfigList. It picks the
 * active slot (status 10), or arms a countdown to the next pending one (status 0), then requests
 * the layout. showPlanPicList maps each stall's sort number to a table column and fills
 * stallConfigMap and seatsByArea, which the seat checker reads. A minute-tick receiver re-queries
 * the slots once a stored start or end moment passes. Seat taps set selectedStallKey and refresh
 * the bottom bar; confirming calls grabStall, and showGrabResult opens the confirm screen.
 */
package com.dalrivia.user.mvp.ui.stallSelect

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.GrabStallConfigBean
import com.mitetix.framework.bean.GrabStallPlanimgConfigBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.setTitleBar
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.utils.AppUtils
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.utils.RouteUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalrivia.user.adapter.StallITimeProgressAdapter
import com.dalrivia.user.databinding.ActivityChooseStallBinding
import com.dalrivia.user.mvp.contract.SelfProductSoldContract
import com.dalrivia.user.mvp.presenter.SelfProductSoldPresenter
import com.dalrivia.user.weight.dialog.SelfProductSoldRuleDialog
import com.dalrivia.weight.SeatTable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选择自产自销摊位
 */
@Route(path = "/user/chooseStall")
class ChooseStallActivity : MVPActivityImpl<ActivityChooseStallBinding, SelfProductSoldPresenter>(), SelfProductSoldContract.View {
    /**
     * 是否续租
     */
    @Autowired
    @JvmField
    var isRenewalStall = false
    /**
     * Zero means no pending start is being watched; initCountdown sets it and the tick receiver
     * zeroes it once reached, so each moment triggers one re-query.
     */
    private var startMillis: Long = 0//秒杀抢位开始时间
    private var endMillis: Long = 0 //秒杀抢位结束时间
    /**
     * Formatted once when first read, so the text keeps the day on which it was first shown.
     */
    private val today by lazy { SimpleDateFormat("M月d日").format(Calendar.getInstance().timeInMillis) }//展示今天月和日
    /**
     * Shared with timeAdapter and refilled in place, so the adapter and
     * currentTimeProgressPosition index the same list.
     */
    private val mTimeData = ArrayList<GrabStallConfigBean>()
    private val timeAdapter = StallITimeProgressAdapter(mTimeData)//时间进度条适配器
    private val seatRowCount = 4 //行数
    private val maxSeatColumn = 48 //最大列数
    /**
     * Index into mTimeData of the slot chosen while its status was 10; -1 when there is none,
     * which keeps the bottom bar disabled.
     */
    private var currentTimeProgressPosition: Int = -1//当前选择位置
    /**
     * Keys are the row followed by the column, so row 2 column 15 gives "215"; "-1" means nothing
     * is selected.
     */
    private var selectedStallKey: String = "-1"//选择的摊位号
    /**
     * Uses the same row-then-column keys as selectedStallKey and is rebuilt by showPlanPicList.
     */
    private var stallConfigMap: MutableMap<String, GrabStallPlanimgConfigBean> = LinkedHashMap() //座位配置表
    /**
     * Columns treated as aisles in every row; convertColumn skips exactly these when placing
     * stalls.
     */
    val aisleSeats: List<Int> = listOf(6, 11, 16, 17, 22, 27, 32, 33, 38, 43)
    /**
     * Only rows 2 and 3 get an entry (in initData), so no other row ever has a valid seat.
     */
    private val seatsByArea = LinkedHashMap<Int, MutableList<Int>>()


    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // Fills isRenewalStall from the route extras, so it must run before that field is read.
        ARouter.getInstance().inject(this)//注入路由
        setTitleBar("选择自产自销摊位")
        // One checked seat at a time, matching the single selectedStallKey.
        viewBinding.seatTable.setMaxSelected(1)
        viewBinding.seatTable.initSeatTable(seatRowCount, maxSeatColumn)//行数和最大列数
        // showPlanPicList sets the checker again after rebuilding the data, which redraws the
        // table.
        viewBinding.seatTable.setSeatChecker(seatchecker)//座位选择
        //时间进度条设置
        viewBinding.timeProgressList.adapter = timeAdapter
        viewBinding.timeProgressList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        timeAdapter.setOnItemClickListener { adapter, view, position ->
            onTimeItemClick(adapter, view, position)
        }
        viewBinding.timeProgressList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View,
                parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Leaves a 10 dp gap to the right of every slot item.
                outRect.set(0, 0, dpToPx(10), 0) //为每个item设置间距
            }
        })
        onViewClick()//按钮点击事件
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
        }
        // Registered here and unregistered in onDestroy; the system sends ACTION_TIME_TICK once a
        // minute while it stays registered.
        baseContext.registerReceiver(timeTickReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        baseContext.unregisterReceiver(timeTickReceiver)
        viewBinding.seatTable.release()
    }


    /**
     * 描述: 查询抢位时间
     */
    override fun initData(intent: Intent?) {
        super.initData(intent)
        // Both rows must exist before showPlanPicList runs, because it adds columns only through
        // seatsByArea[2] and [3].
        seatsByArea.put(2, arrayListOf())
        seatsByArea.put(3, arrayListOf())
        // Starts the chain: the slots arrive in showStallConfigList, which then requests the
        // layout.
        presenter?.queryTimes()
    }

    /**
     * 描述: 查询抢位时间
     */
    override fun showStallConfigList(data: List<GrabStallConfigBean>) {
        // An empty list leaves the old slots and countdown in place, but the bar is still
        // refreshed and the layout still requested.
        if (data.size > 0) {
            currentTimeProgressPosition = -1
            // 取第一个正在选位的时间段
            run loop@{
                data.forEachIndexed { index, dataEntry ->
                    if (dataEntry.status == 10) {
                        currentTimeProgressPosition = index
                        return@loop
                    }
                }
            }
            mTimeData.clear()
            mTimeData.addAll(data)
            if (currentTimeProgressPosition != -1) {
                // For an active slot this arms endMillis, so the tick receiver re-queries when the
                // window closes.
                initCountdown()
                mTimeData[currentTimeProgressPosition].setCheck(true)
                viewBinding.timeText.text =
                    "开始选位时间：今天 $today ${mTimeData[currentTimeProgressPosition].startTime}"
            } else {
                viewBinding.timeText.text = "开始选位时间：今天 $today"
                startMillis = 0
                endMillis = 0
                // With no active slot, the first pending slot gets a start countdown. The position
                // is set only while initCountdown reads it, then reset to -1. This keeps the bar
                // disabled and makes table taps report that selection has not begun.
                val pendingPosition = mTimeData.indexOfFirst { it.status == 0 }
                if (pendingPosition != -1) {
                    currentTimeProgressPosition = pendingPosition
                    initCountdown()
                    currentTimeProgressPosition = -1
                }
            }
            timeAdapter.setList(mTimeData)
        }
        updateBottomBar()
        // The layout is requested after every slot refresh, even when no slot is active.
        presenter?.queryPlanPic(true)
    }

    /**
     * 描述: 初始化倒计时
     */
    private fun initCountdown() {
        // Only statuses 0 and 10 arm a timer; any other status leaves both moments as they were.
        when (mTimeData[currentTimeProgressPosition].status) {
            0 -> {
                val startTime = mTimeData[currentTimeProgressPosition].startTime
                val timeParts = startTime.split(":")
                val calendar = Calendar.getInstance()
                // 假设时间是 "16:00" 这样的格式
                if (timeParts.size >= 2) {
                    calendar.set(Calendar.HOUR_OF_DAY, timeParts[0].toInt())
                    calendar.set(Calendar.MINUTE, timeParts[1].toInt())
                    calendar.set(Calendar.SECOND, 0)
                    // For "16:00" this gives today at 15:59:59 plus the current milliseconds, so
                    // the tick at 16:00 already sees the start as passed.
                    startMillis = calendar.timeInMillis - 1000
                }
                // Zeroing the other moment keeps only one trigger alive.
                endMillis = 0
            }

            10 -> {
                val endTime = mTimeData[currentTimeProgressPosition].endTime
                val timeParts = endTime.split(":")
                val calendar = Calendar.getInstance()
                // 假设时间是 "16:00" 这样的格式
                if (timeParts.size >= 2) {
                    calendar.set(Calendar.HOUR_OF_DAY, timeParts[0].toInt())
                    calendar.set(Calendar.MINUTE, timeParts[1].toInt())
                    calendar.set(Calendar.SECOND, 0)
                    // The same one-second lead applies to the end time, so the tick in the closing
                    // minute triggers the re-query.
                    endMillis = calendar.timeInMillis - 1000
                }
                startMillis = 0
            }
        }
    }

    override fun usesEventBus(): Boolean {
        return true
    }


    /**
     * 时间进度条点击事件
     */
    private fun onTimeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only active slots can be switched to; taps on pending or other slots do nothing.
        when (mTimeData[position].status) {
            10 -> {
                viewBinding.timeText.text = "开始选位时间：今天 $today ${mTimeData[position].startTime}"
                selectTimeItem(position)
            }
        }
    }


    /**
     * 控制选座按钮的显示和隐藏
     */
    private fun updateBottomBar() {
        // The stall group and cancel control show only while the current slot is active. Otherwise
        // any checked seat is cleared and confirm is disabled.
        if (mTimeData.size > 0 && currentTimeProgressPosition != -1 && mTimeData[currentTimeProgressPosition].status == 10) {
            viewBinding.showStallNumGroup.visibility = View.VISIBLE
            viewBinding.cancelStallNumLayout.visibility = View.VISIBLE
            if (isStallUnselected()) {
                viewBinding.showStallNumText.text = "待选"
                viewBinding.confirmText.text = "请先选位"
                viewBinding.seatTable.clearSelectedSeats()
                viewBinding.confirmText.isEnabled = false
            } else {
                //取消选择的摊位
                viewBinding.cancelStallNumLayout.visibility = View.VISIBLE
                // The price shown is the amount from the selected stall's config.
                viewBinding.confirmText.text =
                    "${stallConfigMap[selectedStallKey]?.amount}元 确认摊位"
                viewBinding.confirmText.isEnabled = true
            }
        } else {
            // Clearing checked seats keeps the table in step with the bar when no slot is active.
            viewBinding.seatTable.clearSelectedSeats()
            viewBinding.showStallNumGroup.visibility = View.GONE
            viewBinding.cancelStallNumLayout.visibility = View.GONE
            viewBinding.confirmText.isEnabled = false
            viewBinding.confirmText.text = "请先选位"
        }
    }

    /**
     * 底部按钮的点击事件
     */
    private fun onViewClick() {
        viewBinding.takePositionRecordText.singleClick {
            RouteUtils.navigateTo("/user/takePositionRecord")
        }
        //摊位分配规则
        viewBinding.rulesText.singleClick(200) {
            val dialog = SelfProductSoldRuleDialog(this@ChooseStallActivity)
            dialog.show()
        }
        viewBinding.cancelStallNumLayout.singleClick {
            // Resetting the key lets updateBottomBar take the unselected branch, which also clears
            // the checked seat on the table.
            if (selectedStallKey != "-1") {
                selectedStallKey = "-1"
                updateBottomBar()
            }
        }
        viewBinding.confirmText.singleClick {
            if (isStallUnselected()) {
                showMessage("请先选择摊位。")
            } else {
                // isRenewalStall only changes the log line; the grab request is the same either
                // way.
                if (isRenewalStall) {
                    LogX.print("续租")
                } else {
                    LogX.print("抢位")
                }
                presenter?.let { presenter ->
                    val grabStallConfigBean = stallConfigMap[selectedStallKey]
                    // Sends the selected stall's id and the current slot's id; the reply arrives
                    // in showGrabResult.
                    presenter.grabStall(
                        "${grabStallConfigBean?.stallId}",
                        "${mTimeData[currentTimeProgressPosition].id}", true
                    )
                }
            }
        }
    }

    private val seatchecker = object : SeatTable.SeatChecker {
        /****已被占用*/
        override fun isSold(row: Int, column: Int): Boolean {
            // Builds the same row-then-column key as selectSeat and showPlanPicList.
            val key = "$row$column"
            val planimgConfigBean = stallConfigMap[key]

            // A seat with no config is never sold; a configured seat counts as sold when its
            // status is anything but 0.
            return planimgConfigBean != null && planimgConfigBean.status != 0
        }

        /****过道所在列*/
        override fun isAisle(row: Int, column: Int): Boolean {
            return aisleSeats.contains(column)
        }

        /****该位置存在摊位*/
        override fun isValidSeat(row: Int, column: Int): Boolean {
            // A seat is valid only where showPlanPicList placed a stall at that column in that
            // row.
            return seatsByArea[row]?.contains(column) ?: false
        }

        override fun onInvalidSeatClick(row: Int, column: Int) {
            // Timing is checked first, so taps before the window opens get the timing message
            // rather than the availability one.
            if (mTimeData.isEmpty() || currentTimeProgressPosition == -1 || mTimeData[currentTimeProgressPosition].status != 10) {
                showMessage("选位时间还未开始")
            } else if (!isValidSeat(row, column)) {
                showMessage("该摊位暂时不可选")
            }
        }

        override fun onChecked(row: Int, column: Int) {
            selectSeat(row, column)
        }

        override fun getSeatTexts(row: Int, column: Int): Array<String>? {
            // No labels are drawn on seats.
            return null
        }

        override fun onUnchecked(row: Int, column: Int) {
            // Unchecking a seat in the table clears the selection and resets the bar.
            selectedStallKey = "-1"
            updateBottomBar()
        }
    }

    /***
     * 选择的位置
     */
    private fun selectSeat(row: Int, column: Int) {
        // For example, row 3 column 7 gives "37".
        val key = "$row$column"
        // Tapping the selected seat again toggles it off.
        if (selectedStallKey != key) {
            viewBinding.showStallNumText.text = stallConfigMap[key]?.stallNumber ?: ""
            selectedStallKey = key
        } else {
            viewBinding.showStallNumText.text = ""
            selectedStallKey = "-1"
        }

        updateBottomBar()
    }


    /**
     * Paired arrays scanned from the highest boundary down; the first boundary not above the
     * zero-based stall index picks the offset added to it.
     */
    private var rowBoundaries = intArrayOf(34, 30, 26, 22, 18, 14, 10, 6)
    private var rowOffsets = intArrayOf(10, 9, 8, 6, 5, 4, 2, 1)

    // 摊位序号转换为座位列号（跳过过道）
    private fun convertColumn(stallColumn: Int): Int {
        // For example, sort 20 gives index 19; 34, 30, 26 and 22 are above it and 18 is not, so
        // offset 5 yields column 24. Sorts 1 to 6 map to columns 0 to 5, sort 7 maps to 7 past
        // aisle 6, and sort 35 maps to 44 past aisle 43.
        val index = stallColumn - 1
        var offsetIndex = 0
        for (boundary in rowBoundaries) {
            if (index >= boundary) {
                return index + rowOffsets[offsetIndex]
            }
            offsetIndex++
        }
        // Indexes below 6 precede the first aisle and need no shift.
        return index
    }

    /***
     * 描述: 切换抢位时间
     */
    private fun selectTimeItem(position: Int) {
        // Picking the current slot again is ignored, so the layout is not re-queried.
        if (currentTimeProgressPosition == position) return
        // Reads the old index before it is overwritten below; swapping the order would uncheck the
        // new item instead.
        mTimeData[currentTimeProgressPosition].setCheck(false)
        mTimeData[position].setCheck(true)
        timeAdapter.setList(mTimeData)
        currentTimeProgressPosition = position
        // The stall key from the previous slot is dropped before the new slot's layout is fetched.
        selectedStallKey = "-1"
        updateBottomBar()
        presenter?.queryPlanPic(true)
    }


    /**
     * 描述: 是否未选择摊位
     */
    private fun isStallUnselected(): Boolean {
        return selectedStallKey == "-1"
    }

    /**
     * 每分钟检查抢位开始/结束时间，到点后重新查询
     */
    private val timeTickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Intent.ACTION_TIME_TICK == intent.action) {
                // When both moments are zero there is nothing to watch, and the tick does nothing.
                if (startMillis != 0L || endMillis != 0L) {
                    val calendar = Calendar.getInstance(Locale.CHINA)
                    // Each tick handles at most one moment and zeroes it before re-querying, so it
                    // fires once; showStallConfigList may then arm a new one.
                    if (startMillis != 0L && startMillis <= calendar.timeInMillis) {
                        startMillis = 0
                        presenter?.queryTimes()
                    } else if (endMillis != 0L && endMillis <= calendar.timeInMillis) {
                        endMillis = 0
                        presenter?.queryTimes()
                    }
                }
            }
        }
    }

    /**
     * 刷新获取
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(bean: EventBusMessage) {
        // Only a String obj with message "refresh" is handled.
        when (bean.obj) {
            is String -> {
                if (bean.message == "refresh") {
                    if (bean.obj == "paySuccess") {
                        // Payment finished, so the screen closes.
                        finish()
                    } else {
                        selectedStallKey = "-1"
                        updateBottomBar()
                        // Re-fetches the layout without the true argument passed on the other
                        // calls.
                        presenter?.queryPlanPic()
                    }
                }
            }
        }
    }

    override fun hasBackButton(): Boolean {
        return true
    }


    /**
     * 描述: 获取选位列表
     */
    override fun showPlanPicList(data: MutableMap<String, List<GrabStallPlanimgConfigBean>>) {
        // Config and the seat columns of both rows are always rebuilt.
        stallConfigMap.clear()
        seatsByArea[2]?.clear()
        seatsByArea[3]?.clear()
        if (data.isNotEmpty()) {
            // list1 fills row 2 and list2 fills row 3; a missing key leaves that row with no
            // seats.
            val list1 = data["list1"]
            val list2 = data["list2"]
            if (list1 != null) {
                seatsByArea[2]?.clear()
                for ((i, stallBean) in list1.withIndex()) {
                    val column= convertColumn(stallBean.sort)
                    // Stalls that map to column 48 or beyond (sort 39 and up) are dropped, since
                    // the table has only 48 columns.
                    if (column<maxSeatColumn){
                        stallConfigMap["2$column"] = stallBean
                        seatsByArea[2]?.add(column)
                    }

                }
            }
            if (list2 != null) {
                seatsByArea[3]?.clear()
                for ((i, stallBean) in list2.withIndex()) {
                    val column= convertColumn(stallBean.sort)
                    if (column<maxSeatColumn){
                        stallConfigMap["3$column"] = stallBean
                        seatsByArea[3]?.add(column)
                    }
                }
            }
        }
        // Setting the checker again redraws the table from the rebuilt map and rows.
        viewBinding.seatTable.setSeatChecker(seatchecker)//座位刷新

    }


    /**
     * 描述: 抢位成功，跳转确认摊位
     */
    override fun showGrabResult(data: String) {
        // Details come from the stall still selected when the reply arrives; if that key has no
        // config, nothing opens.
        val planimgConfigBean: GrabStallPlanimgConfigBean? = stallConfigMap[selectedStallKey]
        if (planimgConfigBean != null) {
            val amount = planimgConfigBean.amount
            // The confirm screen gets the formatted amount, the returned order number, the slot id
            // and the grab time.
            RouteUtils.jumpWithData("/user/confirmStall") {
                it.withString(
                    "amount",
                    AppUtils.formatDouble(amount),
                )
                it.withString(
                    "orderNo",
                    data,
                )
                it.withString(
                    "grabId",
                    "${mTimeData[currentTimeProgressPosition].id}",
                )
                // The grab time is the slot line with its prefix removed, leaving "今天", the
                // month-day text and the start time.
                it.withString(
                    "grabTime",
                    viewBinding.timeText.text.toString().replace("开始选位时间：", "", false),
                )
            }
        }
    }


}
