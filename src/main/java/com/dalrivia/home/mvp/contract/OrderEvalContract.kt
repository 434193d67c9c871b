/*
 * Declares the interfaces for loading a paged list of order evaluations, filtered by a time search
 * string and a score range from startScore to endScore.
 */
package com.dalrivia.home.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.EvaluateBean
import io.reactivex.Observable

interface OrderEvalContract {
    interface Model : IBaseModel {
        fun getOrderEvalList(
            timesSearch: String,
            pageNo: Int,
            pageSize: Int,
            startScore: Int,
            endScore: Int
        ): Observable<BaseResponse<List<EvaluateBean>>>
    }

    interface View : IBaseView {
        fun showOrderEvalList(data: List<EvaluateBean>, isLast: Boolean)
        fun showEmpty()
    }

    interface Presenter : IBasePresenter {
        /**
         * isShowDialog has a default but comes before startScore and endScore, so a caller that
         * skips it must pass the scores by name.
         */
        fun getOrderEvalList(
            timesSearch: String,
            pageNo: Int,
            pageSize: Int = 20,
            isShowDialog: Boolean = false,
            startScore: Int,
            endScore: Int
        )
    }
}
