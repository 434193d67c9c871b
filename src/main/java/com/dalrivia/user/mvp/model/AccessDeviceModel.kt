/*
 * Sends a device access application, made of a device id and a reason, through merchantService. It
 * hands back the response observable after composing it with RxSchedulersHelper.schedulers().
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.AccessDeviceContract

import io.reactivex.Observable

/**
 * 功能：设备接入申请 Model 实现类
 */
class AccessDeviceModel : ApiManager(), AccessDeviceContract.Model {
    override fun applyDeviceAccess(deviceId: String, applyReason: String): Observable<BaseResponse<Boolean>> {
        return merchantService.applyDeviceBind(deviceId, applyReason)
            .compose(RxSchedulersHelper.schedulers())
    }
}
