package com.mitetix.framework.params

/**
 * desc: 银行卡类型
 */
object BankAccountType {
    /**
     * 个人银行卡
     */
    const val TYPE_1 = 1

    /**
     * 企业银行卡
     */
    const val TYPE_2 = 2

    /**
     * 支付宝
     */
    const val TYPE_3 = 3
}
