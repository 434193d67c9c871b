package com.mitetix.framework.net.coroutine

import android.os.Build
import com.google.gson.JsonObject
import com.mitetix.framework.BaseApplication
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.AppDeviceUtil

/**
 * The common request header: the session token and the client's description, as one JSON object.
 */
object HeaderInterceptor {
    val jsonObject: JsonObject
        get() = JsonObject().apply {
            addProperty("token", MerchantSp.getToken().orEmpty())
            addProperty("platform", "android")
            addProperty("phoneModel", Build.MODEL)
            addProperty("versionName", AppDeviceUtil.getVersionName(BaseApplication.application))
        }
}
