/*
 * Declares the roles for loading and updating merchant info. The View shows a MerchantBean or an
 * update failure, and the Presenter reports a successful update through an optional callback.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantBean
import io.reactivex.Observable

interface  UserInfoContract {
    interface  View : IBaseView {
        fun showUpdateFailed()
        fun showMerchantInfo(model: MerchantBean)
    }

    interface  Presenter : IBasePresenter {
        fun getMerchantInfo(isShowDialog: Boolean = false)
        /**
         * This flag is named isDialog, not isShowDialog as elsewhere, which matters for callers
         * using named arguments. onUpdateSuccess defaults to a no-op.
         */
        fun updateMerchantInfo(merchantBean: MerchantBean, isDialog: Boolean = false, onUpdateSuccess: () -> Unit = {})
    }

    interface  Model : IBaseModel {
        fun getMerchantInfo(): Observable<BaseResponse<MerchantBean>>
        fun updateMerchantInfo(merchantBean: MerchantBean): Observable<BaseResponse<String>>
    }
}
