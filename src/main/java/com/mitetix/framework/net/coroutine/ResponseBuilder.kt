/*
 * Builds an HTTP 408 OkHttp response with an empty body to return for a failed call. It shows the
 * busy toast unless the exception message mentions a cancellation or a repeated request.
 */
package com.mitetix.framework.net.coroutine

import com.mitetix.framework.weight.ToastUtils
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ResponseBuilder {
    companion object {
        const val BUSY_MESSAGE = "网络繁忙，稍后重试"

        const val TIMEOUT_CODE = 408

        /**
         * A null e fails both substring checks, so it toasts and returns the busy message.
         */
        fun createErrorResponse(request: Request, e: Throwable?): Response {
            e?.printStackTrace()
            val isCancelException = e?.message?.contains("Canceled") == true
            val errorMsg = if (isCancelException) "" else {
                val isRepeatException = e?.message?.contains("重复请求") == true
                if (isRepeatException) "" else {
                    ToastUtils.showToast(BUSY_MESSAGE)
                    BUSY_MESSAGE
                }
            }
            // Cancelled and repeated requests get an empty message, so callers can tell them apart
            // from real failures without another toast.
            return Response.Builder().code(TIMEOUT_CODE)
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .message(errorMsg)
                .body("".toResponseBody())
                .build()
        }
    }
}
