/*
 * Declares the contract for paged recharge history. The model returns a BaseResponse list of
 * PayInfoBean, filtered by a timesSearch string, for a page number and size. The view gets each
 * page with a last-page flag and a separate refresh-complete call.
 */
package com.dalrivia.home.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.PayInfoBean

import io.reactivex.Observable

/**
 * @Description:充值记录
 */
interface RechargeHistoryContract {

    interface Model : IBaseModel {
        fun getRechargeHistory(timesSearch:String, pageNo: Int,pageSize:Int): Observable<BaseResponse<List<PayInfoBean>>>
    }

    interface View : IBaseView {
        fun showHistoryList(data: List<PayInfoBean>,isLast:Boolean)

        fun onRefreshComplete()
    }

    interface Presenter : IBasePresenter {
        /**
         * pageSize defaults to 20 and isShowDialog to false.
         */
        fun getHistoryList(timesSearch:String,pageNo: Int,pageSize:Int=20, isShowDialog: Boolean = false)
    }
}
