/*
 * Checks the server for a newer app version and, if one is found, hands it to the XUpdate library
 * to prompt, download and install; otherwise it runs a callback the caller supplies.
 * checkForUpdate is the public entry point and delegates to checkUpdate. checkUpdate fetches the
 * version bean, and isNewerVersion decides by comparing dotted numeric parts with the installed
 * version name. The bean's isUpdate flag decides whether the update is forced. Two helpers sit
 * beside this flow: one resets XUpdate's stored ignored version, and the other asks the user to
 * turn on notifications.
 */
package com.mitetix.framework.update

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.bean.AppVersionBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.mitetix.framework.utils.AppDeviceUtil
import com.mitetix.framework.utils.NotifyUtils
import com.mitetix.framework.weight.dialog.AlertShowDialog
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateEntity

object UpdateUtils {

    @SuppressLint("CheckResult")
    private fun checkUpdate(onNoNewVersion: () -> Unit, isSetting: Boolean) {
        // The subscription is handed to RxSchedulersHelper.autoDispose with the current activity,
        // which must be a FragmentActivity or the cast throws.
        ApiManager.merchantService.getAppVersion()
            .compose(RxSchedulersHelper.schedulers())
            .compose(RxResultHelper.toData())
            .`as`(
                RxSchedulersHelper.autoDispose(
                    BaseApplication.application.currentActivity as FragmentActivity
                )
            )
            .subscribe(object : DefaultConsumer<AppVersionBean>(false) {
                override fun onFailed(code: String, msg: String?) {
                }

                override fun onSucceed(data: AppVersionBean) {
                    if (isNewerVersion(data.getClientNo())) {
                        val builder = XUpdate.newBuild(BaseApplication.application)
                        // Only isUpdate == 1 means a forced update; null or any other value allows
                        // background update, and the same test feeds setForce below.
                        if (data.isUpdate == null || data.isUpdate != 1) {
                            //不强制
                            builder.supportBackgroundUpdate(true)
                        } else {
                            //强制更新
                            builder.supportBackgroundUpdate(false)
                        }
                        // hasUpdate is true whenever the server version string differs from the
                        // installed one. Ignoring is allowed unless isSetting is set, so a check
                        // started from settings cannot be ignored.
                        builder.build()
                            .update(
                                UpdateEntity()
                                    .setHasUpdate(data.getClientNo() != AppDeviceUtil.getVersionName(BaseApplication.application))//是否有最新更新
                                    .setIsIgnorable(!isSetting) //设置忽略版本提示
                                    .setForce(if (data.isUpdate == null || data.isUpdate != 1) false else true) //是否强制安装
                                    .setVersionName(data.getClientNo())
                                    .setUpdateContent(data.getContent())
                                    .setDownloadUrl(data.getUrl())
                            )
                    } else {
                        onNoNewVersion.invoke()
                    }
                }
            })
    }


    /**
     * 清空更新服务缓存
     */
    fun clearUpdateCache() {
        // The call is fully qualified because this object shares its simple name with XUpdate's
        // own UpdateUtils.
        com.xuexiang.xupdate.utils.UpdateUtils.saveIgnoreVersion(BaseApplication.application, "")
    }

    /**
     * Returns true only when the server version is strictly higher than the installed one,
     * comparing parts as integers from the left. For example, 1.2.10 against installed 1.2.9
     * returns true at the third part. Server 1.2 against installed 1.2.1 returns false, because
     * only the server's parts are walked.
     */
    fun isNewerVersion(versionService: String): Boolean {
        try {
            val versionNow: String = AppDeviceUtil.getVersionName(BaseApplication.application)
            if (TextUtils.isEmpty(versionService) || TextUtils.isEmpty(versionNow)) {
                return false
            }
            val vs = versionService.split("\\.".toRegex()).toTypedArray()
            val vn = versionNow.split("\\.".toRegex()).toTypedArray()
            for (i in vs.indices) {
                val sv = vs[i].toInt()
                // If the installed version has fewer parts or any part is not an integer, an
                // exception is thrown and the catch makes the result false.
                val nv = vn[i].toInt()
                if (nv > sv) {
                    return false
                } else if (nv < sv) {
                    return true
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 提示打开通知权限
     */
    fun promptNotificationPermission(context: Context) {
        // The check and the settings launch use the application context, while the dialog is shown
        // on the caller's context.
        val mSwitch = NotifyUtils.isNotificationEnabled(BaseApplication.application)
        if (!mSwitch) {
            AlertShowDialog.showSpannableDialog(
                context,
                message = "通知权限未打开，是否前去打开？"
            ) {
                NotifyUtils.openNotificationSettings(BaseApplication.application)
            }
        }
    }

    //检查更新
    fun checkForUpdate(context: Context, isSetting: Boolean = false, onNoNewVersion: (() -> Unit)= {} ) {
        // onNoNewVersion defaults to a no-op, so callers that only want the prompt can omit it.
        checkUpdate(onNoNewVersion, isSetting)
    }


}
