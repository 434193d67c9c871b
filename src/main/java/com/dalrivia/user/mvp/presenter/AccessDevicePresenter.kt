/*
 * Sends a device access request made of a device id and a reason through the model, and tells the
 * view the submission succeeded only when the server's Boolean result is true.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.user.mvp.contract.AccessDeviceContract
import com.dalrivia.user.mvp.model.AccessDeviceModel

class AccessDevicePresenter : BasePresenterImpl<AccessDeviceContract.View, AccessDeviceModel>(), AccessDeviceContract.Presenter {

    override fun submit(deviceId: String, applyReason: String, isShowDialog: Boolean) {
        model.applyDeviceAccess(deviceId, applyReason)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<Boolean>(true) {
                override fun onSucceed(data: Boolean) {
                    // A false result gets no callback at all, so the view receives neither success
                    // nor failure for it.
                    if (data) {
                        view.onSubmitSuccess()
                    }
                }
            })
    }

}
