/*
 * Declares the roles for a paged list of merchant asset access entries. The View receives each
 * page with an isLast flag, or a failure signal.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantAssetsAccessBean
import io.reactivex.Observable

interface  UserAssetsAccessContract {

    interface View : IBaseView {
        fun showAssetsAccessLoadFailed()
        fun showAssetsAccessList(list: MutableList<MerchantAssetsAccessBean>, isLast: Boolean)
    }

    interface  Presenter : IBasePresenter {
        /**
         * The Presenter name assetsAccessList differs from the Model's getAssetsAccessList.
         * pageSize defaults to 20, and the trailing comma adds no parameter.
         */
        fun assetsAccessList(pageNo: Int, pageSize: Int = 20, isShowDialog: Boolean = false, )
    }

    interface  Model : IBaseModel {
        fun getAssetsAccessList(pageNo: Int, pageSize: Int): Observable<BaseResponse<MutableList<MerchantAssetsAccessBean>>>
    }
}
