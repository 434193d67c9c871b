/*
 * Serves the promotion detail screen: getPromotionDetail loads a PromotionDetailBean for a task
 * id, and sharePromotion fetches share content as a string for the view. Both requests unwrap the
 * payload with RxResultHelper.toData and are bound with bindLifecycle before subscribing.
 */
package com.dalrivia.home.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.PromotionDetailBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.home.mvp.contract.PromotionDetailContract
import com.dalrivia.home.mvp.model.PromotionDetailModel

class PromotionDetailPresenter : BasePresenterImpl<PromotionDetailContract.View, PromotionDetailModel>(), PromotionDetailContract.Presenter {
    override fun getPromotionDetail(taskId: Int, isShowDialog: Boolean) {
        model.getPromotionDetail(taskId)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<PromotionDetailBean>(isShowDialog){
                override fun onSucceed(data: PromotionDetailBean) {
                    view.showPromotionDetail(data)
                }
            })
    }

    override fun sharePromotion(isShowDialog: Boolean) {
        // No arguments reach the model here; isShowDialog is used only by the consumer.
        model.getShareContent()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog){
                override fun onSucceed(data: String) {
                    // On success the unwrapped string goes to the view; a failure gets only the
                    // base handling, so the view receives no call.
                    view.showShareContent(data)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)

                }

            })
    }
}
