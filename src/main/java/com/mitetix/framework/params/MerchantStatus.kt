package com.mitetix.framework.params

/**
 * Codes are not contiguous, so compare against these constants rather than ranges.
 */
object MerchantStatus {
    // 未认证
    const val VALUE_0 = 0

    // 拒绝
    const val VALUE_11 = 11

    // 已认证
    const val VALUE_40 = 40

    // 认证中
    const val VALUE_90 = 90
}
