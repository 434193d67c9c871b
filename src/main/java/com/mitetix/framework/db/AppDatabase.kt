/*
 * Exposes one process-wide Room database for the system_message table, built lazily by
 * getDatabase. The file name is read from GlobalSp's debug mode only at first build, so a later
 * mode change leaves the cached instance on the old file.
 */
package com.mitetix.framework.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.mitetix.framework.bean.DebugMode
import com.mitetix.framework.db.dao.SystemMessageDao
import com.mitetix.framework.db.table.SystemMessage
import com.mitetix.framework.sp.GlobalSp

/**
 * Room 数据库入口（按环境区分数据库文件）
 * Release / Debug / Local 使用不同的数据库文件
 */
@Database(entities = [SystemMessage::class], version = 3)
abstract class AppDatabase : RoomDatabase() {
    abstract fun systemMessageDao(): SystemMessageDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        private fun buildDatabase(context: Context): AppDatabase {
            // Any mode other than LOCAL or DEBUG, including unknown values, falls back to the
            // release file.
            val dbName = when (GlobalSp.getDebugMode()) {
                DebugMode.LOCAL.value -> "env_local.db"
                DebugMode.DEBUG.value -> "env_debug.db"
                else -> "env_release.db"
            }
            return Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                dbName
            )
                .addMigrations()
                // fallbackToDestructiveMigration(): 版本变更时丢弃旧数据重建
                .fallbackToDestructiveMigration()
                .build()
        }

        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // Checking again inside the lock stops two racing threads from each building an
                // instance.
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }
    }
}
