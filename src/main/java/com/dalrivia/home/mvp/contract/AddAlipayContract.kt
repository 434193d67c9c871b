/*
 * Declares the interfaces for adding an Alipay account: sending a message to a phone number,
 * requesting a verify ID from the account fields, and submitting those fields as a string map. The
 * model returns each step as an Observable of BaseResponse. The view gets one success callback per
 * step, plus onComplete and onError.
 */
package com.dalrivia.home.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import io.reactivex.Observable

interface AddAlipayContract {
    interface Model : IBaseModel {
        fun addAlipay(alipayInfo: Map<String, String>): Observable<BaseResponse<String>>
        fun sendMessage(phoneNum: String): Observable<BaseResponse<String>>
        fun getVerifyId(alipayInfo: Map<String, String>): Observable<BaseResponse<String>>
    }

    interface View : IBaseView {
        fun onAddAlipaySuccess()
        fun onSendMessageSuccess(data: String)
        fun onGetVerifyIdSuccess(data: String)
        fun onComplete()

        fun onError(msg: String?)
    }

    interface Presenter : IBasePresenter {
        fun addAlipay(alipayInfo: Map<String, String>, isShowDialog: Boolean = false)
        fun sendMessage(phoneNum: String, isShowDialog: Boolean = false)
        fun getVerifyId(alipayInfo: Map<String, String>, isShowDialog: Boolean = false)
    }
}
