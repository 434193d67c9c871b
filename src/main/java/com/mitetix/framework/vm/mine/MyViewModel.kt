package com.mitetix.framework.vm.mine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.base.BaseCompatFragment
import com.mitetix.framework.db.table.SystemMessage
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.vm.InjectorUtils
import kotlinx.coroutines.launch

class MyViewModel(private val repository: MyRepository) : ViewModel() {

    companion object {

        // For Singleton instantiation
         private val instanceLazy = lazy {
                InjectorUtils.provideViewModelFactory(
                    BaseApplication.application).create(MyViewModel::class.java)
        }

        fun getInstance() = instanceLazy.value
    }

    suspend fun getMessages(pageNo: Int?, pageSize: Int? = 20) =
        repository.querySystemMessage(pageNo, pageSize)

    suspend fun getMessagesByMarket() = repository.queryMessage(MerchantSp.getMerchantBean()?.marketId?:0)

    fun loadUnreadMessageCount(fragment: BaseCompatFragment<*>,
     callback: (Int) -> Unit) {
        fragment.lifecycleScope.launch {
            val response = getInstance().getMessages(1, 200)
            val noticeList: MutableList<SystemMessage> =
                (response?.data ?: mutableListOf()) as MutableList<SystemMessage>
            val marketId = MerchantSp.getMerchantBean()?.marketId?:0L
            LogX.print("queryMessageUnReadCount marketId = $marketId")

            var it = noticeList.iterator()
            while (it.hasNext()) {
                val notice = it.next()
                if (notice.marketId!=marketId) {
                    it.remove()
                }
            }
            var count = noticeList.size
            //当拿到所有的未读通知后，再次从本地获取已读信息，并进行对比

            if (noticeList.isNotEmpty()) {
                val readList = fragment.viewModel.getMessagesByMarket()
                if (!readList.isNullOrEmpty()) {
                    for (notice in noticeList) {
                        for (read in readList) {
                            if (notice.id == read.id) {
                                if (read.isRead == 1) {
                                    count--
                                }
                            }
                        }
                    }
                }
            }
            if (count < 0) {
                count = 0
            }
            callback(count)
        }
    }

    fun loadNoticeUnreadCount(fragment: BaseCompatFragment<*>,
     callback: (Int) -> Unit) {
        ApiManager.getInstance().getUnreadCount()
            .compose(RxSchedulersHelper.schedulers())
            .compose(RxResultHelper.toData())
            .`as`(RxSchedulersHelper.autoDispose(fragment))
            .subscribe(object : DefaultConsumer<Int>(false) {
                override fun onFailed(code: String, msg: String?) {
                    callback(0)
                }

                override fun onSucceed(data: Int) {
                    callback(data)
                }
            })
    }

    suspend fun getStatistics(monthSearch: String?) = repository.queryMonthCount(monthSearch)

    suspend fun getHomeData() = repository.getHomeData()

    suspend fun getDayIncome(startDays: String?, endDays: String?)
     = repository.getHomeDayIncomeList(startDays, endDays)

    suspend fun getMonthCount(
        queryType: Int,
        monthDate: String,
        type: Int,
        stallId: Long,
        stallTypeId: Long,
        pageNo: Int,
        pageSize: Int = 20
    )
            = repository.getRankInfo(
        queryType,
        monthDate,
        type,
        stallId,
        stallTypeId,
        pageNo,
        pageSize
    )

    suspend fun getMonthCountList(
        queryType: Int,
        monthDate: String,
        type: Int,
        stallId: Long,
        stallTypeId: Long,
        pageNo: Int,
        pageSize: Int = 20
    ) = repository.getRankList(
        queryType,
        monthDate,
        type,
        stallId,
        stallTypeId,
        pageNo,
        pageSize
    )

    suspend fun getMerchant() = repository.getMerchantInfo()

    suspend fun getUnreadCount() = repository.queryUnOperateWarnMessageCount()

    suspend fun getSoldStall() = repository.getStallInfos()

    suspend fun getMonthStatistics(monthSearch: String?) = repository.queryYearCount(monthSearch)

    suspend fun saveMessages(beans: MutableList<SystemMessage>)
     = repository.insertMessage(beans)

    suspend fun syncMessages() {
        val id = MerchantSp.getMerchantBean()?.marketId?:0L
        repository.setMessageAllRead(id)
    }

    suspend fun deleteMessage(id: Long) = repository.deleteMessage(id)

    suspend fun payOrder(orderNo: String?, paymentType: String?, password: String?) =
        repository.hydroPowerPay(orderNo, paymentType, password)

    suspend fun markMessageRead(id: Long) {
        repository.setMessageRead(id)
    }

    suspend fun printStatement(monthSearch: String?, stallId: String?) =
        repository.queryHydropowerByYear(monthSearch, stallId)

    suspend fun exportStatement(monthSearch: String?, stallId: String?) =
        repository.queryHydropowerByMonth(monthSearch, stallId)

    suspend fun getStall(stallId: Int?) = repository.getStallRenewalStatus(stallId)

    suspend fun getMarkets() = repository.queryMarketList(1, 200)

    suspend fun getConfig() = repository.stallListByMerchant()

}
