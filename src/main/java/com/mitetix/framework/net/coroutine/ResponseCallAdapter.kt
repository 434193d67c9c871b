/*
 * Runs a Retrofit call synchronously and always turns the outcome into a BaseResponse: the parsed
 * body on HTTP success, a new message-only BaseResponse on a non-2xx status, or one built in the
 * catch when anything throws. Token expiry, whether reported in the body code or as the HTTP
 * status, calls BaseResponse.exitLogin. The other user-facing failures show a toast along the way.
 */
package com.mitetix.framework.net.coroutine

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.weight.ToastUtils
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response

class ResponseCallAdapter<R>(private val responseType: Type) : CallAdapter<R, BaseResponse<R>> {

    override fun responseType() = responseType

    override fun adapt(call: Call<R>): BaseResponse<R> {
        return try {
            // execute blocks the calling thread until the response arrives. Any throwable raised
            // from here down, including a failed cast, ends in the catch.
            val response = call.execute()
            if (response.isSuccessful) {
                val body = response.body() as BaseResponse<R>
                //区分token失效
                if (body.code == BaseResponse.CODE_TOKEN_EXPIRED) {
                    body.status = -1
                    BaseResponse.exitLogin()
                } else if (body.code == "408") {
                    body.status = -1
                    ToastUtils.showToast("网络繁忙，稍后重试")
                }
                // A null message becomes empty and shows nothing. Only failed bodies with a
                // message can reach the toast.
                if (!body.isSuccess) {
                    val errorMsg = body.message ?: ""
                    if (errorMsg.isNotEmpty()) {
                        if (
                            errorMsg.contains("exception", true) ||
                            errorMsg.contains("error", true) ||
                            errorMsg.contains("throwable", true)
                        ) {
                            //异常日志不做提示
                        } else {
                            //其他错误都做提示
                            ToastUtils.showToast(errorMsg)
                        }
                    }
                }
                // A failed body is still returned as is, so callers can read its code and message.
                body
            } else {
                val code = response.code()
                val errorMsg: String
                // A status equal to the token-expired code logs out without a toast. Every other
                // non-2xx status shows the busy toast.
                if (code == BaseResponse.CODE_TOKEN_EXPIRED.toInt()) {
                    errorMsg = "请重新登录"
                    BaseResponse.exitLogin()
                } else {
                    errorMsg = "网络繁忙，稍后重试"
                    ToastUtils.showToast(errorMsg)
                }
                // Only message is set, and the remaining fields keep their constructor defaults.
                BaseResponse(message = errorMsg)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            val isCancelException = e.message?.contains("Canceled") == true
            val isRepeatException = e.message?.contains("重复请求") == true
            // This matches ResponseBuilder: a cancelled or repeated request gives an empty message
            // and no toast.
            val errorMsg = if (isCancelException || isRepeatException) {
                ""
            } else {
                //本地异常
                ToastUtils.showToast("网络繁忙，稍后重试")
                "网络繁忙，稍后重试"
            }

            BaseResponse(message = errorMsg)
        }
    }
}
