/*
 * Mutable row data. Only icon, name and the nullable errorIcon lack defaults.
 */
package com.mitetix.merchant.bean

data class UserFuncBean(
    var icon: Int,
    var name: String,
    var errorIcon: Int?,
    var isErrorStatus: Boolean = false,
    var jumpPath: String = "",
    var errorText: String = ""
)
