/*
 * Declares the contract for one promotion's detail and its share text. The model gives Observables
 * of a BaseResponse holding a PromotionDetailBean or a String, and the view has one method taking
 * each of those types.
 */
package com.dalrivia.home.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.PromotionDetailBean

import io.reactivex.Observable

/**
 * @Description:推广详情
 */
interface PromotionDetailContract {

    interface Model : IBaseModel {
        fun getPromotionDetail(
            taskId: Int
        ): Observable<BaseResponse<PromotionDetailBean>>

        fun getShareContent(
        ): Observable<BaseResponse<String>>
    }

    interface View : IBaseView {
        fun showPromotionDetail(data: PromotionDetailBean)

        fun showShareContent(data: String)
    }

    interface Presenter : IBasePresenter {
        /**
         * isShowDialog has no default here, so every caller must pass it.
         */
        fun getPromotionDetail(taskId: Int, isShowDialog: Boolean)

        /**
         * Takes no task id, which matches getShareContent in the model having no parameters.
         */
        fun sharePromotion(isShowDialog: Boolean = false)
    }
}
