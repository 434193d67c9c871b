/*
 * Implements UserDeviceContract.Model for the device panel: listing bound devices, paging bind and
 * unbind history, unbinding, switching and refreshing a device's status. Each method forwards to
 * one merchantService call, composes it with RxSchedulersHelper.schedulers(), and keeps no state.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.DeviceBoundBean
import com.mitetix.framework.bean.DeviceBoundRecordBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.UserDeviceContract

import io.reactivex.Observable

/**
 * 功能：商户（用户）-设备绑定/解绑记录
 *
 */
class DeviceRecordModel : ApiManager(), UserDeviceContract.Model {

    override fun unbindDevice(id: String): Observable<BaseResponse<Boolean>> {
        return merchantService.unbindDevice(id)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun switchDevice(id: String): Observable<BaseResponse<Boolean>> {
        return merchantService.switchDevice(id)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun getRecordList(
        pageNo: Int,
        pageSize: Int
    ): Observable<BaseResponse<MutableList<DeviceBoundRecordBean>>> {
        return merchantService.getDeviceBindRecordPage(pageNo, pageSize)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun getDevice(): Observable<BaseResponse<MutableList<DeviceBoundBean>>> {
        return merchantService.getDeviceList()
            .compose(RxSchedulersHelper.schedulers())
    }

    /**
     * This call maps to refreshDeviceInfo on the service. Like unbind and switch, it takes a
     * string id and yields a Boolean response.
     */
    override fun queryDeviceStatus(id: String): Observable<BaseResponse<Boolean>> {
        return merchantService.refreshDeviceInfo(id)
            .compose(RxSchedulersHelper.schedulers())
    }
}
