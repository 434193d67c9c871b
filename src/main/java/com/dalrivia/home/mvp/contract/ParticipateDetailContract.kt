/*
 * Declares the contract for a paged participation list of a task. The model returns an RxJava
 * Observable of a BaseResponse wrapping a list of ParticipateDetailBean.DataDTO for a task id,
 * page number and page size. The view takes the same item type with a last-page flag, or is told
 * to show an empty state.
 */
package com.dalrivia.home.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.ParticipateDetailBean

import io.reactivex.Observable

/**
 * @Description:参与详情
 */
interface ParticipateDetailContract {

    interface Model : IBaseModel {
        fun getParticipateList(
            taskId: Int, pageNo: Int,pageSize:Int
        ): Observable<BaseResponse<List<ParticipateDetailBean.DataDTO>>>
    }

    interface View : IBaseView {
        fun showParticipateList(data: List<ParticipateDetailBean.DataDTO>,isLast:Boolean)

        fun showEmptyState()
    }

    interface Presenter : IBasePresenter {
        /**
         * If callers leave them out, pageSize defaults to 20 and isShowDialog to false.
         */
        fun getParticipateList(taskId:Int, pageNo: Int,pageSize:Int=20, isShowDialog: Boolean = false)
    }
}
