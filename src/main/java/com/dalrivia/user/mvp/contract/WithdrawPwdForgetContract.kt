/*
 * Declares the roles for resetting a withdrawal password by phone. One call asks for an SMS code,
 * and a second sends the phone, the code and the new password together.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse

import io.reactivex.Observable

interface WithdrawPwdForgetContract {
    interface Model : IBaseModel {
        fun sendSmsCode(phone: String): Observable<BaseResponse<String>>
        fun resetPwd(phoneMob: String, code: String, password: String): Observable<BaseResponse<String>>
    }

    interface View : IBaseView {
        /**
         * showCountdown and hideCountdown are the view's only hooks for the code step, and
         * onResetPwdSuccess has no failure counterpart.
         */
        fun showCountdown()
        fun hideCountdown()
        fun onResetPwdSuccess()
    }

    interface Presenter : IBasePresenter {
        fun sendMessage(phone: String, isShowDialog: Boolean = false)
        fun resetPwd(phoneMob: String, code: String, password: String, isShowDialog: Boolean = false)
    }
}
