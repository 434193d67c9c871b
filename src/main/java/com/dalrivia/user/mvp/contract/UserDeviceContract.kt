/*
 * Declares the roles for the user's bound devices: a paged binding record list, the current device
 * list, per-device status, switching and unbinding. It also declares UI helpers for scanning,
 * copying text and opening record or list screens. Device actions report through callbacks, while
 * lists and bindings reach the View. The Presenter itself depends on Android types (Context,
 * ActivityResultLauncher) and on DeviceRecordActivity, so it is tied to that platform and screen.
 */
package com.dalrivia.user.mvp.contract

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.DeviceBoundBean
import com.mitetix.framework.bean.DeviceBoundRecordBean
import com.dalrivia.user.mvp.ui.record.DeviceRecordActivity
import com.journeyapps.barcodescanner.ScanOptions
import io.reactivex.Observable

interface  UserDeviceContract {
    interface  View : IBaseView {
        fun showRecordList(list: MutableList<DeviceBoundRecordBean>, isLast: Boolean)
        fun showRecordLoadFailed()
        fun onDeviceUnbound()
        /**
         * The View takes a read-only List while getDevice's Model result is a MutableList, which
         * Kotlin accepts as a List.
         */
        fun showDeviceList(list: List<DeviceBoundBean>)
        fun showDeviceBound(bean: DeviceBoundBean)
    }

    interface  Presenter : IBasePresenter {
        fun getRecordList(pageNo: Int, pageSize: Int = 20, isShowDialog: Boolean = false)
        fun getDevice(isShowDialog: Boolean = false)
        /**
         * Device ids are Strings here, unlike the Long ids used elsewhere. Only queryDeviceStatus
         * forwards a Boolean to its callback. switchDevice and unbindDevice call back with no value.
         */
        fun queryDeviceStatus(id: String, callback: (Boolean?) -> Unit)
        fun switchDevice(id: String, callback: () -> Unit)
        /**
         * The launcher's type parameter requires one registered with a contract whose input is
         * ScanOptions, from the journeyapps barcode scanner library.
         */
        fun startScan(launcher: ActivityResultLauncher<ScanOptions>)
        fun copyText(context: Context, text: String)
        fun unbindDevice(id: String, callback: () -> Unit)
        /**
         * Both open methods take a DeviceRecordActivity rather than a general Context, so callers
         * need an instance of that activity.
         */
        fun openDeviceRecords(context: DeviceRecordActivity, data: List<DeviceBoundBean>)
        fun openDeviceList(context: DeviceRecordActivity, data: List<DeviceBoundBean>)
    }

    interface  Model : IBaseModel {
        /**
         * Pages are requested with an explicit pageNo and pageSize. The Presenter supplies 20 as
         * the default size.
         */
        fun getRecordList(pageNo: Int, pageSize: Int): Observable<BaseResponse<MutableList<DeviceBoundRecordBean>>>
        fun getDevice(): Observable<BaseResponse<MutableList<DeviceBoundBean>>>
        fun queryDeviceStatus(id: String): Observable<BaseResponse<Boolean>>
        fun switchDevice(id: String): Observable<BaseResponse<Boolean>>
        fun unbindDevice(id: String): Observable<BaseResponse<Boolean>>
    }
}
