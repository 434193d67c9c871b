package com.mitetix.framework.net.coroutine

import com.mitetix.framework.net.ApiManager

/**
 * The backend's coroutine-style service, on the same client as the Rx service.
 */
object Api {
    val retrofitService: ApiService
        get() = ApiManager.retrofit().create(ApiService::class.java)
}
