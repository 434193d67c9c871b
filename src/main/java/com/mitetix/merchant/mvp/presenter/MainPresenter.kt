/*
 * Presenter for the main page covering three flows: QR scanning, push registration upload and
 * once-a-day login-log upload. launchScanner starts the scanner with QrCodeActivity from inside a
 * camera-permission callback. showToast takes the scanned text and routes it to device binding
 * when it parses as a DeviceInfoBean with bizCode 1. uploadPushId runs only when MerchantSp holds
 * a merchant bean, and calls the model when the stored pushId or pushTag is missing or differs
 * from PushSdk. handleScanResult builds a LoginLog from IP JSON and uploads it unless MerchantSp
 * already holds the same region-plus-date marker.
 */
package com.mitetix.merchant.mvp.presenter

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.DeviceInfoBean
import com.mitetix.framework.bean.IpAddressBean
import com.mitetix.framework.bean.LoginLog
import com.mitetix.framework.bean.QrFromBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.DateUtils
import com.mitetix.framework.utils.GsonUtils
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.utils.NetworkUtil
import com.mitetix.framework.utils.PermissionUtils
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.weight.dialog.AlertShowDialog
import com.mitetix.merchant.mvp.contract.MainContract
import com.mitetix.merchant.mvp.model.MainModel
import com.dalrivia.pushlib.sdk.PushSdk
import com.dalrivia.user.mvp.ui.QrCodeActivity
import com.journeyapps.barcodescanner.ScanOptions
import java.util.Date

/**
 * 主页
 */
class MainPresenter : BasePresenterImpl<MainContract.View, MainModel>(), MainContract.Presenter {
    /**
     * 处理扫码结果，绑定设备
     */
    override fun showToast(context: Context, text: String) {
        // Text that does not parse gives a null bean, and a null bean or any bizCode other than 1
        // falls through to the dialog showing the raw text.
        val bean = GsonUtils.fromJsonString(text, DeviceInfoBean::class.java)
        if (bean != null && bean.bizCode == 1) {
            // The raw scanned text, not the parsed bean, is forwarded under the key qrInfo.
            RouteUtils.jumpWithData("/user/accessDevice") { it.withString("qrInfo", text) }
        } else {
            AlertShowDialog.showConfirmDialog(
                context,
                "提示",
                "扫码结果：$text" + "，\n请扫描云音箱的二维码。",
                "确定"
            ) {}
        }
    }

    /**
     * 开始启动扫描器
     */
    override fun launchScanner(launcher: ActivityResultLauncher<ScanOptions>) {
        // 调用方法获取权限
        PermissionUtils.requestCameraPermission("用于扫码绑定云音箱") {
            // The scan options are built and launched inside the callback passed to
            // requestCameraPermission.
            val options = ScanOptions()
            options.setCaptureActivity(QrCodeActivity::class.java)
            // 设置提示
            options.setPrompt("请将二维码置于取景框内扫描")
            // The value of FROM_MAIN_PAGE is passed to the scanner under the extra key from.
            options.addExtra("from", QrFromBean.FROM_MAIN_PAGE.value)
            launcher.launch(options)
        }
    }

    /**
     * 上传推送ID以及推送Tag
     * @param isShowDialog 是否显示加载中弹框
     */
    override fun uploadPushId(isShowDialog: Boolean) {
        // 获取用户信息
        MerchantSp.getMerchantBean()?.let { merchantBean ->
            LogX.print("pushTag:" + merchantBean.pushTag + ",\npushId:" + merchantBean.pushId)
            // This defaults to true, so an empty or null stored pushId always asks for an upload;
            // otherwise an upload is needed only when it differs from PushSdk's storedRegId.
            var isPushIdNeedHttp = true// pushId
            if (!merchantBean.pushId.isNullOrEmpty()) {
                isPushIdNeedHttp = (merchantBean.pushId != PushSdk.getInstance().storedRegId)
            }
            if (isPushIdNeedHttp) {
                LogX.print("需要上传pushId")
            }

            var isPushTagNeedHttp = true
            //pushTag与上次储存的不一致时需要上传
            if (!merchantBean.pushTag.isNullOrEmpty()) {
                // The pushTag is compared against getRegistrationId, a different PushSdk accessor
                // from the one used for pushId.
                isPushTagNeedHttp = (merchantBean.pushTag != PushSdk.getInstance().getRegistrationId())
            }
            if (isPushTagNeedHttp) {
                LogX.print("需要上传pushTag")
            }
            // 上传pushTag和pushId
            if (isPushTagNeedHttp || isPushIdNeedHttp) {
                // The call passes no values from here, and its result is only logged; the stored
                // pushId and pushTag are not updated by this presenter.
                model.uploadPushId().compose(RxSchedulersHelper.schedulers()).compose(RxResultHelper.toData())
                    .`as`(bindLifecycle())
                    .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                        override fun onSucceed(data: String) {
                            LogX.print("上传pushTag和pushId-$data")
                        }
                    })
            } else {
                LogX.print("不需要上传pushTag和pushId")
            }
        }

    }

    override fun handleScanResult(data: String?) {
        LogX.print("上传登录日志,获取IP信息$data")
        // The loginLog is always filled with the device brand and local IP, but nothing is
        // uploaded when parsing yields null.
        val bean = GsonUtils.fromJsonString(data, IpAddressBean::class.java)
        val loginLog = LoginLog()
        loginLog.deviceName = android.os.Build.BRAND
        // The local address is a fallback and is replaced by the parsed ip when that is non-empty.
        loginLog.ip = NetworkUtil.getIpAddress(BaseApplication.application)

        if (bean != null) {
            //省市
            loginLog.ipAddress = bean.pro + bean.city
            if (bean.ip.isNullOrEmpty().not()) {
                loginLog.ip = bean.ip
            }
            // The marker is province plus city, a space, then today's sdfYMD date; a matching
            // stored marker returns early, so a new day or a new region triggers another upload.
            val todayDate = DateUtils.sdfYMD.format(Date())
            //加上日期
            val todayIpAddress = loginLog.ipAddress.plus(" $todayDate")
            //相同则不上传
            if (todayIpAddress == MerchantSp.getIpAddress()) {
                LogX.print("不需要上传登录日志,${MerchantSp.getIpAddress()}")
                return
            }
            // toDataOrSuccess lets the request reach onSucceed with a String even when the
            // response has no data body.
            model.uploadLoginLog(loginLog).compose(RxResultHelper.toDataOrSuccess())
                .`as`(bindLifecycle())
                .subscribe(object : DefaultConsumer<String>(false) {
                    override fun onSucceed(data: String) {
                        // The marker is saved only after success, so after a failure the next call
                        // with the same region and day still uploads.
                        MerchantSp.setIpAddress(loginLog.ipAddress.plus(" $todayDate"))
                        LogX.print("上传登录日志成功")
                    }

                    // A failure is only logged, and the stored marker stays as it was.
                    override fun onFailed(code: String, msg: String?) {
                        LogX.print("上传登录日志失败")
                    }
                })
        }
    }
}
