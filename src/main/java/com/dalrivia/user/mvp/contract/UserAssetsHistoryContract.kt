/*
 * Declares the roles for a paged history of merchant assets. The Model is declared before the View
 * and Presenter here, but the order of nested interfaces has no effect.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantAssetsHistoryBean
import io.reactivex.Observable

interface  UserAssetsHistoryContract {
    interface  Model : IBaseModel {
        fun getAssetsHistoryList(pageNo: Int, pageSize: Int): Observable<BaseResponse<MutableList<MerchantAssetsHistoryBean>>>
    }

    interface  View : IBaseView {
        fun showEmpty()
        /**
         * showEmpty is this View's other outcome, where the sibling paged contracts use a
         * load-failed method.
         */
        fun showAssetsHistoryList(list: MutableList<MerchantAssetsHistoryBean>, isLast: Boolean)
    }

    interface Presenter : IBasePresenter {
        /**
         * pageSize defaults to 20, as in the other paged contracts.
         */
        fun assetsHistoryList(pageNo: Int, pageSize: Int = 20, isShowDialog: Boolean = false)
    }
}
