/*
 * Declares the interfaces that request an offline order number for a total amount given as a
 * string. The view gets the number through onGetOfflineOrderNoSuccess and has a separate
 * onRequestComplete callback for when the request ends.
 */
package com.dalrivia.home.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import io.reactivex.Observable

interface OrderOfflinePayContract {
    interface Model : IBaseModel {
        fun getOfflineOrderNo(totalAmount: String): Observable<BaseResponse<String>>
    }

    interface View : IBaseView {
        fun onGetOfflineOrderNoSuccess(data: String)
        fun onRequestComplete()
    }

    interface Presenter : IBasePresenter {
        fun getOfflineOrderNo(totalAmount: String, isShowDialog: Boolean = false)
    }
}
