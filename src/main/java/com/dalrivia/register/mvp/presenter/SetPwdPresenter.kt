/*
 * Sends a new password through SetPwdModel.updatePwd, unwraps the response with
 * RxResultHelper.toData() and ties the subscription to the presenter lifecycle. Success is then
 * reported to the View.
 */
package com.dalrivia.register.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.register.mvp.contract.SetPwdContract
import com.dalrivia.register.mvp.model.SetPwdModel

class SetPwdPresenter :
    BasePresenterImpl<SetPwdContract.View, SetPwdModel>(),
    SetPwdContract.Presenter {

    override fun setPwd(pwd: String, isShowDialog: Boolean) {
        model.updatePwd(pwd).compose(RxResultHelper.toData()).`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                // Only success is overridden here, so failures go through DefaultConsumer's own
                // onFailed.
                override fun onSucceed(data: String) {
                    view.onSetPwdSucceed(data)
                }
            })
    }
}
