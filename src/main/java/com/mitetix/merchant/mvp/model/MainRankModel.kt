/*
 * Builds the ranking requests as maps of named parameters, not positional arguments. The list
 * request and the single-record request share five keys, and only the list adds paging. Each call
 * creates a fresh map, so nothing carries over between requests.
 */
package com.mitetix.merchant.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantMonthCountBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.mitetix.merchant.mvp.contract.MainRankContract
import io.reactivex.Observable
import java.util.HashMap

class MainRankModel : ApiManager(), MainRankContract.Model {
    override fun requestRankList(
        queryType: Int,
        monthDate: String,
        type: Int,
        stallId: Long,
        stallTypeId: Long,
        pageNo: Int,
        pageSize: Int
    ): Observable<BaseResponse<List<MerchantMonthCountBean>>> {
        // The keys must match the names the service reads. For example, pageNo 2 and pageSize 20
        // give a seven-entry map holding "pageNo"→2 and "pageSize"→20.
        val map = HashMap<String, Any>()
        map["queryType"] = queryType
        map["monthDate"] = monthDate
        map["type"] = type
        map["stallId"] = stallId
        map["stallTypeId"] = stallTypeId
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        return merchantService.getRankList(map)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun requestRankInfo(
        queryType: Int,
        monthDate: String,
        type: Int,
        stallId: Long,
        stallTypeId: Long,
    ): Observable<BaseResponse<MerchantMonthCountBean>> {
        // This uses the same five keys as `requestRankList` without `pageNo` and `pageSize`,
        // because only one `MerchantMonthCountBean` comes back.
        val map = HashMap<String, Any>()
        map["queryType"] = queryType
        map["monthDate"] = monthDate
        map["type"] = type
        map["stallId"] = stallId
        map["stallTypeId"] = stallTypeId

        return merchantService.getRankInfo(map)
            .compose(RxSchedulersHelper.schedulers())
    }
}
