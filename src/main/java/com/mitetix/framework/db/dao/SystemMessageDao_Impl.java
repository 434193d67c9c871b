/*
 * Stores and reads SystemMessage rows in the SQLite table system_message through Room, behind the
 * SystemMessageDao interface. Every write runs inside its own transaction on the shared __db. The
 * three flag updates reuse pooled prepared statements, which are acquired before the transaction
 * and released after it. Reads bind a marketId, skip rows flagged as deleted, and map each cursor
 * row by column name into a new SystemMessage.
 */
package com.mitetix.framework.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitetix.framework.db.table.SystemMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the DAO with one adapter or shared statement per write operation, all built once in
 * the constructor against the same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SystemMessageDao_Impl implements SystemMessageDao {
  // Database shared by every adapter and statement below; each write opens and ends its
  // transactions on it.
  private final RoomDatabase __db;

  // Replace-on-conflict adapter used by insert(), so a bean whose id already exists overwrites the
  // whole stored row.
  private final EntityInsertionAdapter<SystemMessage> __insertionAdapterOfSystemMessage;

  // Ignore-on-conflict adapter used by insertAll(), so an element whose id already exists leaves
  // the stored row untouched.
  private final EntityInsertionAdapter<SystemMessage> __insertionAdapterOfSystemMessage_1;

  // Deletion adapter that matches on id alone; the other fields of the bean play no part.
  private final EntityDeletionOrUpdateAdapter<SystemMessage> __deletionAdapterOfSystemMessage;

  // Pooled statement that sets isRead for one id; callers must release what they acquire.
  private final SharedSQLiteStatement __preparedStmtOfMarkReadById;

  private final SharedSQLiteStatement __preparedStmtOfMarkReadByMarketId;

  private final SharedSQLiteStatement __preparedStmtOfMarkDeleted;

  public SystemMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind positions 1 to 14 must follow the column order in the INSERT text exactly, or
    // values land in the wrong columns.
    this.__insertionAdapterOfSystemMessage = new EntityInsertionAdapter<SystemMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `system_message` (`id`,`client`,`bizType`,`coverImage`,`title`,`content`,`pushStatus`,`marketId`,`createTime`,`createUserName`,`updateTime`,`updateUserName`,`isRead`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SystemMessage value) {
        // id and marketId (position 8) are bound with no null check, unlike the fields guarded
        // below.
        stmt.bindLong(1, value.getId());
        // Each nullable field binds SQL NULL instead of a value, so a missing client or title is
        // stored as NULL rather than 0 or an empty string.
        if (value.getClient() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getClient());
        }
        if (value.getBizType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBizType());
        }
        if (value.getCoverImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoverImage());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        if (value.getPushStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPushStatus());
        }
        stmt.bindLong(8, value.getMarketId());
        if (value.getCreateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreateTime());
        }
        if (value.getCreateUserName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreateUserName());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdateTime());
        }
        if (value.getUpdateUserName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdateUserName());
        }
        // The two flags are bound as integers; the mark methods set them to 1 and queryByMarketId
        // keeps only isDeleted = 0.
        stmt.bindLong(13, value.isRead());
        stmt.bindLong(14, value.isDeleted());
      }
    };
    // Binding is identical to the adapter above; only the conflict rule differs. Example: if id 5
    // is stored with isRead = 1, insert() of a bean with id 5 and isRead = 0 resets it to 0, while
    // insertAll() with that bean keeps the stored row.
    this.__insertionAdapterOfSystemMessage_1 = new EntityInsertionAdapter<SystemMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `system_message` (`id`,`client`,`bizType`,`coverImage`,`title`,`content`,`pushStatus`,`marketId`,`createTime`,`createUserName`,`updateTime`,`updateUserName`,`isRead`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SystemMessage value) {
        stmt.bindLong(1, value.getId());
        if (value.getClient() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getClient());
        }
        if (value.getBizType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBizType());
        }
        if (value.getCoverImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoverImage());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        if (value.getPushStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPushStatus());
        }
        stmt.bindLong(8, value.getMarketId());
        if (value.getCreateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreateTime());
        }
        if (value.getCreateUserName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreateUserName());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdateTime());
        }
        if (value.getUpdateUserName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdateUserName());
        }
        stmt.bindLong(13, value.isRead());
        stmt.bindLong(14, value.isDeleted());
      }
    };
    // Deletes the row physically, unlike markDeleted, which only sets a flag.
    this.__deletionAdapterOfSystemMessage = new EntityDeletionOrUpdateAdapter<SystemMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `system_message` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SystemMessage value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Marks one message as read by its id.
    this.__preparedStmtOfMarkReadById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE system_message SET isRead = 1 WHERE id = ?";
        return _query;
      }
    };
    // Marks as read every message that shares one marketId.
    this.__preparedStmtOfMarkReadByMarketId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE system_message SET isRead = 1 WHERE marketId = ?";
        return _query;
      }
    };
    // Sets the soft-delete flag, which hides the row from queryByMarketId while leaving it in the
    // table.
    this.__preparedStmtOfMarkDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE system_message SET isDeleted = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SystemMessage bean) {
    // Room throws here if the call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSystemMessage.insert(bean);
      // If the insert throws, this line is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SystemMessage> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are written inside this one transaction, so a failure part-way leaves none of
      // the list stored.
      __insertionAdapterOfSystemMessage_1.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SystemMessage bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A bean whose id matches no row deletes nothing and raises no error; the affected count is
      // not returned.
      __deletionAdapterOfSystemMessage.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markRead(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts, and the finally block
    // returns it to the pool even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkReadById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The number of changed rows is discarded, so an unknown id is a silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is not handed to another caller while
      // this update is still open.
      __preparedStmtOfMarkReadById.release(_stmt);
    }
  }

  @Override
  public void markAllReadByMarketId(final long marketId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkReadByMarketId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, marketId);
    __db.beginTransaction();
    try {
      // Updates every row with this marketId, including rows already soft-deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkReadByMarketId.release(_stmt);
    }
  }

  @Override
  public void markDeleted(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDeleted.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The row stays in the table; only delete() removes it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkDeleted.release(_stmt);
    }
  }

  @Override
  public List<SystemMessage> queryByMarketId(final long marketId) {
    // Only rows with isDeleted = 0 for the given market are returned, newest first by the stored
    // createTime values under SQLite comparison.
    final String _sql = "SELECT * from system_message WHERE isDeleted = 0 AND marketId = ? order by createTime DESC";
    // Takes a pooled query object sized for one argument; it is released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, marketId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and the lookup throws if a
      // column is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
      final int _cursorIndexOfBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "bizType");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfPushStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pushStatus");
      final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "createUserName");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfUpdateUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "updateUserName");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // Sized from the row count; with no matching rows the loop never runs and an empty list, not
      // null, is returned.
      final List<SystemMessage> _result = new ArrayList<SystemMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SystemMessage _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpClient;
        // Nullable columns are tested with isNull first, because getInt on a NULL column would
        // yield 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfClient)) {
          _tmpClient = null;
        } else {
          _tmpClient = _cursor.getInt(_cursorIndexOfClient);
        }
        final Integer _tmpBizType;
        if (_cursor.isNull(_cursorIndexOfBizType)) {
          _tmpBizType = null;
        } else {
          _tmpBizType = _cursor.getInt(_cursorIndexOfBizType);
        }
        final String _tmpCoverImage;
        if (_cursor.isNull(_cursorIndexOfCoverImage)) {
          _tmpCoverImage = null;
        } else {
          _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final Integer _tmpPushStatus;
        if (_cursor.isNull(_cursorIndexOfPushStatus)) {
          _tmpPushStatus = null;
        } else {
          _tmpPushStatus = _cursor.getInt(_cursorIndexOfPushStatus);
        }
        final long _tmpMarketId;
        // marketId, id and the two flags are read with no NULL test, matching how they are bound
        // on insert.
        _tmpMarketId = _cursor.getLong(_cursorIndexOfMarketId);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final String _tmpCreateUserName;
        if (_cursor.isNull(_cursorIndexOfCreateUserName)) {
          _tmpCreateUserName = null;
        } else {
          _tmpCreateUserName = _cursor.getString(_cursorIndexOfCreateUserName);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        final String _tmpUpdateUserName;
        if (_cursor.isNull(_cursorIndexOfUpdateUserName)) {
          _tmpUpdateUserName = null;
        } else {
          _tmpUpdateUserName = _cursor.getString(_cursorIndexOfUpdateUserName);
        }
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Arguments follow the constructor's parameter order, which is the same order as the table
        // columns.
        _item = new SystemMessage(_tmpId,_tmpClient,_tmpBizType,_tmpCoverImage,_tmpTitle,_tmpContent,_tmpPushStatus,_tmpMarketId,_tmpCreateTime,_tmpCreateUserName,_tmpUpdateTime,_tmpUpdateUserName,_tmpIsRead,_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query object run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO uses no type converters, so Room is given an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
