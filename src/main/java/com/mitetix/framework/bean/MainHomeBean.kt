/*
 * Home page counts and amounts; the amounts are strings defaulting to "0", while balance and
 * showTask may be null.
 */
package com.mitetix.framework.bean

class MainHomeBean {
    var foodCheckFailedNum: Int = 0
    var refundNum: Int = 0
    var todayAmount: String = "0"
    var totalAmount: String = "0"
    var balance: MerchantBalanceBean? = null
    var showTask: Int? = null
}
