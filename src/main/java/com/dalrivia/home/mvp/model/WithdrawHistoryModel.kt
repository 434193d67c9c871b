/*
 * Gets the paged withdrawal history filtered by a time search string.
 */
package com.dalrivia.home.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.CashoutBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.home.mvp.contract.WithdrawHistoryContract
import io.reactivex.Observable

class WithdrawHistoryModel: ApiManager(), WithdrawHistoryContract.Model {
    override fun getWithdrawHistory(
        timesSearch: String,
        pageNo: Int,
        pageSize: Int
    ): Observable<BaseResponse<List<CashoutBean>>> {
        // Each entry is a CashoutBean, the same type WithdrawInfoModel returns for a single
        // withdrawal.
        return merchantService.getCashoutList(timesSearch, pageNo, pageSize).compose(RxSchedulersHelper.schedulers())
    }
}
