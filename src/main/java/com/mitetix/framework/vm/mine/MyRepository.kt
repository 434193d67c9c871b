/*
 * Gives the app's "mine" area one access point for remote API calls through `Api.retrofitService`
 * and for local system-message storage through the `database`'s `systemMessageDao()`. Every public
 * method switches to `Dispatchers.IO` with `withContext` before calling, so callers may invoke
 * them from the main thread. Exceptions are not caught here and reach the calling coroutine. The
 * object is a process-wide singleton built by `getInstance`.
 */
package com.mitetix.framework.vm.mine

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MainHomeBean
import com.mitetix.framework.bean.MainStatisticsBean
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.MerchantDayIncomeBean
import com.mitetix.framework.bean.MerchantMonthCountBean
import com.mitetix.framework.bean.SelfProductSoldStallBean
import com.mitetix.framework.db.AppDatabase
import com.mitetix.framework.db.table.SystemMessage
import com.mitetix.framework.net.coroutine.Api
import com.mitetix.framework.utils.LogX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.JvmStatic

class MyRepository private constructor(
    private val database: AppDatabase
) {


    companion object {
        @Volatile
        private var instance: MyRepository? = null

        @JvmStatic
        fun getInstance(database: AppDatabase) = instance ?: synchronized(this) {
            // A second null check inside the lock stops two threads that both saw null from each
            // building a repository.
            instance ?: MyRepository(database).also { instance = it }
        }
    }

    private suspend fun <T> safeCall(call: suspend () -> BaseResponse<T>): BaseResponse<T> {
        return try {
            call()
        } catch (e: Exception) {
            LogX.print("safeCall", "error = ${e.localizedMessage}")
            e.printStackTrace()
            BaseResponse(message = e.localizedMessage)
        }
    }

    /**柜位信息 */
    suspend fun stallListByMerchant() = withContext(Dispatchers.IO) {
        // Returns the service result unchanged.
        Api.retrofitService.queryStallListByMerchant()
    }

    /**
     * Returns nothing, so callers learn of a failed DAO write only by an exception.
     */
    suspend fun deleteMessage(id: Long) {
        withContext(Dispatchers.IO) {
            database.systemMessageDao().markDeleted(id)
        }
    }

    suspend fun getHomeData() = withContext(Dispatchers.IO) {
        Api.retrofitService.getIndexData()
    }

    /**
     * Null start or end values are forwarded to the service as they are.
     */
    suspend fun getHomeDayIncomeList(startDays: String?, endDays: String?) =
        withContext(Dispatchers.IO) {
            Api.retrofitService.queryDayCountList(startDays, endDays)
        }

    suspend fun getMerchantInfo() = withContext(Dispatchers.IO) {
        Api.retrofitService.queryMerchantInfo()
    }

    /** 月排行信息 */
    suspend fun getRankInfo(
        queryType: Int,
        monthDate: String,
        type: Int,
        stallId: Long,
        stallTypeId: Long,
        pageNo: Int,
        pageSize: Int
    ) = withContext(Dispatchers.IO) {
        // The map keys match the parameter names. For example, pageNo 1 and pageSize 20 give
        // entries "pageNo"→1 and "pageSize"→20.
        mapOf(
            Pair("queryType", queryType),
            Pair("monthDate", monthDate),
            Pair("type", type),
            Pair("stallId", stallId),
            Pair("stallTypeId", stallTypeId),
            Pair("pageNo", pageNo),
            Pair("pageSize", pageSize)
        ).let {
            Api.retrofitService.queryRankInfo(it)
        }
    }

    /** 月排行信息 */
    suspend fun getRankList(
        queryType: Int,
        monthDate: String,
        type: Int,
        stallId: Long,
        stallTypeId: Long,
        pageNo: Int,
        pageSize: Int
    ) = withContext(Dispatchers.IO) {
        // Sends the same seven keys as `getRankInfo` but to `queryRankList`, so a change to one
        // key set needs the same change in the other.
        mapOf(
            Pair("queryType", queryType),
            Pair("monthDate", monthDate),
            Pair("type", type),
            Pair("stallId", stallId),
            Pair("stallTypeId", stallTypeId),
            Pair("pageNo", pageNo),
            Pair("pageSize", pageSize)
        ).let {
            Api.retrofitService.queryRankList(it)
        }
    }

    suspend fun getStallInfos() = withContext(Dispatchers.IO) {
        Api.retrofitService.getEntryStall()
    }

    /**
     * Takes a nullable `Int` stall id, while the rank methods take `Long`.
     */
    suspend fun getStallRenewalStatus(stallId: Int?) = withContext(Dispatchers.IO) {
        Api.retrofitService.showRenewal(stallId)
    }

    suspend fun hydroPowerPay(
        orderNo: String?,
        paymentType: String?,
        password: String?
    ) = withContext(Dispatchers.IO) {
        // The order number, payment type and password are passed to the service unchanged.
        Api.retrofitService.payHydropower(orderNo, paymentType, password)
    }


    suspend fun insertMessage(messages: List<SystemMessage>) {
        withContext(Dispatchers.IO) {
            // Hands the whole list to the DAO in one call.
            database.systemMessageDao().insertAll(messages)
        }
    }

    suspend fun queryHydropowerByMonth(
        monthSearch: String?,
        stallId: String?
    ) = withContext(Dispatchers.IO) {
        Api.retrofitService.queryHydropowerByMonth(monthSearch, stallId)
    }

    suspend fun queryHydropowerByYear(
        monthSearch: String?,
        stallId: String?
    ) = withContext(Dispatchers.IO) {
        // Like the monthly query, this takes a `monthSearch` argument and passes it to the yearly
        // endpoint.
        Api.retrofitService.queryHydropowerByYear(monthSearch, stallId)
    }

    suspend fun queryMarketList(
        pageNo: Int?,
        pageSize: Int?
    ) = withContext(Dispatchers.IO) {
        Api.retrofitService.queryMarketList(pageNo, pageSize)
    }

    suspend fun queryMessage(id: Long) = withContext(Dispatchers.IO) {
        // The given id is passed to a DAO query keyed by market id, not by message id.
        database.systemMessageDao().queryByMarketId(id)
    }

    suspend fun queryMonthCount(monthSearch: String?) = withContext(Dispatchers.IO) {
        Api.retrofitService.queryMonthCount(monthSearch)
    }

    suspend fun querySystemMessage(pageNo: Int?, pageSize: Int?) = withContext(Dispatchers.IO) {
        // Named arguments bind the page values by name, not by position.
        Api.retrofitService.querySystemMessage(pageNo = pageNo, pageSize = pageSize)
    }

    suspend fun queryUnOperateWarnMessageCount() = withContext(Dispatchers.IO) {
        Api.retrofitService.countPendingAlarms()
    }

    suspend fun queryYearCount(monthSearch: String?) = withContext(Dispatchers.IO) {
        Api.retrofitService.queryYearCount(monthSearch)
    }

    suspend fun setMessageAllRead(id: Long) {
        withContext(Dispatchers.IO) {
            // Acts on every message for the given market id, while `setMessageRead` below takes
            // the id of a single message.
            database.systemMessageDao().markAllReadByMarketId(id)
        }
    }

    suspend fun setMessageRead(id: Long) {
        withContext(Dispatchers.IO) {
            database.systemMessageDao().markRead(id)
        }
    }
}
