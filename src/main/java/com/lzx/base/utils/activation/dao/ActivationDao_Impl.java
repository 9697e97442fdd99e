/*
 * Implements ActivationDao on a Room database. The constructor builds three statement adapters
 * once, for insert, delete and update, and each write method runs its adapter inside its own
 * transaction. getActivationBean builds a one-argument query per call and maps the first cursor
 * row back into an ActivationBean. The bind positions in every adapter must stay in step with the
 * column order in its SQL string. Every database method first asserts that it is not running
 * inside a suspending transaction.
 */
package com.lzx.base.utils.activation.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lzx.base.utils.activation.bean.ActivationBean;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivationDao_Impl implements ActivationDao {
  // Database shared by all three adapters and by getActivationBean. It provides the transactions
  // and runs the lookup query.
  private final RoomDatabase __db;

  // Insert adapter. Because the statement uses INSERT OR REPLACE, a row that clashes with an
  // existing one on a unique constraint replaces that row instead of failing.
  private final EntityInsertionAdapter<ActivationBean> __insertionAdapterOfActivationBean;

  // Delete adapter keyed only on eqCode, so every other field of the passed bean is ignored.
  private final EntityDeletionOrUpdateAdapter<ActivationBean> __deletionAdapterOfActivationBean;

  // Update adapter: it rewrites all eight columns of the row whose eqCode matches. UPDATE OR ABORT
  // makes a constraint violation fail the statement.
  private final EntityDeletionOrUpdateAdapter<ActivationBean> __updateAdapterOfActivationBean;

  public ActivationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivationBean = new EntityInsertionAdapter<ActivationBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `lzx_activation` (`createEmployeeId`,`createTime`,`eqCode`,`eqKeyId`,`eqmType`,`keyStore`,`updateTime`,`version`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivationBean value) {
        // Each boxed field is checked for null first. Passing a null Integer to bindLong would
        // unbox it and throw, so null is bound as NULL instead.
        if (value.getCreateEmployeeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCreateEmployeeId());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        if (value.getEqCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEqCode());
        }
        if (value.getEqKeyId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEqKeyId());
        }
        if (value.getEqmType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEqmType());
        }
        if (value.getKeyStore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKeyStore());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdateTime());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getVersion());
        }
      }
    };
    this.__deletionAdapterOfActivationBean = new EntityDeletionOrUpdateAdapter<ActivationBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `lzx_activation` WHERE `eqCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivationBean value) {
        // A null eqCode binds NULL. In SQL, eqCode = NULL never matches, so nothing is deleted and
        // handle returns 0.
        if (value.getEqCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEqCode());
        }
      }
    };
    this.__updateAdapterOfActivationBean = new EntityDeletionOrUpdateAdapter<ActivationBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `lzx_activation` SET `createEmployeeId` = ?,`createTime` = ?,`eqCode` = ?,`eqKeyId` = ?,`eqmType` = ?,`keyStore` = ?,`updateTime` = ?,`version` = ? WHERE `eqCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivationBean value) {
        if (value.getCreateEmployeeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCreateEmployeeId());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        if (value.getEqCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEqCode());
        }
        if (value.getEqKeyId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getEqKeyId());
        }
        if (value.getEqmType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEqmType());
        }
        if (value.getKeyStore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKeyStore());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdateTime());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getVersion());
        }
        // The ninth parameter is the WHERE key and takes the same value as position 3. As a result
        // an update can never change a row's eqCode; it only rewrites the other columns of the row
        // that already has it.
        if (value.getEqCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEqCode());
        }
      }
    };
  }

  @Override
  public Long insert(final ActivationBean t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfActivationBean.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ActivationBean> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfActivationBean.insertAndReturnIdsList(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer delete(final ActivationBean t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Integer _result = __deletionAdapterOfActivationBean.handle(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer update(final ActivationBean t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Integer _result = __updateAdapterOfActivationBean.handle(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ActivationBean getActivationBean(final String eqCode) {
    final String _sql = "SELECT * FROM lzx_activation where eqCode=?";
    // Takes a query object with one argument slot from Room's pool. It is released in finally
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eqCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eqCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name in the SELECT * result. A renamed or missing column
      // therefore throws here instead of silently reading the wrong column.
      final int _cursorIndexOfCreateEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "createEmployeeId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfEqCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eqCode");
      final int _cursorIndexOfEqKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "eqKeyId");
      final int _cursorIndexOfEqmType = CursorUtil.getColumnIndexOrThrow(_cursor, "eqmType");
      final int _cursorIndexOfKeyStore = CursorUtil.getColumnIndexOrThrow(_cursor, "keyStore");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final ActivationBean _result;
      // Only the first row is read. Any further rows with the same eqCode are ignored.
      if(_cursor.moveToFirst()) {
        _result = new ActivationBean();
        final Integer _tmpCreateEmployeeId;
        // isNull is checked before getInt because getInt cannot return null. Without this check, a
        // NULL column would not come back as a null Integer.
        if (_cursor.isNull(_cursorIndexOfCreateEmployeeId)) {
          _tmpCreateEmployeeId = null;
        } else {
          _tmpCreateEmployeeId = _cursor.getInt(_cursorIndexOfCreateEmployeeId);
        }
        _result.setCreateEmployeeId(_tmpCreateEmployeeId);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpEqCode;
        if (_cursor.isNull(_cursorIndexOfEqCode)) {
          _tmpEqCode = null;
        } else {
          _tmpEqCode = _cursor.getString(_cursorIndexOfEqCode);
        }
        _result.setEqCode(_tmpEqCode);
        final Integer _tmpEqKeyId;
        if (_cursor.isNull(_cursorIndexOfEqKeyId)) {
          _tmpEqKeyId = null;
        } else {
          _tmpEqKeyId = _cursor.getInt(_cursorIndexOfEqKeyId);
        }
        _result.setEqKeyId(_tmpEqKeyId);
        final String _tmpEqmType;
        if (_cursor.isNull(_cursorIndexOfEqmType)) {
          _tmpEqmType = null;
        } else {
          _tmpEqmType = _cursor.getString(_cursorIndexOfEqmType);
        }
        _result.setEqmType(_tmpEqmType);
        final String _tmpKeyStore;
        if (_cursor.isNull(_cursorIndexOfKeyStore)) {
          _tmpKeyStore = null;
        } else {
          _tmpKeyStore = _cursor.getString(_cursorIndexOfKeyStore);
        }
        _result.setKeyStore(_tmpKeyStore);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _result.setUpdateTime(_tmpUpdateTime);
        final Integer _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        }
        _result.setVersion(_tmpVersion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every mapped field is a String or an Integer, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
