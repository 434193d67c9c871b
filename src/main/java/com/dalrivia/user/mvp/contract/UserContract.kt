/*
 * Declares the roles for cancelling the user's account. There is one Presenter call, one Model
 * call returning a String response, and View methods for an error or a success, each given as a
 * String.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import io.reactivex.Observable

interface UserContract {
    interface  View : IBaseView {
        fun showError(data: String)
        fun showCancelSuccess(data: String)
    }

    interface  Presenter : IBasePresenter {
        fun cancelAccount(isShowDialog: Boolean = false)
    }

    interface  Model : IBaseModel {
        fun cancelAccount(): Observable<BaseResponse<String>>
    }
}
