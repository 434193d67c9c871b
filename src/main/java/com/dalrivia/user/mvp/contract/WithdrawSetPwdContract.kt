/*
 * Declares the roles for setting a withdrawal password in one request, with only a success
 * callback on the view.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse

import io.reactivex.Observable

interface WithdrawSetPwdContract {
    interface Model : IBaseModel {
        fun setWithdrawPwd(pwd: String): Observable<BaseResponse<String>>
    }

    interface View : IBaseView {
        fun onSetPwdSuccess()
    }

    interface Presenter : IBasePresenter {
        /**
         * Unlike the other presenters here, isShowDialog has no default, so every caller must pass
         * it.
         */
        fun setWithdrawPwd(pwd: String, isShowDialog: Boolean)
    }
}
