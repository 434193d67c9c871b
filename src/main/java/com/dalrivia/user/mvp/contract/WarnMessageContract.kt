/*
 * Declares the model, view and presenter roles for a paged warning-message list filtered by
 * status. Each page reaches the view together with a flag saying whether it is the last page.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.WarnMessageInfoBean

import io.reactivex.Observable

interface WarnMessageContract {
    interface Model : IBaseModel {
        fun getWarnMessageList(pageNo: Int, pageSize: Int,status: Int): Observable<BaseResponse<List<WarnMessageInfoBean>>>
    }

    interface View : IBaseView {
        fun showWarnMessageList(list: List<WarnMessageInfoBean>, isLast: Boolean)
        fun showEmptyView()
    }

    interface Presenter : IBasePresenter {
        /**
         * pageSize defaults to 20 here only, because the model's method has no default.
         */
        fun getWarnMessageList(pageNo: Int, pageSize: Int = 20,status: Int, isShowDialog: Boolean = false)
    }
}
