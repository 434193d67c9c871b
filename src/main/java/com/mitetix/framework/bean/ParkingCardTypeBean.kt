/*
 * Serializable parking card type that a multi-type list adapter can show as a row, with itemType 2
 * by default.
 */
package com.mitetix.framework.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Serializable lets the whole object be passed in an Intent or Bundle.
 */
class ParkingCardTypeBean : Serializable, MultiItemEntity {
    var description: String? = null
    var discountAmount = 0.0
    var id: Long = 0
    var img: String? = null
    var marketId: Int = 0
    var name: String? = null
    var price = 0.0
    override var itemType = 2

    //开始时间
    var startTime: String? = null

    //结束时间
    var endTime: String? = null

    var cardType: Int = 0

    var days: Int = 0
    var marketName: String? = null

    var type: Int = 0

    //车牌号
    var plateNo: String? = null
}
