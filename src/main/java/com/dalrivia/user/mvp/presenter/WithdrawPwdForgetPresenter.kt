/*
 * Drives the forgotten withdrawal password flow. sendMessage requests an SMS code for a phone
 * number and starts or stops the view's countdown. resetPwd submits the phone, code and new
 * password. Both streams pass through toData() and bindLifecycle() before a DefaultConsumer
 * subscribes.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.user.mvp.contract.WithdrawPwdForgetContract
import com.dalrivia.user.mvp.model.WithdrawPwdForgetModel

class WithdrawPwdForgetPresenter : BasePresenterImpl<WithdrawPwdForgetContract.View, WithdrawPwdForgetModel>(),
    WithdrawPwdForgetContract.Presenter {
    override fun sendMessage(
        phone: String,
        isShowDialog: Boolean
    ) {
        model.sendSmsCode(phone)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(  object:DefaultConsumer<String>(isShowDialog){
                override fun onSucceed(data: String) {
                    // The countdown starts only after the model's request succeeds, not when
                    // sendMessage is called.
                    view.showCountdown()
                }
              override fun onFailed(code: String, msg: String?) {
                    // hideCountdown runs after the base failure handling, so the view does not
                    // keep counting for a request that failed.
                    super.onFailed(code, msg)
                    view.hideCountdown()
                }
            })
    }

    override fun resetPwd(
        phoneMob: String,
        code: String,
        password: String,
        isShowDialog: Boolean
    ) {
        // The phone, code and password are passed to the model unchanged. There is no onFailed
        // override, so a failed reset gets only DefaultConsumer's handling and the view is not
        // told.
        model.resetPwd(phoneMob, code,password)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object: DefaultConsumer<String>(isShowDialog){
                override fun onSucceed(data: String) {
                        view.onResetPwdSuccess()
                }
            })
    }
}
