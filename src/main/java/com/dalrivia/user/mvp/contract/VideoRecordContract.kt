/*
 * Declares the roles for loading video records in one unpaged call. The View gets the whole list
 * with no isLast flag, or a load-failed signal.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.VideoRecordBean
import io.reactivex.Observable

interface  VideoRecordContract {
    interface View : IBaseView {
        fun showVideoRecordsLoadFailed()
        fun showVideoRecords(data: MutableList<VideoRecordBean>)
    }

    interface  Presenter : IBasePresenter {
        fun getRecordList(isShowDialog: Boolean = false)
    }

    interface  Model : IBaseModel {
        /**
         * No page parameters are passed, unlike the paged contracts beside it.
         */
        fun getRecordList(): Observable<BaseResponse<MutableList<VideoRecordBean>>>
    }
}
