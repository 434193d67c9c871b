/*
 * Declares the roles for a paged list of take-position records, filtered by two String parameters,
 * timesSearch and payTime. The View receives each page with an isLast flag, or a load-failed
 * signal.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.TakePositionRecordBean
import io.reactivex.Observable

interface  TakePositionRecordContract {
    interface  View : IBaseView {
        fun showRecordLoadFailed()
        fun showRecordList(data: MutableList<TakePositionRecordBean>, isLast: Boolean)
    }

    interface  Presenter : IBasePresenter {
        /**
         * pageSize defaults to 20 only on the Presenter. The Model requires every argument
         * explicitly.
         */
        fun getRecordList(timesSearch: String, payTime: String, pageNo: Int, pageSize: Int = 20, isShowDialog: Boolean = false)
    }

    interface Model : IBaseModel {
        fun getRecordList(timesSearch: String, payTime: String, pageNo: Int, pageSize: Int): Observable<BaseResponse<MutableList<TakePositionRecordBean>>>
    }
}
