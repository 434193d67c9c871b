package com.mitetix.framework.params

/**
 * desc: 入驻中
 */
object StallStatus {

    /**
     * 还未加入
     */
    const val VALUE_0 = 0

    /**
     * 提交表单成功，申请中
     */
    const val VALUE_10 = 10

    /**
     * 审核完成
     */
    const val VALUE_11 = 11

    /**
     * 待签订合同
     */
    const val VALUE_5 = 5

    /**
     * 其他 应用内定义 接口不反会
     */
    const val VALUE_MINUS_100 = -100
}
