/*
 * Implements the dictionary-detail DAO on Room for the lzx_dictdata table. The constructor
 * prepares one adapter for each kind of write, each with its SQL and a bind method that copies a
 * DictDataBean's fields into statement parameters, plus a shared statement that clears the table.
 * The write methods run their statement inside a database transaction that is marked successful
 * only when the statement returns normally. The two query methods bind their arguments into pooled
 * statements and map cursor columns by name onto new DictDataBean objects. They always close the
 * cursor and release the statement afterwards.
 */
package com.lzx.base.utils.dictionary.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lzx.base.utils.dictionary.bean.DictDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DictDataDao_Impl implements DictDataDao {
  // The owning database; every method below opens its transactions and queries through it.
  private final RoomDatabase __db;

  // Binds all ten columns; both insert methods use it.
  private final EntityInsertionAdapter<DictDataBean> __insertionAdapterOfDictDataBean;

  // Binds only dictCode, the single column the DELETE matches on.
  private final EntityDeletionOrUpdateAdapter<DictDataBean> __deletionAdapterOfDictDataBean;

  // Binds the ten columns for SET and dictCode once more for WHERE.
  private final EntityDeletionOrUpdateAdapter<DictDataBean> __updateAdapterOfDictDataBean;

  // A reusable DELETE statement, acquired and released on each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // All adapters are created once here and reused for the life of this object.
  public DictDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDictDataBean = new EntityInsertionAdapter<DictDataBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row violating a uniqueness constraint replaces the stored row
        // instead of aborting the insert.
        return "INSERT OR REPLACE INTO `lzx_dictdata` (`dictCode`,`dictSort`,`dictLabel`,`dictValue`,`dictType`,`cssClass`,`listClass`,`isDefault`,`status`,`remark`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictDataBean value) {
        // Parameter indexes are 1-based and follow the column order in the SQL above; each null
        // field binds NULL instead of a value.
        if (value.getDictCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDictCode());
        }
        if (value.getDictSort() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDictSort());
        }
        if (value.getDictLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDictLabel());
        }
        if (value.getDictValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDictValue());
        }
        if (value.getDictType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDictType());
        }
        if (value.getCssClass() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCssClass());
        }
        if (value.getListClass() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getListClass());
        }
        // isDefault is stored as an integer: true binds 1, false binds 0 and null binds NULL, so
        // all three states survive a round trip.
        final Integer _tmp;
        if (value.getDefault() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDefault() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemark());
        }
      }
    };
    // Used by delete(entity); only the bean's dictCode matters, and its other fields are ignored.
    this.__deletionAdapterOfDictDataBean = new EntityDeletionOrUpdateAdapter<DictDataBean>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on dictCode alone; a bean whose dictCode is null binds NULL, and since
        // "= NULL" is never true in SQL, that delete removes nothing.
        return "DELETE FROM `lzx_dictdata` WHERE `dictCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictDataBean value) {
        if (value.getDictCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDictCode());
        }
      }
    };
    this.__updateAdapterOfDictDataBean = new EntityDeletionOrUpdateAdapter<DictDataBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement, and dictCode appears in both
        // SET and WHERE, so the key is written back unchanged.
        return "UPDATE OR ABORT `lzx_dictdata` SET `dictCode` = ?,`dictSort` = ?,`dictLabel` = ?,`dictValue` = ?,`dictType` = ?,`cssClass` = ?,`listClass` = ?,`isDefault` = ?,`status` = ?,`remark` = ? WHERE `dictCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictDataBean value) {
        if (value.getDictCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDictCode());
        }
        if (value.getDictSort() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDictSort());
        }
        if (value.getDictLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDictLabel());
        }
        if (value.getDictValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDictValue());
        }
        if (value.getDictType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDictType());
        }
        if (value.getCssClass() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCssClass());
        }
        if (value.getListClass() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getListClass());
        }
        final Integer _tmp;
        if (value.getDefault() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDefault() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemark());
        }
        // Parameter 11 is the WHERE key and receives the same dictCode as parameter 1.
        if (value.getDictCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDictCode());
        }
      }
    };
    // The DELETE has no WHERE clause, so it empties the table; DictionaryManager calls it before
    // inserting freshly downloaded entries.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lzx_dictdata";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final DictDataBean entity) {
    // Room checks here that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted row, or -1 when the insert fails; an exception
      // thrown here skips setTransactionSuccessful, so endTransaction rolls the insert back.
      final Long _result = __insertionAdapterOfDictDataBean.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<DictDataBean> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so an exception rolls back every row from
      // this call; the ids come back in the order of the list.
      final List<Long> _result = __insertionAdapterOfDictDataBean.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer delete(final DictDataBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is 0 when no row has the bean's dictCode.
      final int _result = __deletionAdapterOfDictDataBean.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer update(final DictDataBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed; 0 means no row had that dictCode.
      final int _result = __updateAdapterOfDictDataBean.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is handed back for reuse even when the DELETE throws.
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
  public DictDataBean queryByDictValue(final String dictType, final String dictValue) {
    // Parameter 1 takes dictType and parameter 2 takes dictValue.
    final String _sql = "SELECT * FROM lzx_dictdata WHERE dictType=? AND dictValue=? ";
    // Takes a pooled query object sized for two arguments; the release in finally hands it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and "dictType = NULL" matches no row, so a null type or value
    // always yields no result.
    if (dictType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dictType);
    }
    _argIndex = 2;
    if (dictValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dictValue);
    }
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor, and null means the query runs without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter; a column
      // missing from the table makes this call throw.
      final int _cursorIndexOfDictCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dictCode");
      final int _cursorIndexOfDictSort = CursorUtil.getColumnIndexOrThrow(_cursor, "dictSort");
      final int _cursorIndexOfDictLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "dictLabel");
      final int _cursorIndexOfDictValue = CursorUtil.getColumnIndexOrThrow(_cursor, "dictValue");
      final int _cursorIndexOfDictType = CursorUtil.getColumnIndexOrThrow(_cursor, "dictType");
      final int _cursorIndexOfCssClass = CursorUtil.getColumnIndexOrThrow(_cursor, "cssClass");
      final int _cursorIndexOfListClass = CursorUtil.getColumnIndexOrThrow(_cursor, "listClass");
      final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final DictDataBean _result;
      // Only the first row is read; when several rows share the same type and value the rest are
      // ignored, and the query does not fix which one comes first.
      if(_cursor.moveToFirst()) {
        _result = new DictDataBean();
        final Integer _tmpDictCode;
        if (_cursor.isNull(_cursorIndexOfDictCode)) {
          _tmpDictCode = null;
        } else {
          // getInt reads the INTEGER column into an Integer, and the isNull check above keeps a
          // stored NULL as null.
          _tmpDictCode = _cursor.getInt(_cursorIndexOfDictCode);
        }
        _result.setDictCode(_tmpDictCode);
        final Integer _tmpDictSort;
        if (_cursor.isNull(_cursorIndexOfDictSort)) {
          _tmpDictSort = null;
        } else {
          _tmpDictSort = _cursor.getInt(_cursorIndexOfDictSort);
        }
        _result.setDictSort(_tmpDictSort);
        final String _tmpDictLabel;
        if (_cursor.isNull(_cursorIndexOfDictLabel)) {
          _tmpDictLabel = null;
        } else {
          _tmpDictLabel = _cursor.getString(_cursorIndexOfDictLabel);
        }
        _result.setDictLabel(_tmpDictLabel);
        final String _tmpDictValue;
        if (_cursor.isNull(_cursorIndexOfDictValue)) {
          _tmpDictValue = null;
        } else {
          _tmpDictValue = _cursor.getString(_cursorIndexOfDictValue);
        }
        _result.setDictValue(_tmpDictValue);
        final String _tmpDictType;
        if (_cursor.isNull(_cursorIndexOfDictType)) {
          _tmpDictType = null;
        } else {
          _tmpDictType = _cursor.getString(_cursorIndexOfDictType);
        }
        _result.setDictType(_tmpDictType);
        final String _tmpCssClass;
        if (_cursor.isNull(_cursorIndexOfCssClass)) {
          _tmpCssClass = null;
        } else {
          _tmpCssClass = _cursor.getString(_cursorIndexOfCssClass);
        }
        _result.setCssClass(_tmpCssClass);
        final String _tmpListClass;
        if (_cursor.isNull(_cursorIndexOfListClass)) {
          _tmpListClass = null;
        } else {
          _tmpListClass = _cursor.getString(_cursorIndexOfListClass);
        }
        _result.setListClass(_tmpListClass);
        final Boolean _tmpDefault;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDefault)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDefault);
        }
        if (_tmp == null) {
          _tmpDefault = null;
        } else {
          // Any non-zero stored value reads as true, so 1 gives true, 0 gives false and NULL stays
          // null.
          _tmpDefault = _tmp != 0;
        }
        _result.setDefault(_tmpDefault);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _result.setRemark(_tmpRemark);
      } else {
        // No matching row gives null, which DictionaryManager turns into the "本地未查询到数据" error.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first and the statement then goes back to the pool, on both the
      // normal path and the exception path.
      _statement.release();
    }
  }

  @Override
  public List<DictDataBean> queryByDictType(final String dictType) {
    final String _sql = "SELECT * FROM lzx_dictdata WHERE dictType=?";
    // Pooled in the same way as the single-row query, with one argument for dictType.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dictType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dictType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDictCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dictCode");
      final int _cursorIndexOfDictSort = CursorUtil.getColumnIndexOrThrow(_cursor, "dictSort");
      final int _cursorIndexOfDictLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "dictLabel");
      final int _cursorIndexOfDictValue = CursorUtil.getColumnIndexOrThrow(_cursor, "dictValue");
      final int _cursorIndexOfDictType = CursorUtil.getColumnIndexOrThrow(_cursor, "dictType");
      final int _cursorIndexOfCssClass = CursorUtil.getColumnIndexOrThrow(_cursor, "cssClass");
      final int _cursorIndexOfListClass = CursorUtil.getColumnIndexOrThrow(_cursor, "listClass");
      final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      // Pre-sized to the row count; when nothing matches the list is empty, never null.
      final List<DictDataBean> _result = new ArrayList<DictDataBean>(_cursor.getCount());
      // Builds one new bean per row, in the order SQLite returns them, since the query has no
      // ORDER BY.
      while(_cursor.moveToNext()) {
        final DictDataBean _item;
        _item = new DictDataBean();
        final Integer _tmpDictCode;
        if (_cursor.isNull(_cursorIndexOfDictCode)) {
          _tmpDictCode = null;
        } else {
          _tmpDictCode = _cursor.getInt(_cursorIndexOfDictCode);
        }
        _item.setDictCode(_tmpDictCode);
        final Integer _tmpDictSort;
        if (_cursor.isNull(_cursorIndexOfDictSort)) {
          _tmpDictSort = null;
        } else {
          _tmpDictSort = _cursor.getInt(_cursorIndexOfDictSort);
        }
        _item.setDictSort(_tmpDictSort);
        final String _tmpDictLabel;
        if (_cursor.isNull(_cursorIndexOfDictLabel)) {
          _tmpDictLabel = null;
        } else {
          _tmpDictLabel = _cursor.getString(_cursorIndexOfDictLabel);
        }
        _item.setDictLabel(_tmpDictLabel);
        final String _tmpDictValue;
        if (_cursor.isNull(_cursorIndexOfDictValue)) {
          _tmpDictValue = null;
        } else {
          _tmpDictValue = _cursor.getString(_cursorIndexOfDictValue);
        }
        _item.setDictValue(_tmpDictValue);
        final String _tmpDictType;
        if (_cursor.isNull(_cursorIndexOfDictType)) {
          _tmpDictType = null;
        } else {
          _tmpDictType = _cursor.getString(_cursorIndexOfDictType);
        }
        _item.setDictType(_tmpDictType);
        final String _tmpCssClass;
        if (_cursor.isNull(_cursorIndexOfCssClass)) {
          _tmpCssClass = null;
        } else {
          _tmpCssClass = _cursor.getString(_cursorIndexOfCssClass);
        }
        _item.setCssClass(_tmpCssClass);
        final String _tmpListClass;
        if (_cursor.isNull(_cursorIndexOfListClass)) {
          _tmpListClass = null;
        } else {
          _tmpListClass = _cursor.getString(_cursorIndexOfListClass);
        }
        _item.setListClass(_tmpListClass);
        final Boolean _tmpDefault;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDefault)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDefault);
        }
        if (_tmp == null) {
          _tmpDefault = null;
        } else {
          _tmpDefault = _tmp != 0;
        }
        _item.setDefault(_tmpDefault);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters; the Boolean column is converted inline above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
