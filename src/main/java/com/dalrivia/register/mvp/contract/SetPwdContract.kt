/*
 * Declares the set-password flow: the Presenter's setPwd drives the Model's updatePwd, and the
 * View learns of success through onSetPwdSucceed with the response's string payload.
 */
package com.dalrivia.register.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import io.reactivex.Observable

interface SetPwdContract {

    interface Model : IBaseModel {
        fun updatePwd(pwd: String): Observable<BaseResponse<String>>
    }

    interface View : IBaseView {
        fun onSetPwdSucceed(data: String)
    }

    interface Presenter : IBasePresenter {
        fun setPwd(phone: String, isShowDialog: Boolean = false)
    }


}
