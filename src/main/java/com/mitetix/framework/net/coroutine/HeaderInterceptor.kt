/*
 * Builds a JSON header of session and device details for each request on the coroutine client.
 * jsonObject is rebuilt on every read, so a token saved or cleared in MerchantSp shows up in the
 * next request.
 */
package com.mitetix.framework.net.coroutine

import android.os.Build
import com.google.gson.JsonObject
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.AppDeviceUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The common request header: the session token and the client's description, as one JSON object.
 * As an interceptor it sends that header on the coroutine client's calls.
 */
object HeaderInterceptor : Interceptor {
    val jsonObject: JsonObject
        get() = JsonObject().apply {
            // With no saved token this property is an empty string rather than absent.
            addProperty("token", MerchantSp.getToken().orEmpty())
            addProperty("platform", "android")
            addProperty("phoneModel", Build.MODEL)
            addProperty("versionName", AppDeviceUtil.getVersionName(BaseApplication.application))
        }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().addHeader("header", jsonObject.toString()).build())
}
