/*
 * Declares the MVP contract around the IM calls. Presenter methods take paging values and a
 * show-dialog flag, which defaults to false, and deliver results through success callbacks. Model
 * methods return RxJava Observables wrapping BaseResponse. Several Model methods take a leading
 * userType that defaults to 2, which the Presenter signatures do not expose.
 */
package com.mitetix.merchant.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.ImCyclicBean
import com.mitetix.framework.bean.ImEvaluateQuickModel
import com.mitetix.framework.bean.ImInfoBean
import com.mitetix.framework.bean.ImInitBean
import com.mitetix.framework.bean.ImQuickQuestionBean
import com.mitetix.framework.bean.OrderBean

import io.reactivex.Observable

interface HousekeeperContract {
    /**
     * Declares no members of its own. Results in this contract reach callers through the
     * Presenter's callbacks.
     */
    interface View : IBaseView {

    }

    interface Presenter : IBasePresenter {
        /**
         * pageSize defaults to 20. The callback receives the loaded list together with an
         * isLastPage flag.
         */
        fun queryList(
            pageNo: Int,
            pageSize: Int = 20,
            isShowDialog: Boolean = false,
            onSuccessCallBack: (List<ImInfoBean>, isLastPage: Boolean) -> Unit
        )

        /**
         * Only a success callback is declared, unlike getOrderList, which also takes
         * onFailCallBack.
         */
        fun subEvaluate(
            imItemId: Long,
            star: Int,
            evaContent: String,
            comment: String,
            resultType: String,
            isShowDialog: Boolean = false,
            onSuccessCallBack: () -> Unit
        )

        fun quickList(
            star: Int,
            isShowDialog: Boolean = false,
            onSuccessCallBack: (List<ImEvaluateQuickModel>) -> Unit
        )

        fun questionList(
            isShowDialog: Boolean = false,
            onSuccessCallBack: (List<ImQuickQuestionBean>) -> Unit
        )

        fun startIm(
            isShowDialog: Boolean = false,
            onSuccessCallBack: (ImInitBean) -> Unit
        )

        fun queryNewInfo(
            isShowDialog: Boolean = false,
            onSuccessCallBack: (ImCyclicBean) -> Unit
        )

        /**
         * onFailCallBack is the last parameter, so a trailing lambda at the call site fills it
         * rather than onSuccessCallBack. The success lambda must then be passed by name or by
         * position.
         */
        fun getOrderList(
            orderNo: Int,
            orderSize: Int = 20,
            isShowDialog: Boolean = false,
            onSuccessCallBack: (List<OrderBean>, isLastPage: Boolean) -> Unit,
            onFailCallBack: () -> Unit
        )

        /**
         * content and orderNo default to empty strings. The callback receives an ImCyclicBean, the
         * same type queryNewInfo delivers.
         */
        fun sendIm(
            imItemId: Long,
            contentType: Int,
            content: String = "",
            orderNo: String = "",
            isShowDialog: Boolean = false,
            onSuccessCallBack: (ImCyclicBean) -> Unit
        )
    }

    interface Model : IBaseModel {

        /**
         * userType comes first with a default of 2. A caller that skips it must name pageNo and
         * pageSize, for example queryList(pageNo = 1, pageSize = 20).
         */
        fun queryList(
            userType: Int = 2, pageNo: Int, pageSize: Int
        ): Observable<BaseResponse<List<ImInfoBean>>>

        fun subEvaluate(
            imItemId: Long,
            star: Int,
            evaContent: String,
            comment: String,
            resultType: String,
        ): Observable<BaseResponse<String>>

        fun getEvaluateQuickList(star: Int): Observable<BaseResponse<List<ImEvaluateQuickModel>>>

        fun queryQuestionList(): Observable<BaseResponse<List<ImQuickQuestionBean>>>

        fun startIm(userType: Int = 2): Observable<BaseResponse<ImInitBean>>

        fun getCyclicInfo(): Observable<BaseResponse<ImCyclicBean>>

        fun getOrderList(
            orderNo: Int, orderSize: Int
        ): Observable<BaseResponse<List<OrderBean>>>

        /**
         * Same layout as queryList: userType defaults to 2 ahead of required parameters, so
         * omitting it requires named arguments for the rest.
         */
        fun sendIm(
            userType: Int = 2, imItemId: Long, contentType: Int, content: String, orderNo: String
        ): Observable<BaseResponse<ImCyclicBean>>
    }
}
