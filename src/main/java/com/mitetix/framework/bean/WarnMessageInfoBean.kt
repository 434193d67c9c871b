/*
 * Mutable, Serializable record of one alarm message. Every field defaults to zero or null until
 * assigned, and status is meant to be compared against the companion constants.
 */
package com.mitetix.framework.bean

import java.io.Serializable

class WarnMessageInfoBean : Serializable {
    // 告警记录id
    var alarmRecordId = 0
    // 告警名称
    var alarmName: String? = null
    // 告警时间
    var alarmTime: String? = null
    // 告警级别名称
    var alarmLevelName: String? = null
    // 处理人名称
    var handleUserName: String? = null
    // 状态描述
    var statusName: String? = null
    // 告警类别名称
    var alarmTypeName: String? = null
    // 状态：0未处理  1处理  2忽略
    var status = 0



    /**
     * A separate id from alarmRecordId, and typed Long rather than Int, so the two cannot be
     * swapped without conversion.
     */
    var id: Long = 0
    var deviceName: String? = null
    var parkName: String? = null
    var alarmLocation: String? = null
    var deviceCode: String? = null
    var subCategoryName: String? = null
    var categoryName: String? = null
    var handleUserType = 0
    var handleSituation: String? = null
    var standardValue: String? = null
    var standardUnit: String? = null
    var createTime: String? = null
    var updateTime: String? = null
    var alarmImg: String? = null

    /**
     * Named values for status that match the 0/1/2 codes noted beside that field.
     */
    companion object {
        const val STATUS_UN_OPERATE = 0
        const val STATUS_OPERATED = 1
        const val STATUS_INGORE = 2
    }
}
