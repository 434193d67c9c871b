/*
 * Asks the model to cancel the account and reports the outcome to the view. On success it passes
 * the String reply that toData() yields.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.user.mvp.contract.UserContract
import com.dalrivia.user.mvp.model.UserModel

class UserPresenter : BasePresenterImpl<UserContract.View, UserModel>(),
    UserContract.Presenter {
    override fun cancelAccount(isShowDialog: Boolean) {
        model.cancelAccount()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                override fun onSucceed(data: String) {
                    view.showCancelSuccess(data)
                }

                override fun onFailed(code: String, msg: String?) {
                    // Base failure handling runs first. The view then gets the server message, or
                    // fixed fallback text when msg is null.
                    super.onFailed(code, msg)
                    view.showError(msg ?: "注销失败")
                }
            })
    }
}
