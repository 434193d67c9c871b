/*
 * Loads stall types and the merchant's profile for review, submits the edited MerchantBean, and
 * uploads a push id, reporting each result to the ReviewInfoContract view. Each request unwraps
 * its payload with RxResultHelper.toData and is bound to the presenter lifecycle before it
 * subscribes. Failures of the profile load and of the submit trigger extra view callbacks after
 * the default handling. The other two calls rely on DefaultConsumer alone.
 */
package com.mitetix.merchant.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.StallTypeBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.mitetix.framework.utils.LogX
import com.mitetix.merchant.mvp.contract.ReviewInfoContract
import com.mitetix.merchant.mvp.model.ReviewInfoModel

class ReviewInfoPresenter : BasePresenterImpl<ReviewInfoContract.View, ReviewInfoModel>(),
    ReviewInfoContract.Presenter {

    override fun getStallList(isDialog: Boolean) {
        model.fetchStallTypes()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<List<StallTypeBean>>(isDialog) {
                override fun onSucceed(data: List<StallTypeBean>) {
                    view.showStallTypes(data)
                }
            })
    }

    override fun getMerchantInfo(isShowDialog: Boolean) {
        model.fetchMerchantInfo()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<MerchantBean>(isShowDialog) {
                override fun onSucceed(data: MerchantBean) {
                    view.showMerchantInfo(data)
                }

                // On a failed load the base handling runs first, and then the commit dialog is
                // dismissed.
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.dismissCommitDialog()
                }
            })
    }

    override fun commitMerchant(merchantBean: MerchantBean, isDialog: Boolean) {
        model.submitMerchantInfo(merchantBean)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isDialog) {
                override fun onSucceed(data: String) {
                    view.showCommitResult(data)
                }
                // A failed submit calls showNoStallTypes, after the base handling, rather than a
                // commit-specific callback.
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.showNoStallTypes()
                }
            })
    }

    /**
     * Only this request in the file adds RxSchedulersHelper.schedulers(), applied before toData.
     */
    override fun uploadPushId(isShowDialog: Boolean) {
        model
            .requestUploadPushId()
            .compose(RxSchedulersHelper.schedulers())
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                // The result is only logged, and nothing is sent to the view.
                override fun onSucceed(data: String) {
                    LogX.print("上传id-${data}")
                }
            })
    }
}
