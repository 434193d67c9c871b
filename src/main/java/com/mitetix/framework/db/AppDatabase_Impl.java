/*
 * Opens the app's SQLite database through Room with a single system_message table at schema
 * version 3 and hands out its DAO. createOpenHelper wraps a RoomOpenHelper delegate in the
 * configured SQLite helper factory. The delegate builds the table and records IDENTITY_HASH in
 * room_master_table. On open it stores the database and starts the invalidation tracker, which
 * watches system_message. clearAllTables and systemMessageDao work on the same open helper, and
 * the DAO is built once per database instance.
 */
package com.mitetix.framework.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mitetix.framework.db.dao.SystemMessageDao;
import com.mitetix.framework.db.dao.SystemMessageDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Room's implementation of AppDatabase (the class Room.databaseBuilder looks up by this name):
 * creates the system_message table and hands out the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written into room_master_table when the tables are created, and passed to RoomOpenHelper as
  // the expected identity of the schema.
  private static final String IDENTITY_HASH = "5b1e4c1f0c6d2a7e9f3b8a4d6c2e1f07";

  // Created lazily by systemMessageDao; volatile so that the unlocked read there sees a fully
  // built DAO published by another thread.
  private volatile SystemMessageDao _systemMessageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version handed to Room's open helper together with this delegate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the primary key without AUTOINCREMENT. marketId, isRead and isDeleted are NOT
        // NULL, so every row must carry values for them, while the other columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `system_message` (`id` INTEGER NOT NULL, `client` INTEGER, `bizType` INTEGER, `coverImage` TEXT, `title` TEXT, `content` TEXT, `pushStatus` INTEGER, `marketId` INTEGER NOT NULL, `createTime` TEXT, `createUserName` TEXT, `updateTime` TEXT, `updateUserName` TEXT, `isRead` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash; INSERT OR REPLACE keeps a single row if this runs
        // again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `system_message`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    // Only system_message is tracked; the empty maps mean there are no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "system_message");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, since the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `system_message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has ended, whether or not the delete succeeded; the FULL
      // checkpoint copies write-ahead log pages into the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
        // transaction is still open.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SystemMessageDao.class, SystemMessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SystemMessageDao systemMessageDao() {
    // Double-checked locking: the first check avoids the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (_systemMessageDao != null) {
      return _systemMessageDao;
    } else {
      synchronized (this) {
        if (_systemMessageDao == null) {
          _systemMessageDao = new SystemMessageDao_Impl(this);
        }
        return _systemMessageDao;
      }
    }
  }
}
