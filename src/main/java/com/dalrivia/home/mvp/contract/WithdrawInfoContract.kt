/*
 * Declares the contract for one withdrawal record's detail. A String outNo is given to the model,
 * which returns a BaseResponse of CashoutBean, the type the view shows.
 */
package com.dalrivia.home.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.CashoutBean

import io.reactivex.Observable

/**
 * @Description:提现记录详情
 */
interface WithdrawInfoContract {

    interface Model : IBaseModel {
        fun getWithdrawInfoDetail(
            outNo: String
        ): Observable<BaseResponse<CashoutBean>>
    }

    interface View : IBaseView {
        fun showWithdrawInfoDetail(data: CashoutBean)
    }

    interface Presenter : IBasePresenter {
        /**
         * isShowDialog has no default here, so callers must pass it.
         */
        fun getWithdrawInfoDetail(outNo: String, isShowDialog: Boolean)
    }
}
