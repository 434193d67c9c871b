/*
 * Answers two questions from the connectivity service: whether the active network is connected,
 * and which non-loopback IPv4 address this device holds on it.
 */
package com.mitetix.framework.utils

import android.content.Context
import android.net.ConnectivityManager
import java.net.Inet4Address

/**
 * 描述：网络状态
 */
object NetworkUtil {

    /**
     * 当前是否有已连接的网络
     */
    fun isNetworkAvailable(context: Context): Boolean {
        // A missing service or absent network info makes the result false instead of throwing.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * 当前网络的本机 IPv4 地址，没有网络时为空串
     */
    fun getIpAddress(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return ""
        val addresses = manager.getLinkProperties(manager.activeNetwork)?.linkAddresses ?: return ""
        // Link addresses can mix IPv6 and loopback entries. The first IPv4 non-loopback one wins,
        // and an empty string comes back when none matches.
        return addresses.map { it.address }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }?.hostAddress ?: ""
    }
}
