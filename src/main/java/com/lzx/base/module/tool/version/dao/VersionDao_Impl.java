/*
 * Implements VersionDao on a RoomDatabase for the lzx_version table. It turns VersionBean fields
 * into bound SQL parameters and turns cursor columns back into VersionBean fields. The constructor
 * builds the insert, delete, update and delete-all statement holders once. Each write method runs
 * its statement inside a transaction, so a thrown exception rolls the write back. The nine columns
 * bind in the same order for insert and update, with nulls bound as SQL NULL and the force-update
 * Boolean stored as 1, 0 or NULL. queryLatestVersion is the only read and returns at most one
 * bean.
 */
package com.lzx.base.module.tool.version.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lzx.base.module.tool.version.bean.VersionBean;

import java.util.Collections;
import java.util.List;

public final class VersionDao_Impl implements VersionDao {
  /**
   * Database that every statement runs against; its transaction calls wrap each write method.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that conflicts on a unique key is replaced instead of failing
   * the insert.
   */
  private final EntityInsertionAdapter<VersionBean> __insertionAdapterOfVersionBean;

  /**
   * Delete and update both match rows by versionId alone.
   */
  private final EntityDeletionOrUpdateAdapter<VersionBean> __deletionAdapterOfVersionBean;

  private final EntityDeletionOrUpdateAdapter<VersionBean> __updateAdapterOfVersionBean;

