/*
 * Order status codes as plain Int constants; the values are not consecutive and are declared out
 * of numeric order.
 */
package com.mitetix.framework.params

object OrderStatus {
    /** 0 已提交 */
    const val VALUE_0 = 0

    /** 41 已取消 */
    const val VALUE_41 = 41

    /** 40 已完成 */
    const val VALUE_40 = 40

    /** 10 已提交 */
    const val VALUE_10 = 10

    /**  30 到场 */
    const val VALUE_30 = 30

    /** 42 已报损 */
    const val VALUE_42 = 42
}
