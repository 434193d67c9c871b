/*
 * Turns away a request whose URL already has an entry in recentRequests by cancelling the call and
 * throwing IOException. Otherwise it records the URL with its start time, adds a "header" header
 * built from HeaderInterceptor.jsonObject, and clears the entry once the request finishes.
 */
package com.mitetix.framework.net.intercept

import com.mitetix.framework.net.coroutine.HeaderInterceptor
import java.io.IOException
import java.util.WeakHashMap
import okhttp3.Interceptor
import okhttp3.Response

class HttpInterceptor : Interceptor {

    val recentRequests = WeakHashMap<String, Long>()

    override fun intercept(chain: Interceptor.Chain): Response {

        val url = chain.request().url.toString()
        val currentTime = System.currentTimeMillis()

        try {
            // The check and the insert share one lock, so two concurrent calls for the same URL
            // cannot both pass.
            synchronized(recentRequests) {
                // A request for a URL that is still in progress is cancelled
                if (recentRequests.size > 0 && recentRequests.containsKey(url)) {
                    chain.call().cancel()
                    throw IOException("cancel")
                }
                recentRequests[url] = currentTime
            }

            val builder = chain.request().newBuilder()
            builder.addHeader("header", HeaderInterceptor.jsonObject.toString())

            return chain.proceed(builder.build())
        } catch (e: IOException) {
            throw e
        } finally {
            // This runs whether proceed returns or throws, so the URL can be requested again once
            // the request finishes.
            synchronized(recentRequests) {
                if (recentRequests.containsKey(url) && recentRequests.containsValue(currentTime)) {
                    recentRequests.remove(url)
                }
            }
        }
    }
}