  /**
   * Holds a compiled DELETE that is reused across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVersionBean = new EntityInsertionAdapter<VersionBean>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here fixes the bind indexes below: 1 is appCode and so on through
        // 9, which is versionId.
        return "INSERT OR REPLACE INTO `lzx_version` (`appCode`,`appDesc`,`appUrl`,`appVersion`,`companyType`,`createTime`,`isForceUpdate`,`packageName`,`versionId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VersionBean value) {
        // Each nullable wrapper gets bindNull, because passing a null Integer to bindLong would
        // unbox it and throw NullPointerException.
        if (value.getAppCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAppCode());
        }
        if (value.getAppDesc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppDesc());
        }
        if (value.getAppUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppUrl());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppVersion());
        }
        if (value.getCompanyType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCompanyType());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreateTime());
        }
        final Integer _tmp;
        // A Boolean has no SQLite type, so it is stored as 1 for true, 0 for false and NULL when
        // unset. The read side turns any nonzero value back into true.
        if (value.getForceUpdate() == null) {
          _tmp = null;
        } else {
          _tmp = value.getForceUpdate() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPackageName());
        }
        if (value.getVersionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getVersionId());
        }
      }
    };
    this.__deletionAdapterOfVersionBean = new EntityDeletionOrUpdateAdapter<VersionBean>(__db) {
      @Override
      public String createQuery() {
        // Only versionId is bound, so every other field of the passed bean is ignored.
        return "DELETE FROM `lzx_version` WHERE `versionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VersionBean value) {
        if (value.getVersionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getVersionId());
        }
      }
    };
    this.__updateAdapterOfVersionBean = new EntityDeletionOrUpdateAdapter<VersionBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement and throw, unlike the insert's
        // replace. versionId appears both in SET and in WHERE.
        return "UPDATE OR ABORT `lzx_version` SET `appCode` = ?,`appDesc` = ?,`appUrl` = ?,`appVersion` = ?,`companyType` = ?,`createTime` = ?,`isForceUpdate` = ?,`packageName` = ?,`versionId` = ? WHERE `versionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VersionBean value) {
        if (value.getAppCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAppCode());
        }
        if (value.getAppDesc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppDesc());
        }
        if (value.getAppUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppUrl());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppVersion());
        }
        if (value.getCompanyType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCompanyType());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreateTime());
        }
        final Integer _tmp;
        if (value.getForceUpdate() == null) {
          _tmp = null;
        } else {
          _tmp = value.getForceUpdate() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPackageName());
        }
        if (value.getVersionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getVersionId());
        }
        // Index 10 is the WHERE versionId. It takes the same value as index 9, so the matched row
        // keeps its id.
        if (value.getVersionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getVersionId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lzx_version";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final VersionBean entity) {
    // Guards against being called while a suspending transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid. With REPLACE, a conflicting row is deleted first and the new row
      // gets a fresh rowid.
      final Long _result = __insertionAdapterOfVersionBean.insertAndReturnId(entity);
      // Marking success before endTransaction is what commits. If the insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<VersionBean> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go into one transaction, so a failure on any one leaves none inserted. The
      // ids come back in list order.
      final List<Long> _result = __insertionAdapterOfVersionBean.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer delete(final VersionBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is 0 when no row has that versionId.
      final int _total = __deletionAdapterOfVersionBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer update(final VersionBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the count of changed rows, which is 0 if versionId matches nothing.
      final int _total = __updateAdapterOfVersionBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public VersionBean queryLatestVersion(final Integer currentCode) {
    final String _sql = "SELECT * FROM lzx_version WHERE appCode > ?";
    // Acquires a pooled query with one argument slot; it is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and appCode > NULL is never true in SQL, so the method then returns
    // null.
    if (currentCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, currentCode);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking up each index by column name throws if the table lacks that column, rather than
      // reading the wrong one.
      final int _cursorIndexOfAppCode = CursorUtil.getColumnIndexOrThrow(_cursor, "appCode");
      final int _cursorIndexOfAppDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "appDesc");
      final int _cursorIndexOfAppUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appUrl");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfCompanyType = CursorUtil.getColumnIndexOrThrow(_cursor, "companyType");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfForceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isForceUpdate");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
      final VersionBean _result;
      // Only the first row is read. The SQL has no ORDER BY, so when several newer rows exist, the
      // one returned is whichever SQLite yields first. No row gives null, which queryLocal treats
      // as up to date.
      if(_cursor.moveToFirst()) {
        _result = new VersionBean();
        final Integer _tmpAppCode;
        // isNull is checked first so that SQL NULL stays a null Integer, since getInt alone cannot
        // signal NULL.
        if (_cursor.isNull(_cursorIndexOfAppCode)) {
          _tmpAppCode = null;
        } else {
          _tmpAppCode = _cursor.getInt(_cursorIndexOfAppCode);
        }
        _result.setAppCode(_tmpAppCode);
        final String _tmpAppDesc;
        if (_cursor.isNull(_cursorIndexOfAppDesc)) {
          _tmpAppDesc = null;
        } else {
          _tmpAppDesc = _cursor.getString(_cursorIndexOfAppDesc);
        }
        _result.setAppDesc(_tmpAppDesc);
        final String _tmpAppUrl;
        if (_cursor.isNull(_cursorIndexOfAppUrl)) {
          _tmpAppUrl = null;
        } else {
          _tmpAppUrl = _cursor.getString(_cursorIndexOfAppUrl);
        }
        _result.setAppUrl(_tmpAppUrl);
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        _result.setAppVersion(_tmpAppVersion);
        final Integer _tmpCompanyType;
        if (_cursor.isNull(_cursorIndexOfCompanyType)) {
          _tmpCompanyType = null;
        } else {
          _tmpCompanyType = _cursor.getInt(_cursorIndexOfCompanyType);
        }
        _result.setCompanyType(_tmpCompanyType);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final Boolean _tmpForceUpdate;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfForceUpdate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfForceUpdate);
        }
        if (_tmp == null) {
          _tmpForceUpdate = null;
        } else {
          // Any nonzero value reads as true, so 1 and 2 both give true and 0 gives false.
          _tmpForceUpdate = _tmp != 0;
        }
        _result.setForceUpdate(_tmpForceUpdate);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        _result.setPackageName(_tmpPackageName);
        final Integer _tmpVersionId;
        if (_cursor.isNull(_cursorIndexOfVersionId)) {
          _tmpVersionId = null;
        } else {
          _tmpVersionId = _cursor.getInt(_cursorIndexOfVersionId);
        }
        _result.setVersionId(_tmpVersionId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released back to its pool even if mapping a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, since every column maps to a basic type and the Boolean is converted by
   * hand above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
