package com.mitetix.framework.exception

/**
 * Error codes raised on the client side, kept apart from the server's codes.
 */
enum class ErrorCodeEnum(val code: Int, val msg: String) {
    /**
     * A successful answer that carries no data where data was expected.
     */
    DATA_ERROR(10001, "数据异常"),

    /**
     * The operation was handed on to WeChat Pay, which finishes it.
     */
    WX_PAY_CODE(10002, "操作成功")
}
