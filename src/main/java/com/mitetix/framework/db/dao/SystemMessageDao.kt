/*
 * Room DAO over system_message with batch and single inserts, a per-market listing, read and
 * soft-delete flag updates, and a hard delete, and every call is synchronous.
 */
package com.mitetix.framework.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mitetix.framework.db.table.SystemMessage

@Dao
interface SystemMessageDao {

    /**
     * IGNORE skips ids already stored, so their existing isRead and isDeleted values survive.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(beans: List<SystemMessage>)

    /**
     * REPLACE overwrites the stored row, flags included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: SystemMessage)

    /**
     * Soft-deleted rows are left out, and createTime is sorted as text.
     */
    @Query("SELECT * from system_message WHERE isDeleted = 0 AND marketId = :marketId order by createTime DESC")
    fun queryByMarketId(marketId: Long): List<SystemMessage>

    @Query("UPDATE system_message SET isRead = 1 WHERE id = :id")
    fun markRead(id: Long)

    @Query("UPDATE system_message SET isRead = 1 WHERE marketId = :marketId")
    fun markAllReadByMarketId(marketId: Long)

    /** 逻辑删除 */
    @Query("UPDATE system_message SET isDeleted = 1 WHERE id = :id")
    fun markDeleted(id: Long)

    @Delete
    fun delete(bean: SystemMessage)
}
