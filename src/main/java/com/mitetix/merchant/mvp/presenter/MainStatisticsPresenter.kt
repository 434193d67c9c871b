/*
 * Loads sales and water/electricity statistics through the MyViewModel singleton, trims or pads
 * each returned list to a fixed slot count, and hands the result to the view. Each public load
 * method starts a coroutine on a new MainScope that runs one private loader. getData runs three
 * loaders side by side inside supervisorScope and calls onStatisticsLoaded once all three have
 * finished. The loaders share no state apart from the view. loadWaterPower may first read the
 * stall config to pick a stall, and it shows the stall list as a side effect.
 */
package com.mitetix.merchant.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.MerchantDayCountBean
import com.mitetix.framework.bean.MerchantStallSimpleBean
import com.mitetix.framework.bean.WaterPowerBean
import com.mitetix.framework.vm.mine.MyViewModel
import com.mitetix.merchant.bean.ByType
import com.mitetix.merchant.mvp.contract.MainStatisticsContract
import com.mitetix.merchant.mvp.model.MainStatisticsModel

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

import org.json.JSONArray
import org.json.JSONObject

class MainStatisticsPresenter: BasePresenterImpl<MainStatisticsContract.View, MainStatisticsModel>(), MainStatisticsContract.Presenter {
    /**
     * Fetches day-by-day counts for a month or month-by-month counts for a year. It shapes
     * countList to exactly maxItemCount slots and sends the whole bean to showMainStatistics, or
     * calls showNoAmountData when the response is not a success.
     */
    private suspend fun loadAmount(selectDate: String, maxItemCount: Int, byType: ByType) {
        // Turns a "yyyy-MM" selection into the first day of that month, or a "yyyy" selection into
        // the first day of that year.
        val dataDate = when(byType) {
            ByType.MONTY -> {
                "$selectDate-01"
            }
            ByType.YEAR -> {
                "$selectDate-01-01"
            }
        }
        val response = when(byType) {
            ByType.MONTY -> {
                MyViewModel.getInstance().getStatistics(dataDate)
            }
            ByType.YEAR -> {
                MyViewModel.getInstance().getMonthStatistics(dataDate)
            }
        }
        if (response.isDataSuccess) {
            response.requireData().apply {
                // A null countList counts as 0 items, so it goes into the padding branch below.
                val itemCount = this.countList?.size?:0
                if (itemCount > maxItemCount) {
                    // Longer lists keep only their first maxItemCount entries. The result is a
                    // subList view of the original list.
                    this.countList = this.countList.subList(0, maxItemCount)
                } else if (itemCount < maxItemCount) {
                    // For a year, entries are placed by month instead of appended, so a month with
                    // no entry still gets an empty slot at the right position. An entry whose
                    // month part is "03" lands at index 2. Every month index must be below
                    // maxItemCount.
                    if (byType == ByType.YEAR) {
                        val monthList = mutableListOf<MerchantDayCountBean>().apply {
                            for (i in 0 until maxItemCount) {
                                this.add(MerchantDayCountBean())
                            }
                        }
                        // Put each entry at the slot of its month ("yyyy-MM")
                        this.countList?.forEach {
                            val month = it.month.split("-")
                            val monthIndex = month[1].toInt()-1
                            monthList[monthIndex] = it
                        }
                        this.countList = monthList
                    } else {
                        // For a month, empty beans are appended. With 28 entries and maxItemCount
                        // 31, three are added. If countList is null, the safe call adds nothing
                        // and the list stays null.
                        val fillItemCount = maxItemCount-itemCount
                        for (index in 0 until fillItemCount) {
                            this.countList?.add(MerchantDayCountBean())
                        }
                    }
                }
                view.showMainStatistics(this)
            }
        } else {
            view.showNoAmountData()
        }
    }
    /**
     * Uses the same requests and shaping as loadAmount. Its result goes to showStatisticsSummary,
     * and a failed response goes to showNoOrderData.
     */
    private suspend fun loadOrder(selectDate: String, maxItemCount: Int, byType: ByType) {
        val dataDate = when(byType) {
            ByType.MONTY -> {
                "$selectDate-01"
            }
            ByType.YEAR -> {
                "$selectDate-01-01"
            }
        }
        val response = when(byType) {
            ByType.MONTY -> {
                MyViewModel.getInstance().getStatistics(dataDate)
            }
            ByType.YEAR -> {
                MyViewModel.getInstance().getMonthStatistics(dataDate)
            }
        }
        if (response.isDataSuccess) {
            response.requireData().apply {
                // Null counts as 0 here as well. Trimming keeps the first maxItemCount entries.
                val itemCount = this.countList?.size?:0
                if (itemCount > maxItemCount) {
                    this.countList = this.countList.subList(0, maxItemCount)
                } else if (itemCount < maxItemCount) {
                    // Months map to slot month minus 1. The month index must be below
                    // maxItemCount.
                    if (byType == ByType.YEAR) {
                        val monthList = mutableListOf<MerchantDayCountBean>().apply {
                            for (i in 0 until maxItemCount) {
                                this.add(MerchantDayCountBean())
                            }
                        }
                        // Put each entry at the slot of its month ("yyyy-MM")
                        this.countList?.forEach {
                            val month = it.month.split("-")
                            val monthIndex = month[1].toInt()-1
                            monthList[monthIndex] = it
                        }
                        this.countList = monthList
                    } else {
                        // Pads with empty beans up to maxItemCount. A null countList stays null.
                        val fillItemCount = maxItemCount-itemCount
                        for (index in 0 until fillItemCount) {
                            this.countList?.add(MerchantDayCountBean())
                        }
                    }
                }
                view.showStatisticsSummary(this)
            }
        } else {
            view.showNoOrderData()
        }
    }
    /**
     * Reads the config payload as a JSON array of stalls and shows them. Entries that are not
     * objects are skipped. A missing stallId becomes 0 and a missing stallNumber becomes an empty
     * string, following org.json's opt defaults.
     */
    private suspend fun loadStallInfo() {
        val response = MyViewModel.getInstance().getConfig()
        if (response.isDataSuccess) {
            try {
                val stallList = mutableListOf<MerchantStallSimpleBean>()
                val jsonAry = JSONArray(response.requireData())
                (0 until jsonAry.length()).map {
                    jsonAry.optJSONObject(it)
                }.forEach {
                    it?.apply item@{
                        val stallBean = MerchantStallSimpleBean().apply {
                            this.stallId = this@item.optLong("stallId")
                            this.stallNumber = this@item.optString("stallNumber")
                        }
                        stallList.add(stallBean)
                    }
                }
                // An empty parse result leaves the view untouched, and a parse exception is only
                // printed.
                if (stallList.isNotEmpty()) {
                    view.showStallList(stallList)
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Shows water and electricity totals for one stall. When no stall id is given, it first loads
     * the stall list from the config and uses the first stall.
     */
    private suspend fun loadWaterPower(powerStallId: String?, selectDate: String, maxItemCount: Int, byType: ByType) {
        var mPowerStallId = powerStallId
        // Uses the same config parsing as loadStallInfo. It also shows the stall list and takes
        // the first stallId as the one to query.
        if (powerStallId.isNullOrEmpty()) {
            val response = MyViewModel.getInstance().getConfig()
            if (response.isDataSuccess) {
                try {
                    val stallList = mutableListOf<MerchantStallSimpleBean>()
                    val jsonAry = JSONArray(response.requireData())
                    (0 until jsonAry.length()).map {
                        jsonAry.optJSONObject(it)
                    }.forEach {
                        it?.apply item@{
                            val stallBean = MerchantStallSimpleBean().apply {
                                this.stallId = this@item.optLong("stallId")
                                this.stallNumber = this@item.optString("stallNumber")
                            }
                            stallList.add(stallBean)
                        }
                    }
                    if (stallList.isNotEmpty()) {
                        view.showStallList(stallList)
                        mPowerStallId = stallList[0].stallId.toString()
                    }
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // If the config fails or yields no stalls, the id stays null or empty and the view is told
        // there is no data.
        if (mPowerStallId.isNullOrEmpty()) {
            view.showNoWaterPowerData()
            return
        }
        // The month request passes selectDate unchanged. The year request expands it to the first
        // day of the year, the same way the other loaders do.
        val response = when(byType) {
            ByType.MONTY -> {
                MyViewModel.getInstance().exportStatement(selectDate, mPowerStallId)
            }
            ByType.YEAR -> {
                val date = "$selectDate-01-01"
                MyViewModel.getInstance().printStatement(date, mPowerStallId)
            }
        }
        if (response.isDataSuccess) {
            var powerList = mutableListOf<WaterPowerBean>()
            try {
                // The month payload is a bare JSON array. The year payload is an object whose
                // "hydropowerList" key holds the array.
                when(byType) {
                    ByType.MONTY -> {
                        val jsonAry = JSONArray(response.requireData())
                        (0 until jsonAry.length()).map {
                            jsonAry.optJSONObject(it)
                        }.forEach {
                            it?.apply item@{
                                val bean = WaterPowerBean().apply {
                                    // optDouble yields NaN for missing or non-numeric fields.
                                    this.waterTotalAmount = this@item.optDouble("waterTotalAmount")
                                    this.electricTotalAmount = this@item.optDouble("electricTotalAmount")
                                    this.totalAmount = this@item.optDouble("totalAmount")
                                }
                                powerList.add(bean)
                            }
                        }
                    }
                    ByType.YEAR -> {
                        val jsonObj = JSONObject(response.requireData())
                        // If "hydropowerList" is absent, optJSONArray returns null. The length
                        // call then throws, the catch below handles it, and powerList stays empty.
                        val jsonAry = jsonObj.optJSONArray("hydropowerList")
                        (0 until jsonAry.length()).map {
                            jsonAry.optJSONObject(it)
                        }.forEach {
                            it?.apply item@{
                                val bean = WaterPowerBean().apply {
                                    this.waterTotalAmount = this@item.optDouble("waterTotalAmount")
                                    this.electricTotalAmount = this@item.optDouble("electricTotalAmount")
                                    this.totalAmount = this@item.optDouble("totalAmount")
                                }
                                powerList.add(bean)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs even after a parse exception, so whatever was parsed before it is still trimmed
            // or padded. With maxItemCount 12 and 9 parsed entries, 3 empty beans are added.
            if (powerList.size > maxItemCount) {
                powerList = powerList.run {
                    this.subList(0, maxItemCount)
                }
            } else if (powerList.size < maxItemCount) {
                var fillItemCount = maxItemCount - powerList.size
                for (index in 0 until fillItemCount) {
                    powerList.add(WaterPowerBean())
                }
            }
            view.showWaterPowerList(powerList)
        } else {
            view.showNoWaterPowerData()
        }
    }
    /**
     * Each public entry point launches on its own fresh MainScope. The main dispatcher runs the
     * loader, and the network calls suspend inside it.
     */
    override fun loadStallOptions() {
        MainScope().launch {
            loadStallInfo()
        }
    }
    /**
     * Routes to loadOrder, whose output goes to showStatisticsSummary.
     */
    override fun loadMainStatistics(
        selectDate: String,
        maxItemCount: Int,
        byType: ByType
    ) {
        MainScope().launch {
            loadOrder(selectDate, maxItemCount, byType)
        }
    }
    /**
     * Routes to loadAmount, whose output goes to showMainStatistics.
     */
    override fun loadWaterStatistics(selectDate: String, maxItemCount: Int, byType: ByType) {
        MainScope().launch {
            loadAmount(selectDate, maxItemCount, byType)
        }
    }
    /**
     * An empty powerStallId still triggers the config lookup in loadWaterPower.
     */
    override fun loadPowerStallStatistics(powerStallId: String,selectDate: String, maxItemCount: Int, byType: ByType) {
        MainScope().launch {
            loadWaterPower(powerStallId, selectDate, maxItemCount, byType)
        }
    }
    /**
     * Loads the order, amount and water/power sections together, each with its own date, type and
     * slot count.
     */
    fun getData(
        orderByType: ByType,
        orderDate: String,
        orderCount: Int,
        amountByType: ByType,
        amountDate: String,
        amountCount: Int,
        powerStallId: String,
        powerByType: ByType,
        powerDate: String,
        powerCount: Int,
    ) {
        MainScope().launch {
            // Under supervisorScope, a failure in one child does not cancel the other two. The
            // scope returns only after all three children have completed.
            supervisorScope {
                launch {
                    loadOrder(orderDate, orderCount, orderByType)
                }
                launch {
                    loadAmount(amountDate, amountCount, amountByType)
                }
                launch {
                    loadWaterPower(powerStallId, powerDate, powerCount, powerByType)
                }
            }
            // Runs after every loader has finished, whether each one showed data or a no-data
            // state.
            view.onStatisticsLoaded()
        }
    }
}
