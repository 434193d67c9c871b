/*
 * intercept logs and sends each request once down the OkHttp chain. retryWithUrls can walk a list
 * of URL fragments. It rewrites the matched fragment in the request URL to each untried candidate
 * and resends through executeRequest until a response succeeds. A set of tried fragments stops
 * repeats. executeRequest catches anything chain.proceed throws, and both helpers report through a
 * Data holder instead of throwing.
 */
package com.mitetix.framework.net.coroutine

import com.mitetix.framework.net.http.UrlConstant
import com.mitetix.framework.utils.LogX
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RetryInterceptor : Interceptor {

    /**
     * Returns the first entry found anywhere in the URL, so list order settles overlaps. Returns
     * null when no entry matches.
     */
    private fun findMatchingUrl(request: Request, myUrlList: Array<String>): String? {
        val url = request.url.toString()
        // 查找匹配的第一个URL
        return myUrlList.firstOrNull { url.contains(it) }
    }

    /**
     * Never throws: a response, successful or not, goes into response, and a thrown error goes
     * into error.
     */
    private fun executeRequest(chain: Interceptor.Chain, request: Request): Data {
        val requestingUrl = request.url.toString()
        LogX.print("_RetryInterceptor requesting url=${requestingUrl}")
        val data = Data()
        try {
            val response = chain.proceed(request)
            if (!response.isSuccessful) {
                val msg = "code=${response.code}, message=${response.message}"
                LogX.print("_RetryInterceptor request fail url=${requestingUrl}")
                LogX.print("_RetryInterceptor request fail msg=${msg}")
                when (response.code) {
                    404 -> {
                    }

                    else -> {
                    }
                }
            } else {
                LogX.print("_RetryInterceptor request success url=${requestingUrl}")
            }
            data.response = response

        } catch (e: Throwable) {
            data.error = e
            e.printStackTrace()
            LogX.print("_RetryInterceptor request exception url=${request.url}")
            LogX.print("_RetryInterceptor request exception msg=${e.message}")
        }
        return data
    }

    private fun retryWithUrls(
        chain: Interceptor.Chain,
        request: Request,
        myUrlList: Array<String>
    ): Data {
        var response: Response? = null
        // 定义一个已请求过的正常的 URL 列表
        val requestedUrls = mutableSetOf<String>()
        var req = request
        var data = Data()
        // Each pass treats url as the next candidate, so each list entry gets at most one
        // rewritten attempt. With an empty list, a Data with both fields null is returned.
        for (url in myUrlList) {
            // 检查当前URL是否已请求过
            val currentUrl = findMatchingUrl(req, myUrlList)
            // On the first pass the set is empty, so the request always runs once here.
            if (currentUrl == null || !requestedUrls.contains(currentUrl)) {
                // 执行当前请求
                try {
                    // The previous response is closed before being replaced so its connection is
                    // released.
                    response?.close()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                data = executeRequest(chain, req)
                response = data.response
                // 将当前URL添加到已请求列表中
                currentUrl?.let { requestedUrls.add(it) }
            }
            // 如果当前 URL 请求成功，直接返回结果
            if (response?.isSuccessful == true) {
                return data
            } else {
                // A URL matching no entry cannot be rewritten, so the last result is returned.
                if (currentUrl == null) {
                    //中断尝试，返回该response
                    break
                }
                // 如果失败，且候选URL不在已请求列表中，尝试该URL
                if (!requestedUrls.contains(url)) {
                    // 动态构建新请求的URL
                    val newUrl = req.url.toString().replace(currentUrl, url)
                    // With list [a, b] and a/x failing: pass one sends a/x. Pass two finds a
                    // already tried, skips the resend, rewrites to b/x and sends it.
                    req = req.newBuilder().url(newUrl).build()

                    // 检查新URL是否已经请求过，如果没有则执行
                    val nextUrl = findMatchingUrl(req, myUrlList)
                    if (nextUrl == null || !requestedUrls.contains(nextUrl)) {
                        try {
                            response?.close()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                        data = executeRequest(chain, req)
                        response = data.response
                        // 将新URL添加到已请求列表中
                        nextUrl?.let { requestedUrls.add(it) }
                    }

                }
            }
        }
        // 返回最后的响应结果
        return data
    }

    /**
     * Exceptions from proceed propagate to the caller unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        LogX.print("_RetryInterceptor intercept begin========================================")
        val request = chain.request()
        var data = Data()
        val myUrlList: Array<String> = arrayOf(
            UrlConstant.baseUrl,
        )
        val proceed: Response = chain.proceed(request)
        LogX.print("_RetryInterceptor intercept end========================================")
        return proceed

    }


    /**
     * A filled holder has exactly one of response and error set.
     */
    class Data {
        var response: Response? = null
        var error: Throwable? = null
    }
}
