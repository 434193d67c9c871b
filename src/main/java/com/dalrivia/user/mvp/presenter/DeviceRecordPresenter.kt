/*
 * Drives the device-record screen by sending each request through DeviceRecordModel, binding the
 * stream to the presenter's lifecycle, and passing the result either to UserDeviceContract.View or
 * to a callback from the caller. Device lists loaded by getDevice are handed to the switch and
 * unbind dialogs, which report the picked device back through showDeviceBound or onDeviceUnbound.
 * startScan opens the QR scanner tagged as coming from this screen, and copyText decides what to
 * do with the scanned text.
 */
package com.dalrivia.user.mvp.presenter

import android.content.Context

import androidx.activity.result.ActivityResultLauncher

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.DeviceBoundBean
import com.mitetix.framework.bean.DeviceBoundRecordBean
import com.mitetix.framework.bean.DeviceInfoBean
import com.mitetix.framework.bean.QrFromBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.mitetix.framework.utils.GsonUtils
import com.mitetix.framework.utils.PermissionUtils
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.weight.dialog.AlertShowDialog
import com.dalrivia.user.mvp.contract.UserDeviceContract
import com.dalrivia.user.mvp.model.DeviceRecordModel
import com.dalrivia.user.mvp.ui.QrCodeActivity
import com.dalrivia.user.mvp.ui.record.DeviceRecordActivity
import com.dalrivia.user.weight.dialog.SwitchDeviceDialog
import com.dalrivia.user.weight.dialog.UnbindDeviceDialog
import com.journeyapps.barcodescanner.ScanOptions

class DeviceRecordPresenter : BasePresenterImpl<UserDeviceContract.View, DeviceRecordModel>(),
    UserDeviceContract.Presenter {

    override fun getDevice(isShowDialog: Boolean) {
        model.getDevice()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<List<DeviceBoundBean>>(isShowDialog){
                // A null list becomes an empty one, so the view is always told to redraw, even
                // when the account has no devices.
                override fun onSucceed(data: List<DeviceBoundBean>?) {
                    data?.let {
                        view.showDeviceList(it)
                    } ?: run {
                        view.showDeviceList(ArrayList())
                    }
                }
            })
    }

    override fun openDeviceRecords(context: DeviceRecordActivity, data: List<DeviceBoundBean>) {
        // The dialog works on the list that was already loaded; the picked device goes straight to
        // showDeviceBound, and no model call is made here.
        SwitchDeviceDialog(context, data){ device ->
            view.showDeviceBound(device)
        }.show()
    }

    override fun switchDevice(id: String, callback: () -> Unit) {
        model.switchDevice(id)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<Boolean>(true){
                override fun onSucceed(data: Boolean?) {
                   // Only an explicit true runs the callback; false or a null payload ends the
                   // request silently.
                   if (data == true){
                       callback()
                   }
                }
            })
    }

    override fun copyText(context: Context, text: String) {
        // A scan is only treated as a device code when it parses as DeviceInfoBean with bizCode 1.
        // For example, bizCode 1 routes to the access page and returns; bizCode 2, a null bizCode
        // or text that is not JSON all fall through to the confirm dialog.
        val bean = GsonUtils.fromJsonString(text, DeviceInfoBean::class.java)
        bean?.bizCode?.let {
            if (it == 1) {
                RouteUtils.jumpWithData("/user/accessDevice") { p ->
                    p.withString("qrInfo", text)
                }
                return
            }
        }
        // The confirm action is empty, so dismissing the dialog is the only effect.
        AlertShowDialog.showConfirmDialog(context, "提示", "扫码结果：${text}，\n请扫描云音箱的二维码。", "确定") {

        }
    }

    override fun unbindDevice(id: String, callback: () -> Unit) {
        model.unbindDevice(id)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<Boolean>(true){
                override fun onSucceed(data: Boolean?) {
                    // Same rule as switchDevice: the callback runs only on a true result.
                    if (data == true) {
                        callback()
                    }
                }
            })
    }

    override fun startScan(launcher: ActivityResultLauncher<ScanOptions>) {
        // The scanner opens only inside the permission callback; the string is passed as the
        // reason for the camera request.
        PermissionUtils.requestCameraPermission("用于扫码绑定云音箱") {
            val options = ScanOptions()
            options.setCaptureActivity(QrCodeActivity::class.java)
            options.setPrompt("请将二维码置于取景框内扫描")
            // The extra is stored in the scan intent under key from, so the capture activity can
            // read which screen started it.
            options.addExtra("from", QrFromBean.FROM_DEVICE_RECORD.value)
            launcher.launch(options)
        }
    }

    override fun queryDeviceStatus(id: String, callback: (status: Boolean?) -> Unit) {
        model.queryDeviceStatus(id)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<Boolean>(false){
                override fun onSucceed(data: Boolean?) {
                    // Unlike switch and unbind, the Boolean is passed on as is, including null, so
                    // callers must handle all three cases.
                    callback(data)
                }
            })
    }

    override fun openDeviceList(context: DeviceRecordActivity, data: List<DeviceBoundBean>) {
        UnbindDeviceDialog(context, data){
            view.onDeviceUnbound()
        }.show()
    }

    override fun getRecordList(pageNo: Int, pageSize: Int, isShowDialog: Boolean) {
        // toData is not applied here, so onSucceed gets the whole BaseResponse and can read isLast
        // next to the page data.
        model.getRecordList(pageNo, pageSize)
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<MutableList<DeviceBoundRecordBean>>>(isShowDialog){
                override fun onSucceed(data: BaseResponse<MutableList<DeviceBoundRecordBean>>) {
                    // isLast == 1 marks the final page; any other value, such as 0, tells the view
                    // more pages may follow.
                    view.showRecordList(data.data ?: ArrayList(), data.isLast == 1)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    // Runs after the default failure handling, so the list screen can react to the
                    // failed page load.
                    view.showRecordLoadFailed()
                }
            })
    }
}
