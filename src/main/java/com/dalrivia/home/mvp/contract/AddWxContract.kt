/*
 * Declares the interfaces that turn a code into account info, returned as a Gson JsonObject, and
 * that submit account fields as a string map. Each presenter method adds an isShowDialog flag that
 * defaults to false.
 */
package com.dalrivia.home.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.google.gson.JsonObject
import io.reactivex.Observable

interface AddWxContract {
    interface Model : IBaseModel {
        fun getWxAccountInfo(code: String): Observable<BaseResponse<JsonObject>>
        fun addAccount(info: Map<String, String>): Observable<BaseResponse<String>>
    }

    interface View : IBaseView {
        fun onGetWxAccountInfoSuccess(data: JsonObject)
        fun onAddAccountSuccess()
        /**
         * Unlike the other add contracts, msg here is non-null.
         */
        fun onError(msg: String)
    }

    interface Presenter : IBasePresenter {
        fun getWxAccountInfo(code: String, isShowDialog: Boolean = false)
        fun addAccount(alipayInfo: Map<String, String>, isShowDialog: Boolean = false)
    }
}
