/*
 * Room entity for system_message keyed by id, where isRead and isDeleted are integer flags that
 * start at 0 and are set to 1 by the DAO's update queries.
 */
package com.mitetix.framework.db.table

import androidx.room.Entity
import com.mitetix.framework.bean.UnProguard

/**
 *
 * 后台系统消息 / 通知。对应表 `system_message`
 *
 */
@Entity(tableName = "system_message", primaryKeys = ["id"])
data class SystemMessage(
    var id: Long,
    var client: Int?,
    var bizType: Int?,
    var coverImage: String?,
    var title: String?,
    var content: String?,
    var pushStatus: Int?,
    var marketId: Long,
    var createTime: String?,
    var createUserName: String?,
    var updateTime: String?,
    var updateUserName: String?,
    var isRead: Int = 0,
    var isDeleted: Int = 0
) : UnProguard{
    /**
     * Prints only id, title and isRead, not the data-class default that lists every field.
     */
    override fun toString(): String {
        return "SystemMessage(id=$id, title='$title', isRead=$isRead)"
    }
}
