/*
 * Declares the contract for paged withdrawal history. It has the same shape as the recharge
 * history contract, but its items are CashoutBean. The model is filtered by a timesSearch string
 * and paged by number and size. The view gets each page with a last-page flag and a
 * refresh-complete call.
 */
package com.dalrivia.home.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.CashoutBean

import io.reactivex.Observable

/**
 * @Description:提现记录
 */
interface WithdrawHistoryContract {

    interface Model : IBaseModel {
        fun getWithdrawHistory(timesSearch:String, pageNo: Int,pageSize:Int): Observable<BaseResponse<List<CashoutBean>>>
    }

    interface View : IBaseView {
        fun showHistoryList(data: List<CashoutBean>,isLast:Boolean)

        fun onRefreshComplete()
    }

    interface Presenter : IBasePresenter {
        /**
         * pageSize defaults to 20 and isShowDialog to false.
         */
        fun getHistoryList(timesSearch:String,pageNo: Int,pageSize:Int=20, isShowDialog: Boolean = false)
    }
}
