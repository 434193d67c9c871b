/*
 * Declares the roles for handling a single warning message by id: the caller sends a written
 * handling note and a status, and the view is told of success or given a failure message.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse

import io.reactivex.Observable

interface WarnMessageInfoContract {
    interface Model : IBaseModel {
        fun operateWarnMsg(id: Long,handleSituation: String,status: Int): Observable<BaseResponse<String>>
    }

    interface View : IBaseView {
        fun onOperateSuccess()
        fun onOperateFailed(msg: String)
    }

    interface Presenter : IBasePresenter {
        fun operateWarnMsg(id: Long,handleSituation: String,status: Int, isShowDialog: Boolean = false)
    }
}
