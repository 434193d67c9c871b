/*
 * Posts an OnNetChanged event carrying current connectivity to the default EventBus whenever a
 * broadcast arrives. The intent's contents are ignored, and connectivity is queried fresh each
 * time.
 */
package com.mitetix.framework.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.mitetix.framework.bean.eventbus.OnNetChanged
import com.mitetix.framework.utils.AppDeviceUtil
import org.greenrobot.eventbus.EventBus

class NetWorkStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Exceptions are printed rather than thrown, so a failing check or post cannot crash the
        // process from onReceive.
        try {
            notifyNetworkChanged(context, intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun notifyNetworkChanged(context: Context, intent: Intent) {
        val isConnected = AppDeviceUtil.isNetworkConnected(context)
        EventBus.getDefault().post(OnNetChanged(isConnected))
    }

}
