/*
 * MVP contract for applying for device access. The presenter's submit takes the same device id and
 * reason that the model's applyDeviceAccess sends, and the view has onSubmitSuccess for a
 * successful submission.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import io.reactivex.Observable

interface AccessDeviceContract {

    interface Model : IBaseModel {
        fun applyDeviceAccess(deviceId: String, applyReason: String): Observable<BaseResponse<Boolean>>
    }

    interface View : IBaseView {
        fun onSubmitSuccess()
    }

    interface Presenter : IBasePresenter {
        fun submit(deviceId: String, applyReason: String, isShowDialog: Boolean = false)
    }
}
