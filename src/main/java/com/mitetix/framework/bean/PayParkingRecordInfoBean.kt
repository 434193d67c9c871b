package com.mitetix.framework.bean

import java.io.Serializable

//记录详情
class PayParkingRecordInfoBean:Serializable {
    //车牌号
    var plateNo: String? = null

    //已支付金额
    var amount = 0.0

    //停车开始时间
    var startDate: String? = null

    //停车结束时间
    var endDate: String? = null

    //支付时间
    var payTime: String? = null

    //市场名称
    var marketName: String? = null
//停车卡类型id
    var cardTypeId = 0
    //支付方式
    var payType = 0

    //停车卡名称
    var cardName: String? = null

    //订单编号
    var orderNo: String? = null
    /**
     * Plain Int code defaulting to 0, like payType and cardTypeId.
     */
    var status = 0
}
