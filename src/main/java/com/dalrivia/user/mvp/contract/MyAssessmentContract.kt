/*
 * Declares the point-statistics contracts. The Model exposes a count request, which returns a
 * String-to-String map for a time-search string, and a paged, typed log request, both as
 * Observables. The View declares nothing, so the Presenter's two Unit-returning queries can return
 * results only through the lambdas passed in.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantPointLogBean
import io.reactivex.Observable

interface MyAssessmentContract {

    interface Model : IBaseModel {

        fun getPointCount(timeSearch: String): Observable<BaseResponse<MutableMap<String, String>>>
        fun getPointLogList(timeSearch:String,type:Int,pageNo: Int, pageSize: Int): Observable<BaseResponse<MutableList<MerchantPointLogBean>>>
    }

    interface View : IBaseView {
    }

    interface Presenter : IBasePresenter {
        /**
         * onFinish has no default but follows the defaulted onFail, so a caller that skips onFail
         * must name it: queryPointCount(t, onSuccess = { ... }, onFinish = { ... }).
         */
        fun queryPointCount(
            timeSearch: String,
            onSuccess: (MutableMap<String, String>?) -> Unit,
            onFail: () -> Unit = {},
            onFinish: () -> Unit,
            isShowDialog: Boolean = false,
        )

        fun queryPointList(
            timeSearch: String,
            type:Int,
            pageNo: Int,
            pageSize: Int = 20,
            onSuccess: (MutableList<MerchantPointLogBean>, isLast: Boolean) -> Unit,
            onFail: () -> Unit,
            isShowDialog: Boolean = false,
        )
    }
}
