/*
 * Declares the merchant review form's contract. The Model submits a MerchantBean, fetches the
 * merchant profile and the stall types, and uploads a push id, each as an Observable of
 * BaseResponse. The View receives the submit result string, the profile, and either the stall
 * types or a no-types signal, and it can be told to dismiss the commit dialog.
 */
package com.mitetix.merchant.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.StallTypeBean
import io.reactivex.Observable

interface ReviewInfoContract {

    interface Model : IBaseModel {
        fun submitMerchantInfo(merchantBean: MerchantBean): Observable<BaseResponse<String>>

        fun fetchMerchantInfo(): Observable<BaseResponse<MerchantBean>>

        fun fetchStallTypes(): Observable<BaseResponse<List<StallTypeBean>>>

        fun requestUploadPushId(): Observable<BaseResponse<String>>
    }

    interface View : IBaseView {
        fun dismissCommitDialog()
        fun showCommitResult(bean: String)
        fun showMerchantInfo(model: MerchantBean)
        fun showNoStallTypes()
        fun showStallTypes(bean: List<StallTypeBean>)
    }

    interface Presenter : IBasePresenter {
        /**
         * This method and getStallList name their dialog flag isDialog while the other two use
         * isShowDialog, which matters for calls that use named arguments.
         */
        fun commitMerchant(merchantBean: MerchantBean, isDialog: Boolean = false)

        fun getMerchantInfo(isShowDialog: Boolean = false)

        fun getStallList(isDialog: Boolean = false)

        fun uploadPushId(isShowDialog: Boolean = false)
    }
}
