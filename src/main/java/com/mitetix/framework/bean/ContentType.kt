package com.mitetix.framework.bean

/**
 * Me-side chat item types in ChartType are 20 plus these values, e.g. 21 for text.
 */
object ContentType {
    /**
     * 内容类型
     */
    //文字
    const val item_text = 1
    //图片
    const val item_picture = 2
    //视频
    const val item_video = 3
    //订单
    const val item_order = 4
    //提问
    const val item_question = 5
}
