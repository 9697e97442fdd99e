/*
 * Implements LogDao over Room. The constructor builds one reusable adapter or statement per write
 * operation, and the DAO methods run their SQL against the shared RoomDatabase. Each write runs
 * inside a transaction that is marked successful only after the statement finishes, so an
 * exception lets endTransaction roll the change back. Each read binds the id into a pooled
 * RoomSQLiteQuery, maps at most the first cursor row, and closes the cursor and releases the query
 * in finally. A LogBean maps to three columns, logId, data and success, with success stored as 1,
 * 0 or NULL.
 */
package com.lzx.base.utils.log.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lzx.base.utils.log.bean.LogBean;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDao_Impl implements LogDao {
  // Database that every adapter and statement below is bound to; it also supplies the transaction
  // calls used by each write.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a bean whose row conflicts on a unique constraint replaces the
  // stored row instead of failing.
  private final EntityInsertionAdapter<LogBean> __insertionAdapterOfLogBean;

  private final EntityDeletionOrUpdateAdapter<LogBean> __deletionAdapterOfLogBean;

  private final EntityDeletionOrUpdateAdapter<LogBean> __updateAdapterOfLogBean;

  // Compiled once and shared between calls through acquire and release, unlike the pooled queries
  // built per read.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLog;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLogAll;

  public LogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogBean = new EntityInsertionAdapter<LogBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `lzx_log` (`logId`,`data`,`success`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogBean value) {
        // Each nullable property is bound as SQL NULL rather than passing null to bindString.
        if (value.getLogId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLogId());
        }
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
        final Integer _tmp;
        // Boolean to integer: true becomes 1, false becomes 0, and null stays null so the next
        // step binds NULL.
        _tmp = value.getSuccess() == null ? null : (value.getSuccess() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfLogBean = new EntityDeletionOrUpdateAdapter<LogBean>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by logId; the data and success of the passed bean play no part.
        return "DELETE FROM `lzx_log` WHERE `logId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogBean value) {
        if (value.getLogId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLogId());
        }
      }
    };
    this.__updateAdapterOfLogBean = new EntityDeletionOrUpdateAdapter<LogBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `lzx_log` SET `logId` = ?,`data` = ?,`success` = ? WHERE `logId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogBean value) {
        if (value.getLogId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLogId());
        }
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
        final Integer _tmp;
        _tmp = value.getSuccess() == null ? null : (value.getSuccess() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // Parameter 4 is the WHERE key and repeats the value of parameter 1, so the row is found
        // by the bean's own id and the id column is rewritten with that same value.
        if (value.getLogId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogId());
        }
      }
    };
    this.__preparedStmtOfDeleteLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound id is wrapped in % wildcards, so any logId containing it is removed: "ab"
        // deletes "ab", "xab" and "aby". A NULL argument makes the whole pattern NULL, which
        // matches no row.
        final String _query = "DELETE FROM lzx_log WHERE logId LIKE '%' || ? || '%'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLogAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lzx_log";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final LogBean entity) {
    // Throws if called where a suspending transaction is active, because this method opens its own
    // blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported for the inserted row.
      final Long _result = __insertionAdapterOfLogBean.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<LogBean> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per entity in list order; all rows share one transaction, so a failure part-way
      // rolls back every insert.
      final List<Long> _result = __insertionAdapterOfLogBean.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer delete(final LogBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted; 0 means no stored row had this logId.
      int _total = __deletionAdapterOfLogBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer update(final LogBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows updated; 0 means no row matched the bean's logId.
      int _total = __updateAdapterOfLogBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLog(final String logId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens; the release in finally hands the
    // statement back even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLog.acquire();
    if (logId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, logId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLog.release(_stmt);
    }
  }

  @Override
  public void deleteLogAll() {
    __db.assertNotSuspendingTransaction();
    // Deletes every row, so there is no argument to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLogAll.release(_stmt);
    }
  }

  @Override
  public Integer queryCount(final String logId) {
    final String _sql = "SELECT COUNT(*) FROM lzx_log WHERE logId=?";
    // Pooled query object sized for one argument; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (logId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, logId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // COUNT(*) always yields one row, so this branch runs and the result is the count. A null
      // logId compared with = matches nothing and gives 0.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LogBean queryStatus(final String logId) {
    final String _sql = "SELECT * FROM LZX_LOG WHERE logId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (logId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, logId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, and a missing one throws, so this mapping relies on the
      // table having all three columns.
      final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
      final LogBean _result;
      // Only the first matching row is mapped; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        final LogBean _tmpLogBean;
        _tmpLogBean = new LogBean();
        final String _tmpLogId;
        if (_cursor.isNull(_cursorIndexOfLogId)) {
          _tmpLogId = null;
        } else {
          _tmpLogId = _cursor.getString(_cursorIndexOfLogId);
        }
        _tmpLogBean.setLogId(_tmpLogId);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _tmpLogBean.setData(_tmpData);
        final Boolean _tmpSuccess;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfSuccess)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfSuccess);
        }
        // Any non-zero stored value reads back as true and NULL as null, mirroring the binding in
        // the insert adapter.
        _tmpSuccess = _tmp == null ? null : _tmp != 0;
        _tmpLogBean.setSuccess(_tmpSuccess);
        _result = _tmpLogBean;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every mapped column is a String or a Boolean that the code above converts
  // itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
