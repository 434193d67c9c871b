/*
 * Holds shared constants: short String keys named after screen values such as title, city, status
 * fields and message filters, plus two full web addresses for the privacy policy and user
 * agreement pages. The keys are plain strings, so two places agree only when both use the same
 * constant.
 */
package com.mitetix.framework.params

object ConstantParams {

    // 页面标题
    const val TITLE = "title"

    // 首页订单状态
    const val HOME_ORDER_STATUS = "homeOrderStatus"

    // 用户权限状态
    const val USER_POWER_STATUS = "userPowerStatus"

    // 城市名称
    const val CITY_NAME = "cityName"

    // 城市id
    const val CITY_ID = "cityId"

    // 客服电话
    const val TELEPHONE_NUMBER = "telephoneNumber"

    // 主要审核状态
    const val MAIN_STATUS = "mainStatus"

    // 商户审核状态
    const val MERCHANT_STATUS = "merchantStatus"

    // 复核状态
    const val REVIEW_STATUS = "reviewStatus"

    // 更改结算状态
    const val REWARD_STATUS = "rewardStatus"

    // 账单类型
    const val BILL_TYPE = "billType"

    // 隐私政策
    const val PRIVACY_POLICY_URL = "https://api.shop.example:6700/privacy_policy.html"

    // 用户协议
    const val AGREE_URL = "https://api.shop.example:6700/agree.txt"

    // 是否续摊入驻
    const val IS_RENEWAL_STALL = "isRenewalStall"

    // 消息状态  0：全部，1：公告，2：未读
    const val MESSAGE_STATUS = "messageStatus"
}
