/*
 * Loads one page of withdrawal records, optionally filtered by timesSearch, and passes the rows
 * and whether this is the final page to the view.
 */
package com.dalrivia.home.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.CashoutBean
import com.mitetix.framework.net.DefaultConsumer
import com.dalrivia.home.mvp.contract.WithdrawHistoryContract
import com.dalrivia.home.mvp.model.WithdrawHistoryModel

class WithdrawHistoryPresenter :
    BasePresenterImpl<WithdrawHistoryContract.View, WithdrawHistoryModel>(),
    WithdrawHistoryContract.Presenter {
    override fun getHistoryList(
        timesSearch: String,
        pageNo: Int,
        pageSize: Int,
        isShowDialog: Boolean
    ) {
        // Only a non-empty timesSearch receives the "-01" suffix; the combined string goes
        // straight to the model together with pageNo and pageSize.
        val str = if (timesSearch.isNotEmpty()) "-01" else ""
        model.getWithdrawHistory(timesSearch + str, pageNo, pageSize)
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<List<CashoutBean>>>(isShowDialog) {
                override fun onSucceed(data: BaseResponse<List<CashoutBean>>) {
                    // A null list becomes an empty one. isLast == 1 tells the view there are no
                    // further pages.
                    view.showHistoryList(data.data ?: mutableListOf(), data.isLast == 1)
                }

                // A failure runs the base handling and then onRefreshComplete, because
                // showHistoryList is not called on this path.
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.onRefreshComplete()
                }
            })
    }
}
