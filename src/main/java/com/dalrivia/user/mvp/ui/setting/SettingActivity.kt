/*
 * Settings screen that shows the app version and a manual update check. It also offers logout,
 * consent withdrawal and account cancellation, each behind a confirmation dialog, and links to the
 * system screens for background start and battery optimization. Cancellation goes through the
 * presenter, which answers through showCancelSuccess or showError, and showError also logs the
 * user out. The battery request is launched through batteryLauncher, whose callback checks the
 * exemption again after the system screen returns.
 */
package com.dalrivia.user.mvp.ui.setting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.Checkable

import androidx.activity.result.contract.ActivityResultContracts

import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.update.UpdateUtils
import com.mitetix.framework.utils.AppDeviceUtil
import com.mitetix.framework.utils.GlobalUtils
import com.mitetix.framework.weight.ToastUtils
import com.mitetix.framework.weight.dialog.AlertShowDialog
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivitySettingBinding
import com.dalrivia.user.mvp.contract.UserContract
import com.dalrivia.user.mvp.presenter.UserPresenter

import java.util.Locale

// Ignores repeated clicks within the interval; checkable views always pass
private inline fun View.onSingleClick(interval: Long = 800L, crossinline action: () -> Unit) {
    // The last click time is kept per view through the getLastClickTime and setLastClickTime
    // extensions, so each button throttles on its own, and Checkable views such as toggles respond
    // to every click.
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - getLastClickTime() > interval || this is Checkable) {
            setLastClickTime(currentTimeMillis)
            action()
        }
    }
}

@Route(path = "/user/setting")
class SettingActivity : MVPActivityImpl<ActivitySettingBinding, UserPresenter>(), UserContract.View {
    override fun hasBackButton(): Boolean = true

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the activity starts. The result code is ignored, and success is judged by asking
     * PowerManager again.
     */
    private val batteryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
            if (isIgnoringBatteryOptimization()) {
                showMessage("忽略电池优化已开启")
            } else {
                showMessage("忽略电池优化开启失败")

            }
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        binding.versionNumTv.text = AppDeviceUtil.getVersionName(this)
        binding.settingUpdateVersionTv.onSingleClick(800L) {
            // The cache is cleared first so that this manual check starts fresh. The trailing
            // block shows the already-latest toast whenever checkForUpdate invokes it.
            UpdateUtils.clearUpdateCache()
            UpdateUtils.checkForUpdate(this, true) {
                ToastUtils.showToast("已是最新版")
            }
        }
    }

    override fun initView() {
        super.initView()
        setTitle(this, getString(R.string.user_setting_text))
        binding.signOutTv.onSingleClick(800L) {
            AlertShowDialog.showTextDialog(this, "退出提示", "你确定要退出吗？", "确定", "取消") {
                GlobalUtils.exitLogin()
            }
        }
        binding.settingCancelTv.onSingleClick(800L) {
            AlertShowDialog.showTextDialog(
                this,
                "撤回同意",
                "撤回后您将无法使用本应用,你确定要撤回吗？",
                "确定",
                "取消"
            ) {
                // Withdrawal differs from plain sign-out only in that it clears the stored
                // privacy-read flag before logging out.
                MerchantSp.setReadPrivacy(false)
                GlobalUtils.exitLogin()
            }
        }
        binding.settingDestoryAccountTv.onSingleClick(800L) {
            AlertShowDialog.showTextDialog(this, "注销提示", "你确定要注销吗？", "确定", "取消") {
                // If presenter is null, confirming does nothing. Otherwise the outcome comes back
                // through showCancelSuccess or showError.
                presenter?.cancelAccount(true)
            }
        }
        // 设置保活
        binding.settingAliveTv.onSingleClick(800L) {
            openAutoStartSettings(this)
        }
        // 设置电池优化
        binding.settingPowerTv.onSingleClick(800L) {
            requestIgnoreBatteryOptimization(this)
        }
    }


    private fun openAutoStartSettings(context: Context) {
        try {
            // The brand-specific component may not exist on the device or may refuse the launch,
            // and startActivity then throws. The catch falls back to the general system settings
            // screen.
            context.startActivity(buildAutoStartIntent())
        } catch (e: Exception) {
            context.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    private fun buildAutoStartIntent(): Intent {
        // The brand is lowercased and matched against a fixed table of vendor autostart screens.
        // For example, BRAND "Samsung" becomes "samsung" and gets that entry, while an unlisted
        // brand yields null.
        val component = when (Build.BRAND.lowercase(Locale.getDefault())) {
            "huawei" -> // 华为
                ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")
            "xiaomi" -> // 小米
                ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
            "oppo" -> // oppo
                ComponentName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity")
            "vivo" -> // vivo
                ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity")
            "meizu" -> // 魅族
                ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity")
            "samsung" -> // samsung
                ComponentName("com.samsung.android.sm", "com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity")
            "oneplus" -> //一加
                ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity")
            "360" -> //360
                ComponentName("com.yulong.android.coolsafe", "com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity")
            else -> null
        }
        // NEW_TASK allows the intent to be started from a non-activity context. With no component,
        // the intent opens the general settings screen instead.
        return Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (component != null) {
                setComponent(component)
            } else {
                action = Settings.ACTION_SETTINGS
            }
        }
    }

    /**
     * resolveActivity below triggers a package-visibility lint warning, which this annotation
     * silences.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun requestIgnoreBatteryOptimization(activity: Activity) {
        // If the app is already exempt, the user sees a message and the system dialog is not
        // opened.
        if (isIgnoringBatteryOptimization()) {
            showMessage("忽略电池优化已开启")
            return
        }
        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                data = Uri.parse("package:${activity.packageName}")
            }
            // When no activity can handle the request, nothing is launched and the user gets no
            // message.
            if (intent.resolveActivity(packageManager) != null) {
                batteryLauncher.launch(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun isIgnoringBatteryOptimization(): Boolean {
        // A missing power service yields false, so the app counts as not exempt.
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager?
        return powerManager?.isIgnoringBatteryOptimizations(packageName) ?: false
    }

    /**
     * Maps the clicked view to the screen it opens, and any other view starts nothing.
     */
    fun onSettingClick(view: View) {
        val clazz = when (view) {
            binding.settingContactUsTv -> ContactUsActivity::class.java
            binding.settingAboutTv -> AboutActivity::class.java
            else -> null
        }
        clazz?.let { startActivity(Intent(this, it)) }
    }

    override fun showCancelSuccess(data: String) {
        showMessage(data)
    }

    /**
     * Any error reported by the presenter logs the user out, and the message text is not shown.
     */
    override fun showError(data: String) {
        GlobalUtils.exitLogin()
    }

}
