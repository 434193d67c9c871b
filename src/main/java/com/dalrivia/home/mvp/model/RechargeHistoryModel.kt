/*
 * Gets the paged recharge history filtered by a time search string.
 */
package com.dalrivia.home.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.PayInfoBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.home.mvp.contract.RechargeHistoryContract
import io.reactivex.Observable

class RechargeHistoryModel: ApiManager(), RechargeHistoryContract.Model {
    override fun getRechargeHistory(
        timesSearch: String,
        pageNo: Int,
        pageSize: Int
    ): Observable<BaseResponse<List<PayInfoBean>>> {
        // Each entry is a PayInfoBean, and the search and paging values are forwarded unchanged to
        // getRechargeLog.
        return merchantService.getRechargeLog(timesSearch,pageNo,pageSize).compose(RxSchedulersHelper.schedulers())
    }
}
