/*
 * Pairs a string tag with an arbitrary payload, and Param gathers the fixed tag strings that
 * message can carry.
 */
package com.mitetix.framework.bean.eventbus

class EventBusMessage(
    val message: String,
    val obj: Any = ""
) {

    object Param {
        const val STATUS_PAY_SUCCESS = "paySuccess"
        const val REFRESH_MESSAGE = "refresh_Message"
        const val REFRESH = "refresh"
        const val REFRESH_CURRENT_MARKET = "refreshCurrentMarket"

        //添加租户
        const val ADD_ACCOUNT = "addAccount"

        const val REFRESH_REFOUND_ORDER = "refreshRefundOrder"

        const val REFRESH_WARN_MESSAGE = "refreshWarnMessage"

        const val GET_WARN_NOTICE = "get_warn_notice"

        const val REFRESH_ACCESS_SUCCESS = "requestAccessSuccess"

        const val PARKING_CARD_PAY_SUCCESS = "parkingCardPaySuccess"//停车卡支付成功

        const val TAKE_PICTURE_CODE = "takePicture"//拍照code

        const val SETTLE_IN_NOTICE = "settle_in_notice" //入驻审核通知

    }
}
