/*
 * Loads the merchant proof information from the model and passes it to the view. One failure code,
 * DATA_ERROR, is treated as a finished request with nothing to show. Every other failure goes to
 * the consumer's default failure handling.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.MerchantProofBean
import com.mitetix.framework.exception.ErrorCodeEnum
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.user.mvp.contract.AccessPermissionContract
import com.dalrivia.user.mvp.model.AccessPermissionModel

class AccessPermissionPresenter : BasePresenterImpl<AccessPermissionContract.View, AccessPermissionModel>(),
    AccessPermissionContract.Presenter {


    override fun queryProofInfo(isShowDialog: Boolean) {
        model.fetchProofInfo()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<MerchantProofBean>(true) {
                override fun onSucceed(data: MerchantProofBean) {
                    view.showProofInfo(data)
                }

                override fun onFailed(code: String, msg: String?) {
                    // Only DATA_ERROR is caught here: the view is told the request finished and
                    // the default failure handling does not run. The String code is converted with
                    // toInt() and then compared with the enum's numeric code.
                    if (code.toInt() == ErrorCodeEnum.DATA_ERROR.code) {
                        //数据错误
                        view.onRequestFinished()
                    } else {
                        super.onFailed(code, msg)
                    }
                }
            })
    }
}
