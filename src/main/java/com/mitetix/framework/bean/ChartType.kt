package com.mitetix.framework.bean

/**
 * 聊天模块ItemType
 */
object ChartType {
    /**
     * 消息类型
     */
    //其他
    const val item_other = 1
    //评价卡片
    const val item_evaluate = 4

    /**
     * 内容类型
     */
    //我的文字
    const val item_me_text = 21
    //我的图片
    const val item_me_picture = 22
    //我的订单
    const val item_me_order = 24
    //我的提问
    const val item_me_question = 25
}
