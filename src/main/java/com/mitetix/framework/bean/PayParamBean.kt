/*
 * Immutable payment request strings; `package` needs backticks because package is a Kotlin
 * keyword.
 */
package com.mitetix.framework.bean

data class PayParamBean(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val payOrderNo: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
