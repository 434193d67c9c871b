/*
 * Submits a withdrawal request through the model and, on success, tells the view to show its
 * submit-success state. The Rx chain is tied to the presenter lifecycle through bindLifecycle().
 * Only the success path is overridden here; every other outcome is left to DefaultConsumer.
 */
package com.dalrivia.home.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.home.mvp.contract.WithdrawPwdVerContract
import com.dalrivia.home.mvp.model.WithdrawPwdVerModel

class WithdrawPwdVerPresenter:BasePresenterImpl<WithdrawPwdVerContract.View,WithdrawPwdVerModel>(),
    WithdrawPwdVerContract.Presenter {
    override fun subSApply(amount: Double, bankCardId: Long, password: String,isShowDialog: Boolean,outType: Int) {
        // The result passes through RxResultHelper.toData() first, so onSucceed receives only
        // the unwrapped String payload. isShowDialog goes straight to DefaultConsumer.
        model.submitWithdraw(amount,bankCardId,password,outType).compose(RxResultHelper.toData()).`as`(bindLifecycle()).subscribe(object : DefaultConsumer<String>(isShowDialog){
            override fun onSucceed(data: String) {
                view.showSubmitSuccess()
            }

        })
    }
}
