/*
 * Lets the user pick one of three environments with a radio group and, on submit, stores the
 * choice and closes the app. initView preselects the button that matches the stored mode and keeps
 * the pick in a local mode variable, which both the radio listener and the submit click capture.
 * applyMode saves that mode inside GlobalUtils.switchEnvironment and then finishes every activity
 * and exits.
 */
package com.dalrivia.user.mvp.ui.setting

import android.view.View
import android.widget.Checkable

import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.base.BaseActivity
import com.mitetix.framework.bean.DebugMode
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.sp.GlobalSp
import com.mitetix.framework.utils.AppDeviceUtil
import com.mitetix.framework.utils.GlobalUtils
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityDebugBinding

// Ignores repeated clicks within the interval; checkable views always pass
private inline fun View.onSingleClick(interval: Long = 800L, crossinline action: () -> Unit) {
    // Only accepted clicks update the stored time, so with the 800 ms default, clicks at t=1000,
    // 1500 and 1900 run the action at 1000 and 1900, since 1900−1000=900>800.
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - getLastClickTime() > interval || this is Checkable) {
            setLastClickTime(currentTimeMillis)
            action()
        }
    }
}

@Route(path = "/user/debug")
class DebugActivity : BaseActivity<ActivityDebugBinding>() {

    override fun hasBackButton(): Boolean = true

    override fun initView() {
        super.initView()
        setTitle(this, "切换环境")
        // Stays null if the stored value matches none of the three modes, and then submit does
        // nothing until a button is checked.
        var mode: DebugMode? = null
        when (GlobalSp.getDebugMode()) {
            DebugMode.LOCAL.value -> {
                binding.rbLocal.isChecked = true
                mode = DebugMode.LOCAL
            }
            DebugMode.DEBUG.value -> {
                binding.rbDebug.isChecked = true
                mode = DebugMode.DEBUG
            }
            DebugMode.RELEASE.value -> {
                binding.rbRelease.isChecked = true
                mode = DebugMode.RELEASE
            }
        }
        // A checked id other than the three buttons leaves the previous mode in place.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbLocal -> mode = DebugMode.LOCAL
                R.id.rbDebug -> mode = DebugMode.DEBUG
                R.id.rbRelease -> mode = DebugMode.RELEASE
            }
        }
        binding.tvSubmit.onSingleClick(800L) {
            mode?.let {
                applyMode(it)
            }
        }
    }

    private fun applyMode(mode: DebugMode) {
        // These steps run only if switchEnvironment calls this block, and the mode is saved before
        // the app exits so the new value is stored by then.
        GlobalUtils.switchEnvironment {
            GlobalSp.setDebugMode(mode)
            BaseApplication.application.finishAllActivities()
            AppDeviceUtil.exitApp()
        }
    }
}
