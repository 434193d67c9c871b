/*
 * Declares the roles for grabbing market stalls: loading stall configurations, submitting a grab
 * for one stall, and loading plan images. The Presenter names queryTimes and queryPlanPic do not
 * match the Model names getStallConfigList and getPlanPicList.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.GrabStallConfigBean
import com.mitetix.framework.bean.GrabStallPlanimgConfigBean
import io.reactivex.Observable

interface  SelfProductSoldContract {
    interface  View : IBaseView {
        /**
         * The View takes a read-only List while the Model returns a MutableList, which Kotlin
         * accepts wherever a List is expected.
         */
        fun showStallConfigList(data: List<GrabStallConfigBean>)
        fun showGrabResult(data: String)
        /**
         * Plan images arrive as a map from a String key to a list of configs, the same MutableMap
         * type the Model declares.
         */
        fun showPlanPicList(data: MutableMap<String, List<GrabStallPlanimgConfigBean>>)
    }

    interface  Presenter : IBasePresenter {
        fun queryTimes(isShowDialog: Boolean = false)
        fun grabStall(stallId: String, grabId: String, isShowDialog: Boolean = false)
        fun queryPlanPic(isShowDialog: Boolean = false)
    }

    interface Model : IBaseModel {
        fun getStallConfigList(): Observable<BaseResponse<MutableList<GrabStallConfigBean>>>
        fun grabStall(stallId: String, grabId: String): Observable<BaseResponse<String>>
        fun getPlanPicList(): Observable<BaseResponse<MutableMap<String, List<GrabStallPlanimgConfigBean>>>>
    }
}
