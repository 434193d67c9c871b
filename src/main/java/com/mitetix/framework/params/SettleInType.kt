package com.mitetix.framework.params

/**
 * desc: 结算价类型
 */
object SettleInType {

    /**
     * 定额
     */
    const val TYPE_1 = 1

    /**
     * 梯度
     */
    const val TYPE_2 = 2
}
