/*
 * Int codes for the personal information review state: 0, 10 and 11.
 */
package com.mitetix.framework.params

object PersonalInfoStatus {
    /**
     * 未填写
     */
    const val VALUE_0 = 0

    /**
     * 认证中
     */
    const val VALUE_10 = 10

    /**
     * 认证完成
     */
    const val VALUE_11 = 11
}
