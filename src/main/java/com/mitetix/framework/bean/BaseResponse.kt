/*
 * Generic wrapper for API responses that carries status, code, message, paging flag and payload.
 * Callers check isSuccess or isDataSuccess before reading data through requireData. The companion
 * holds the token-expired code and a logout routine.
 */
package com.mitetix.framework.bean

import com.mitetix.framework.utils.GlobalUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 通用接口出参
 *
 * @property status Int?
 * @property code String?
 * @property message String?
 * @property isLast Int?
 * @property data T?
 */
data class BaseResponse<T>(

    var status: Int? = null,
    var code: String? = null,
    var message: String? = null,
    var isLast: Int? = null,
    var data: T? = null

) : UnProguard {
    companion object {
        val CODE_TOKEN_EXPIRED = "100"
        /**
         * Launches on the main scope, so it can be called from any thread. loginExpire runs before
         * exitLogin.
         */
        fun exitLogin() {
            MainScope().launch {
                GlobalUtils.loginExpire()
                GlobalUtils.exitLogin()
            }
        }
    }

    override fun toString(): String {
        return "ApiResponse(status=$status, code=$code, message=$message, isLast=$isLast, data instanceOf ${data?.javaClass}, data=$data)"
    }


    /**
     * Success means status is exactly 0, so a null status counts as failure.
     */
    val isSuccess: Boolean
        get() = status == 0

    val isDataSuccess: Boolean
        get() = isSuccess && data != null

    // 是否最后一页（isLast 为 1）
    fun isLast(): Boolean = isLast == 1

    /**
     * Throws a NullPointerException when data is null, so check isDataSuccess first.
     */
    fun requireData(): T = data!!


}
