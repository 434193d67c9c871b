package com.mitetix.framework.net.http

import com.mitetix.framework.bean.DebugMode
import com.mitetix.framework.sp.GlobalSp

object UrlConstant {
    /**
     * The LOCAL server's address comes from the setting in GlobalSp; the fixed address is only the
     * fallback when none is set.
     */
    private val localUrl: String
        get() = GlobalSp.getLocalUrl() ?: "http://192.168.11.137:8000/"
    private val debugUrl = "https://api.vendor.example:6710/"
    private val releaseUrl = "https://api.vendor.example:6700/"

    fun getPayDetailUrl(iccid: String): String {
        return "https://pay.vendor.example/pages/detail/index?iccid=$iccid"
    }


    val baseUrl: String
        get() {
            // The mode is read from GlobalSp on every access. Any value other than LOCAL or DEBUG
            // selects the release host.
            val debugMode = GlobalSp.getDebugMode()
            return when (debugMode) {
                DebugMode.LOCAL.value -> {
                    localUrl
                }

                DebugMode.DEBUG.value -> {
                    debugUrl
                }

                else -> {
                    releaseUrl
                }
            }
        }

    /**
     * This is evaluated once, when UrlConstant is first initialized, so a later debug-mode switch
     * does not change configUrl.
     */
    val configUrl = baseUrl + "config.json"
}
