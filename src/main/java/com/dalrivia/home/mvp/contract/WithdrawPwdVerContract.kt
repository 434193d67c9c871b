/*
 * Declares the contract for submitting a withdrawal with a password, card id, amount and out type.
 * The view only gets a success call.
 */
package com.dalrivia.home.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse

import io.reactivex.Observable

/**
 * @Description:提现密码验证
 */
interface WithdrawPwdVerContract {

    interface Model : IBaseModel {
        fun submitWithdraw(amount:Double,bankCardId:Long,password:String,outType:Int): Observable<BaseResponse<String>>
    }

    interface View : IBaseView {
        fun showSubmitSuccess()
    }

    interface Presenter : IBasePresenter {
        /**
         * outType follows the defaulted isShowDialog, so a caller that skips isShowDialog must
         * pass outType by name.
         */
        fun subSApply(amount:Double,bankCardId:Long,password:String,isShowDialog: Boolean = false,outType:Int)
    }
}
