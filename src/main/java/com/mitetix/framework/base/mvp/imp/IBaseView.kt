/*
 * The contract a screen offers its presenter: showing and hiding loading, closing, setup, and
 * toast messages routed through ToastUtils.
 */
package com.mitetix.framework.base.mvp.imp

import android.app.Activity
import com.mitetix.framework.weight.ToastUtils

/**
 * MVP view root, implemented by the MVP activity and fragment bases.
 */
interface IBaseView {
    val hostActivity: Activity

    fun showLoading()

    fun hideLoading()

    fun finishView()

    fun initialize()

    fun showMessage(msg: String) {
        ToastUtils.showToast(msg, 0)
    }

    fun showErrorCode(msg: Int) {
        // msg is a string resource ID, resolved through hostActivity, so this needs the host
        // activity to be available.
        ToastUtils.showToast(hostActivity.getString(msg), 0)
    }

    /**
     * Called on each resume of an MVP fragment once its presenter exists.
     */
    fun onResumeLoad() {
    }
}
