/*
 * Gives a new ApiService proxy on each read, built on the coroutine client that ApiManager caches
 * and rebuilds when the base URL changes.
 */
package com.mitetix.framework.net.coroutine

import com.mitetix.framework.net.ApiManager

/**
 * The backend's coroutine-style service, on the coroutine client (the header, no duplicate check).
 */
object Api {
    val retrofitService: ApiService
        get() = ApiManager.retrofit(coroutine = true).create(ApiService::class.java)
}
