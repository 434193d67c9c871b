/*
 * MVP contract for reading merchant proof information. The model returns it wrapped in a
 * BaseResponse observable, and the view both shows the bean and has a separate onRequestFinished
 * hook.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantProofBean
import io.reactivex.Observable

interface AccessPermissionContract {

    interface Model : IBaseModel {
        fun fetchProofInfo(): Observable<BaseResponse<MerchantProofBean>>
    }

    interface View : IBaseView {
        fun showProofInfo(bean: MerchantProofBean)
        fun onRequestFinished()
    }

    interface Presenter : IBasePresenter {
        /**
         * 获取舍不权限信息
         */
        fun queryProofInfo(isShowDialog: Boolean = false)
    }
}
