/*
 * Gathers device and app helpers: input checks, the clipboard, process exit and name, asset
 * properties, screen size, version name, network state and a developer-options warning. Several of
 * them catch exceptions and return an empty string or null instead, so callers get a value without
 * a try block.
 */
package com.mitetix.framework.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Process
import android.provider.Settings
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.weight.ToastUtils
import java.io.File
import java.util.Properties

/**
 * 描述：设备与应用信息
 */
object AppDeviceUtil {

    /**
     * 11 位大陆手机号
     */
    fun isPhoneNumber(phone: String?): Boolean = phone != null && Regex("^1[3-9]\\d{9}$").matches(phone)

    /**
     * 复制到剪贴板，取不到剪贴板服务时返回 false
     */
    fun copyToClipboard(context: Context, text: String): Boolean {
        // Returns false only when the service is missing; the clip's label is the fixed text
        // "text".
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return false
        manager.setPrimaryClip(ClipData.newPlainText("text", text))
        return true
    }

    /**
     * 关闭所有 Activity 后结束本进程
     */
    @JvmStatic
    fun exitApp() {
        // Activities are closed first and then this process is killed, so code after the call does
        // not get to run.
        BaseApplication.application.exitApp()
        Process.killProcess(Process.myPid())
    }

    /**
     * 读取 assets 下 properties 文件中的值，文件或键不存在时返回空串
     */
    @JvmStatic
    fun getAssetProperty(context: Context, fileName: String, key: String): String {
        return try {
            val properties = Properties()
            context.assets.open(fileName).use { properties.load(it) }
            // A key missing from an existing file also gives the empty string, the same result as
            // a missing file.
            properties.getProperty(key, "")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 由 /proc/pid/cmdline 取进程名，读取失败时返回 null
     */
    fun getProcessName(pid: Int): String? {
        return try {
            // cmdline ends with NUL characters; trimming every character up to a space removes
            // them along with any surrounding whitespace.
            File("/proc/$pid/cmdline").readText().trim { it <= ' ' }
        } catch (e: Exception) {
            null
        }
    }

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * 取不到包信息时返回空串
     */
    @JvmStatic
    fun getVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun isNetworkConnected(context: Context): Boolean = NetworkUtil.isNetworkAvailable(context)

    /**
     * 开发者选项已打开时提示用户
     */
    fun showDevOptionsWarning(activity: Activity) {
        // 0 is used when the setting is absent, so an unknown state shows no warning.
        if (Settings.Global.getInt(activity.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) {
            ToastUtils.showToast("检测到开发者选项已开启，请注意账户安全")
        }
    }
}
