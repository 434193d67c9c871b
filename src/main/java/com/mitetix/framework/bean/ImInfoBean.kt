/*
 * Chat message for a multi-type list adapter, where itemType (1 by default) selects the row type;
 * the fields describe sender, receiver, content and read state.
 */
package com.mitetix.framework.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class ImInfoBean : MultiItemEntity {
    override var itemType: Int=1
    var contentType: Int=0
    var fromUserId = 0
    //用户id加密
    var fromUserIdEn=""
    var fromUserName = ""
    var fromHeadImg = ""
    var toUserName = ""
    var imItemId=0
    var toHeadImg = ""
    var createTime: String = ""
    var isRead=0
    var id: Long = 0
    var toUserId = 0
    var content = ""
    var userType=0
}
