package com.mitetix.framework.bean

import java.io.Serializable

/**
 * Serializable, so any added field must also be serializable or writing throws.
 */
class ParkingCardTypeInfoBean:Serializable  {
    //车牌号
    var plateNo: String? = null

    //开始时间
    var startTime: String? = null

    //结束时间
    var endTime: String? = null

    //支付金额
    var payAmount = 0.0

    //订单编号
    var orderNo: String? = null

    //停车卡名称
    var cardName: String? = null

    //类型
    var type: Int = 0

    //卡类型id
    var cardTypeId: Int = 0
}
