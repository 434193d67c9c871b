/*
 * Sends the new withdrawal password through the model and calls the view's onSetPwdSuccess once
 * the request succeeds; isShowDialog is passed straight to DefaultConsumer.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.user.mvp.contract.WithdrawSetPwdContract
import com.dalrivia.user.mvp.model.WithdrawSetPwdModel

class WithdrawSetPwdPresenter : BasePresenterImpl<WithdrawSetPwdContract.View, WithdrawSetPwdModel>(),
    WithdrawSetPwdContract.Presenter {
    override fun setWithdrawPwd(pwd: String, isShowDialog: Boolean) {
        // The result passes through RxResultHelper.toData() and is bound to the presenter
        // lifecycle; only onSucceed is overridden, so any other outcome is whatever
        // DefaultConsumer does.
        model.setWithdrawPwd(pwd).compose(RxResultHelper.toData()).`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                override fun onSucceed(data: String) {
                    view.onSetPwdSuccess()
                }
            })
    }
}
