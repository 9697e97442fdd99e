/*
 * Implements ScaleDao on a RoomDatabase by pairing each write method with a statement adapter that
 * the constructor builds once. The insertion adapter writes all fifteen columns with INSERT OR
 * REPLACE, the deletion adapter matches on scaleId alone, and the update adapter rewrites every
 * column of the row whose scaleId matches. Each write runs in its own transaction, which is marked
 * successful only after the adapter returns, so an exception rolls the change back. The lookup
 * binds the key into a pooled query and copies the first cursor row into a new ScaleBean. Once the
 * query has run, a finally block closes the cursor and releases the statement.
 */
package com.lzx.base.module.evaluation.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lzx.base.module.evaluation.bean.ScaleBean;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScaleDao_Impl implements ScaleDao {
  // Shared by the three adapters and every method, so all statements and transactions here run
  // against this one database.
  private final RoomDatabase __db;

  // Reused by both insert methods, so its SQL column list and its bind indexes must stay in step.
  private final EntityInsertionAdapter<ScaleBean> __insertionAdapterOfScaleBean;

  private final EntityDeletionOrUpdateAdapter<ScaleBean> __deletionAdapterOfScaleBean;

  private final EntityDeletionOrUpdateAdapter<ScaleBean> __updateAdapterOfScaleBean;

  // Only creates the three adapters; no SQL is executed until a DAO method is called.
  public ScaleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScaleBean = new EntityInsertionAdapter<ScaleBean>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes below, from createTime at 1 and isPresent at 2
        // up to typeId at 15, so adding or moving a column means renumbering every bind call. OR
        // REPLACE means a bean whose scaleId already exists deletes the old row and writes the new
        // one instead of failing.
        return "INSERT OR REPLACE INTO `lzx_scale` (`createTime`,`isPresent`,`leastCostTime`,`scaleContent`,`scaleResult`,`scaleGroup`,`scaleGroupDesc`,`scaleId`,`scaleName`,`scaleRange`,`scaleRangeDesc`,`scaleUrl`,`testDescription`,`typeDesc`,`typeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScaleBean value) {
        // Each getter is checked for null first because bindLong takes a primitive and would fail
        // on unboxing null; a null field is bound as SQL NULL instead.
        if (value.getCreateTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCreateTime());
        }
        final Integer _tmp;
        // Booleans are written as integers: true gives 1, false gives 0, and null stays null. For
        // example, an isPresent of false is bound as 0.
        _tmp = value.getIsPresent() == null ? null : (value.getIsPresent() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getLeastCostTime() == null) {
          stmt.bindNull(3);
        } else {
          // The Integer is widened to long for binding, and the lookup reads it back with getInt.
          stmt.bindLong(3, value.getLeastCostTime());
        }
        if (value.getScaleContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScaleContent());
        }
        if (value.getScaleResult() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getScaleResult());
        }
        if (value.getScaleGroup() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getScaleGroup());
        }
        if (value.getScaleGroupDesc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScaleGroupDesc());
        }
        if (value.getScaleId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getScaleId());
        }
        if (value.getScaleName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getScaleName());
        }
        if (value.getScaleRange() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getScaleRange());
        }
        if (value.getScaleRangeDesc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScaleRangeDesc());
        }
        if (value.getScaleUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getScaleUrl());
        }
        if (value.getTestDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTestDescription());
        }
        if (value.getTypeDesc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTypeDesc());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTypeId());
        }
      }
    };
    // Deletes by primary key alone, so only the scaleId of the passed bean matters and all its
    // other fields are ignored.
    this.__deletionAdapterOfScaleBean = new EntityDeletionOrUpdateAdapter<ScaleBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `lzx_scale` WHERE `scaleId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScaleBean value) {
        // A null id binds NULL, and since = NULL is never true in SQL, no row matches and the
        // delete count is 0.
        if (value.getScaleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getScaleId());
        }
      }
    };
    this.__updateAdapterOfScaleBean = new EntityDeletionOrUpdateAdapter<ScaleBean>(__db) {
      @Override
      public String createQuery() {
        // Sets all fifteen columns, including scaleId, and then selects the row by scaleId at
        // index 16. OR ABORT makes a constraint violation abort the statement and throw instead of
        // replacing another row.
        return "UPDATE OR ABORT `lzx_scale` SET `createTime` = ?,`isPresent` = ?,`leastCostTime` = ?,`scaleContent` = ?,`scaleResult` = ?,`scaleGroup` = ?,`scaleGroupDesc` = ?,`scaleId` = ?,`scaleName` = ?,`scaleRange` = ?,`scaleRangeDesc` = ?,`scaleUrl` = ?,`testDescription` = ?,`typeDesc` = ?,`typeId` = ? WHERE `scaleId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScaleBean value) {
        if (value.getCreateTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCreateTime());
        }
        final Integer _tmp;
        _tmp = value.getIsPresent() == null ? null : (value.getIsPresent() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getLeastCostTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLeastCostTime());
        }
        if (value.getScaleContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScaleContent());
        }
        if (value.getScaleResult() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getScaleResult());
        }
        if (value.getScaleGroup() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getScaleGroup());
        }
        if (value.getScaleGroupDesc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScaleGroupDesc());
        }
        if (value.getScaleId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getScaleId());
        }
        if (value.getScaleName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getScaleName());
        }
        if (value.getScaleRange() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getScaleRange());
        }
        if (value.getScaleRangeDesc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScaleRangeDesc());
        }
        if (value.getScaleUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getScaleUrl());
        }
        if (value.getTestDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTestDescription());
        }
        if (value.getTypeDesc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTypeDesc());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTypeId());
        }
        // The key is bound a second time for the WHERE clause. Both copies come from the same
        // getter, so the key column is rewritten with its own value and an update never moves a
        // row to a new id.
        if (value.getScaleId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getScaleId());
        }
      }
    };
  }

  @Override
  public Long insert(final ScaleBean entity) {
    // Fails fast when called from inside a suspending transaction, where these blocking calls are
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the row just written, not the scaleId key, which is a string.
      long _result = __insertionAdapterOfScaleBean.insertAndReturnId(entity);
      // Marking success here is what commits the insert. If insertAndReturnId throws, this line is
      // skipped and endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ScaleBean> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans are written in one transaction, so a failure on any of them rolls back the whole
      // list. The returned ids follow the order of the input, and an empty list gives an empty
      // result.
      List<Long> _result = __insertionAdapterOfScaleBean.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer delete(final ScaleBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 or 1 here because scaleId is the primary
      // key.
      int _total = __deletionAdapterOfScaleBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer update(final ScaleBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns how many rows changed: 1 if a row with this scaleId existed, 0 otherwise.
      int _total = __updateAdapterOfScaleBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ScaleBean queryScaleByScaleId(final String scaleId) {
    // Same query as the annotation on ScaleDao, with the named parameter turned into a single
    // placeholder.
    final String _sql = "SELECT * FROM lzx_scale WHERE scaleId=?";
    // Takes a statement from Room's pool sized for one argument; the finally block below hands it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds NULL, and scaleId = NULL matches nothing, so the method then returns
    // null.
    if (scaleId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, scaleId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and no cancellation signal is passed, so the query runs on the
    // calling thread until it finishes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before any reading, and a missing column
      // throws instead of giving -1.
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "isPresent");
      final int _cursorIndexOfLeastCostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "leastCostTime");
      final int _cursorIndexOfScaleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleContent");
      final int _cursorIndexOfScaleResult = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleResult");
      final int _cursorIndexOfScaleGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleGroup");
      final int _cursorIndexOfScaleGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleGroupDesc");
      final int _cursorIndexOfScaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleId");
      final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
      final int _cursorIndexOfScaleRange = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleRange");
      final int _cursorIndexOfScaleRangeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleRangeDesc");
      final int _cursorIndexOfScaleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleUrl");
      final int _cursorIndexOfTestDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "testDescription");
      final int _cursorIndexOfTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDesc");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final ScaleBean _result;
      // Only the first row is read; scaleId is the primary key, so at most one row can match. With
      // no match the method returns null rather than an empty bean.
      if(_cursor.moveToFirst()) {
        _result = new ScaleBean();
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final Boolean _tmpIsPresent;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPresent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPresent);
        }
        // Mirrors the write side: NULL stays null, 0 gives false and any other integer gives true,
        // so a stored 2 would read as true.
        _tmpIsPresent = _tmp == null ? null : _tmp != 0;
        _result.setIsPresent(_tmpIsPresent);
        final Integer _tmpLeastCostTime;
        if (_cursor.isNull(_cursorIndexOfLeastCostTime)) {
          _tmpLeastCostTime = null;
        } else {
          // Read back as an int into the Integer, matching the bindLong used when the value was
          // written.
          _tmpLeastCostTime = _cursor.getInt(_cursorIndexOfLeastCostTime);
        }
        _result.setLeastCostTime(_tmpLeastCostTime);
        final String _tmpScaleContent;
        if (_cursor.isNull(_cursorIndexOfScaleContent)) {
          _tmpScaleContent = null;
        } else {
          _tmpScaleContent = _cursor.getString(_cursorIndexOfScaleContent);
        }
        _result.setScaleContent(_tmpScaleContent);
        final String _tmpScaleResult;
        if (_cursor.isNull(_cursorIndexOfScaleResult)) {
          _tmpScaleResult = null;
        } else {
          _tmpScaleResult = _cursor.getString(_cursorIndexOfScaleResult);
        }
        _result.setScaleResult(_tmpScaleResult);
        final String _tmpScaleGroup;
        if (_cursor.isNull(_cursorIndexOfScaleGroup)) {
          _tmpScaleGroup = null;
        } else {
          _tmpScaleGroup = _cursor.getString(_cursorIndexOfScaleGroup);
        }
        _result.setScaleGroup(_tmpScaleGroup);
        final String _tmpScaleGroupDesc;
        if (_cursor.isNull(_cursorIndexOfScaleGroupDesc)) {
          _tmpScaleGroupDesc = null;
        } else {
          _tmpScaleGroupDesc = _cursor.getString(_cursorIndexOfScaleGroupDesc);
        }
        _result.setScaleGroupDesc(_tmpScaleGroupDesc);
        final String _tmpScaleId;
        if (_cursor.isNull(_cursorIndexOfScaleId)) {
          _tmpScaleId = null;
        } else {
          _tmpScaleId = _cursor.getString(_cursorIndexOfScaleId);
        }
        _result.setScaleId(_tmpScaleId);
        final String _tmpScaleName;
        if (_cursor.isNull(_cursorIndexOfScaleName)) {
          _tmpScaleName = null;
        } else {
          _tmpScaleName = _cursor.getString(_cursorIndexOfScaleName);
        }
        _result.setScaleName(_tmpScaleName);
        final String _tmpScaleRange;
        if (_cursor.isNull(_cursorIndexOfScaleRange)) {
          _tmpScaleRange = null;
        } else {
          _tmpScaleRange = _cursor.getString(_cursorIndexOfScaleRange);
        }
        _result.setScaleRange(_tmpScaleRange);
        final String _tmpScaleRangeDesc;
        if (_cursor.isNull(_cursorIndexOfScaleRangeDesc)) {
          _tmpScaleRangeDesc = null;
        } else {
          _tmpScaleRangeDesc = _cursor.getString(_cursorIndexOfScaleRangeDesc);
        }
        _result.setScaleRangeDesc(_tmpScaleRangeDesc);
        final String _tmpScaleUrl;
        if (_cursor.isNull(_cursorIndexOfScaleUrl)) {
          _tmpScaleUrl = null;
        } else {
          _tmpScaleUrl = _cursor.getString(_cursorIndexOfScaleUrl);
        }
        _result.setScaleUrl(_tmpScaleUrl);
        final String _tmpTestDescription;
        if (_cursor.isNull(_cursorIndexOfTestDescription)) {
          _tmpTestDescription = null;
        } else {
          _tmpTestDescription = _cursor.getString(_cursorIndexOfTestDescription);
        }
        _result.setTestDescription(_tmpTestDescription);
        final String _tmpTypeDesc;
        if (_cursor.isNull(_cursorIndexOfTypeDesc)) {
          _tmpTypeDesc = null;
        } else {
          _tmpTypeDesc = _cursor.getString(_cursorIndexOfTypeDesc);
        }
        _result.setTypeDesc(_tmpTypeDesc);
        final String _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        }
        _result.setTypeId(_tmpTypeId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both normal return and exception, so the cursor is closed and the pooled statement
      // is released after every read.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, meaning no column needs a type converter, since every field maps to a
  // built-in SQLite type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
