/*
 * Reads and updates the merchant profile. Both calls pass the model's stream through toData(), so
 * the consumer gets the payload, and then through bindLifecycle(). A successful update is reported
 * to the caller's callback rather than the view. A failed update also tells the view, while a
 * failed load does not.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.user.mvp.contract.UserInfoContract
import com.dalrivia.user.mvp.model.UserInfoModel

class UserInfoPresenter :
    BasePresenterImpl<UserInfoContract.View, UserInfoModel>(),
    UserInfoContract.Presenter {
    override fun updateMerchantInfo(merchantBean: MerchantBean, isDialog: Boolean, onUpdateSuccess: () -> Unit) {
        model.updateMerchantInfo(merchantBean)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isDialog) {
                override fun onSucceed(data: String) {
                    // The returned String is ignored, and success is signalled only through the
                    // callback.
                    onUpdateSuccess()
                }

                override fun onFailed(code: String, msg: String?) {
                    // DefaultConsumer's own failure handling runs before showUpdateFailed, and
                    // onUpdateSuccess is not called.
                    super.onFailed(code, msg)
                    view.showUpdateFailed()
                }
            })
    }

    override fun getMerchantInfo(isShowDialog: Boolean) {
        // There is no onFailed override, so a failed load gets only DefaultConsumer's default
        // handling and the view gets no call.
        model.getMerchantInfo()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<MerchantBean>(isShowDialog) {
                override fun onSucceed(data: MerchantBean) {
                    view.showMerchantInfo(data)
                }
            })
    }
}
