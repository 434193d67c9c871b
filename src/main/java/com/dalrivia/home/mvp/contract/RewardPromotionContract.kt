/*
 * Declares the contract for a paged promotion list filtered by an Int status. The model returns a
 * BaseResponse list of PromotionListBean. The view gets each page with a last-page flag, or an
 * empty-state call.
 */
package com.dalrivia.home.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.PromotionListBean

import io.reactivex.Observable

/**
 * @Description:领取推广
 */
interface RewardPromotionContract {

    interface Model : IBaseModel {
        fun getPromotionList(
            status: Int, pageNo: Int,pageSize:Int
        ): Observable<BaseResponse<List<PromotionListBean>>>
    }

    interface View : IBaseView {
        fun showPromotionList(data: List<PromotionListBean>,isLast:Boolean)

        fun showEmptyState()
    }

    interface Presenter : IBasePresenter {
        /**
         * pageSize defaults to 20 and isShowDialog to false.
         */
        fun getPromotionList(status: Int, pageNo: Int,pageSize:Int=20, isShowDialog: Boolean = false)
    }
}
