/*
 * Implements ClassifyTreeDao on a Room database for the lzx_classify_tree table, mapping each
 * ClassifyTreeBean to nine columns: classifyId, classifyName, parentId, sort, deptId, isPutaway,
 * fileId, classifyCode and remark. The constructor builds reusable insert, delete and update
 * adapters and a shared delete-all statement, all over the one RoomDatabase. The write methods run
 * these inside a transaction that commits only when the work returns without throwing. The read
 * methods acquire a pooled RoomSQLiteQuery, bind arguments from index 1 and copy each cursor row
 * into a new bean, keeping SQL NULL as Java null. Each DAO method first asserts that no suspending
 * transaction is active, and each read method closes its cursor and releases its query on every
 * path.
 */
package com.lzx.base.utils.classify.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lzx.base.utils.classify.bean.ClassifyTreeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class; this has no effect on
 * behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassifyTreeDao_Impl implements ClassifyTreeDao {
  // The database that every adapter and query below runs against; it also supplies the
  // transactions that wrap each write.
  private final RoomDatabase __db;

  // Insert adapter shared by both insert overloads, so single and bulk inserts use the same INSERT
  // OR REPLACE statement and the same binding rules.
  private final EntityInsertionAdapter<ClassifyTreeBean> __insertionAdapterOfClassifyTreeBean;

  // Delete adapter that matches rows only by classifyId; the bean's other fields play no part in
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<ClassifyTreeBean> __deletionAdapterOfClassifyTreeBean;

  // Update adapter that rewrites all nine columns of the row whose classifyId equals the bean's.
  private final EntityDeletionOrUpdateAdapter<ClassifyTreeBean> __updateAdapterOfClassifyTreeBean;

  // Reusable statement that empties the table; deleteAll must acquire it and release it again
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Stores the database and builds the write helpers; no statement is executed here, they only
  // describe the SQL and how a bean fills it.
  public ClassifyTreeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs the SQL string from createQuery with a bind method that copies one bean
    // into that statement's placeholders.
    this.__insertionAdapterOfClassifyTreeBean = new EntityInsertionAdapter<ClassifyTreeBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique or primary key is removed and the new
        // row written in its place, so a bean whose key already exists replaces the old row
        // instead of raising an error.
        return "INSERT OR REPLACE INTO `lzx_classify_tree` (`classifyId`,`classifyName`,`parentId`,`sort`,`deptId`,`isPutaway`,`fileId`,`classifyCode`,`remark`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassifyTreeBean value) {
        // Placeholders are numbered from 1 in the column order of the INSERT; each getter is
        // tested for null first so that a missing value is written as SQL NULL rather than
        // unboxed, which would throw NullPointerException.
        if (value.getClassifyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getClassifyId());
        }
        if (value.getClassifyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassifyName());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentId());
        }
        if (value.getSort() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSort());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeptId());
        }
        // The Boolean putaway flag is stored as an integer: true becomes 1, false becomes 0, and
        // null stays NULL, so the column has three possible states.
        final Integer _tmp;
        if (value.getPutaway() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPutaway() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getFileId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFileId());
        }
        if (value.getClassifyCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClassifyCode());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemark());
        }
      }
    };
    this.__deletionAdapterOfClassifyTreeBean = new EntityDeletionOrUpdateAdapter<ClassifyTreeBean>(__db) {
      @Override
      public String createQuery() {
        // Rows are found only by classifyId; a bean with a null classifyId binds NULL, and since =
        // NULL is never true in SQL, such a delete removes nothing.
        return "DELETE FROM `lzx_classify_tree` WHERE `classifyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassifyTreeBean value) {
        if (value.getClassifyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getClassifyId());
        }
      }
    };
    this.__updateAdapterOfClassifyTreeBean = new EntityDeletionOrUpdateAdapter<ClassifyTreeBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception and undo its
        // changes; the surrounding transaction in update is then left unmarked and rolls back.
        return "UPDATE OR ABORT `lzx_classify_tree` SET `classifyId` = ?,`classifyName` = ?,`parentId` = ?,`sort` = ?,`deptId` = ?,`isPutaway` = ?,`fileId` = ?,`classifyCode` = ?,`remark` = ? WHERE `classifyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassifyTreeBean value) {
        // Parameters 1 to 9 fill the SET list in the same column order as the insert, and
        // parameter 10 is the WHERE key.
        if (value.getClassifyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getClassifyId());
        }
        if (value.getClassifyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassifyName());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentId());
        }
        if (value.getSort() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSort());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeptId());
        }
        final Integer _tmp;
        if (value.getPutaway() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPutaway() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getFileId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFileId());
        }
        if (value.getClassifyCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClassifyCode());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemark());
        }
        // The WHERE key is the bean's own classifyId, the same value just written to the
        // classifyId column. This update can therefore change every other column but cannot move a
        // row to a new id: a bean with id 7 only ever touches the row already at 7.
        if (value.getClassifyId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getClassifyId());
        }
      }
    };
    // A shared statement lets repeated deleteAll calls reuse one prepared statement instead of
    // preparing it each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table goes, and the statement takes no
        // arguments.
        final String _query = "DELETE FROM lzx_classify_tree";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final ClassifyTreeBean entity) {
    // Throws if a suspending transaction is active, before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the insert back.
      final Long _result = __insertionAdapterOfClassifyTreeBean.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Running in finally means this executes on every path; it commits only when the transaction
      // was marked successful and otherwise rolls back. Without it the transaction would stay
      // open.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ClassifyTreeBean> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfClassifyTreeBean.insertAndReturnIdsList(entity);
      // This point is reached only after every bean in the list has been inserted.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer delete(final ClassifyTreeBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the bean to the DELETE and returns the changed-row count, which is boxed into
      // the Integer result.
      final int _total = __deletionAdapterOfClassifyTreeBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer update(final ClassifyTreeBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure under OR ABORT throws out of here, so the transaction is never marked
      // successful and is rolled back.
      final int _total = __updateAdapterOfClassifyTreeBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only in the
    // finally block, after endTransaction, so it is returned for reuse even when the delete
    // throws.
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
  public List<ClassifyTreeBean> queryParentClassifyTree() {
    // The empty-string test also catches rows whose parentId holds '' rather than NULL. In
    // SQLite's ascending order, rows with a NULL sort come before any numbered row, and rows with
    // equal sort values have no fixed order.
    final String _sql = "SELECT * FROM lzx_classify_tree WHERE parentId IS NULL OR parentId ='' ORDER BY sort ASC";
    // Taken from Room's shared query pool with 0 arguments; it must be released once, in finally,
    // and not used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false asks DBUtil not to copy the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException rather than reading the wrong field.
      final int _cursorIndexOfClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyId");
      final int _cursorIndexOfClassifyName = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyName");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfPutaway = CursorUtil.getColumnIndexOrThrow(_cursor, "isPutaway");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfClassifyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyCode");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      // The list is sized to the row count so it does not grow while being filled; an empty result
      // gives an empty list, never null.
      final List<ClassifyTreeBean> _result = new ArrayList<ClassifyTreeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClassifyTreeBean _item;
        _item = new ClassifyTreeBean();
        final Integer _tmpClassifyId;
        // Each column is checked with isNull before reading, because getInt cannot return null and
        // would hide the difference between no value and a number.
        if (_cursor.isNull(_cursorIndexOfClassifyId)) {
          _tmpClassifyId = null;
        } else {
          _tmpClassifyId = _cursor.getInt(_cursorIndexOfClassifyId);
        }
        _item.setClassifyId(_tmpClassifyId);
        final String _tmpClassifyName;
        if (_cursor.isNull(_cursorIndexOfClassifyName)) {
          _tmpClassifyName = null;
        } else {
          _tmpClassifyName = _cursor.getString(_cursorIndexOfClassifyName);
        }
        _item.setClassifyName(_tmpClassifyName);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        final String _tmpDeptId;
        if (_cursor.isNull(_cursorIndexOfDeptId)) {
          _tmpDeptId = null;
        } else {
          _tmpDeptId = _cursor.getString(_cursorIndexOfDeptId);
        }
        _item.setDeptId(_tmpDeptId);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPutaway)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPutaway);
        }
        final Boolean _tmpPutaway;
        if (_tmp == null) {
          _tmpPutaway = null;
        } else {
          // Any non-zero integer reads back as true: a stored 1 gives true, 0 gives false, a 2
          // would also give true, and NULL stays null.
          _tmpPutaway = _tmp != 0;
        }
        _item.setPutaway(_tmpPutaway);
        final Integer _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
        }
        _item.setFileId(_tmpFileId);
        final String _tmpClassifyCode;
        if (_cursor.isNull(_cursorIndexOfClassifyCode)) {
          _tmpClassifyCode = null;
        } else {
          _tmpClassifyCode = _cursor.getString(_cursorIndexOfClassifyCode);
        }
        _item.setClassifyCode(_tmpClassifyCode);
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
      // Closing the cursor and releasing the query run on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ClassifyTreeBean queryClassifyTreeByCode(final String classifyCode) {
    final String _sql = "SELECT * FROM lzx_classify_tree WHERE classifyCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and classifyCode=NULL matches no row, so the method then returns
    // null rather than the rows that have no code.
    if (classifyCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classifyCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyId");
      final int _cursorIndexOfClassifyName = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyName");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfPutaway = CursorUtil.getColumnIndexOrThrow(_cursor, "isPutaway");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfClassifyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyCode");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final ClassifyTreeBean _result;
      // Only the first row is read; with no ORDER BY, which row comes first is not defined when
      // several rows share a code.
      if(_cursor.moveToFirst()) {
        _result = new ClassifyTreeBean();
        final Integer _tmpClassifyId;
        if (_cursor.isNull(_cursorIndexOfClassifyId)) {
          _tmpClassifyId = null;
        } else {
          _tmpClassifyId = _cursor.getInt(_cursorIndexOfClassifyId);
        }
        _result.setClassifyId(_tmpClassifyId);
        final String _tmpClassifyName;
        if (_cursor.isNull(_cursorIndexOfClassifyName)) {
          _tmpClassifyName = null;
        } else {
          _tmpClassifyName = _cursor.getString(_cursorIndexOfClassifyName);
        }
        _result.setClassifyName(_tmpClassifyName);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        _result.setParentId(_tmpParentId);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
        final String _tmpDeptId;
        if (_cursor.isNull(_cursorIndexOfDeptId)) {
          _tmpDeptId = null;
        } else {
          _tmpDeptId = _cursor.getString(_cursorIndexOfDeptId);
        }
        _result.setDeptId(_tmpDeptId);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPutaway)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPutaway);
        }
        final Boolean _tmpPutaway;
        if (_tmp == null) {
          _tmpPutaway = null;
        } else {
          _tmpPutaway = _tmp != 0;
        }
        _result.setPutaway(_tmpPutaway);
        final Integer _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
        }
        _result.setFileId(_tmpFileId);
        final String _tmpClassifyCode;
        if (_cursor.isNull(_cursorIndexOfClassifyCode)) {
          _tmpClassifyCode = null;
        } else {
          _tmpClassifyCode = _cursor.getString(_cursorIndexOfClassifyCode);
        }
        _result.setClassifyCode(_tmpClassifyCode);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _result.setRemark(_tmpRemark);
      } else {
        // When no row matches, the result is null rather than an empty bean, so callers must check
        // for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ClassifyTreeBean> queryClassifyTreeByCodeList(final List<String> classifyCodes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM lzx_classify_tree WHERE classifyCode IN (");
    // The list must not be null, since size() is called on it directly.
    final int _inputSize = classifyCodes.size();
    // One ? is appended per code, separated by commas; for three codes the SQL ends in IN (?,?,?),
    // and the query is acquired for exactly three arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the statement has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Codes are bound in list order to indexes 1 to n; a null entry binds NULL, which is never
    // equal to anything in an IN test.
    for (String _item : classifyCodes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyId");
      final int _cursorIndexOfClassifyName = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyName");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfPutaway = CursorUtil.getColumnIndexOrThrow(_cursor, "isPutaway");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfClassifyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyCode");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      // One bean is filled per row, with the same null handling and 0/non-zero putaway conversion
      // as the other readers.
      final List<ClassifyTreeBean> _result = new ArrayList<ClassifyTreeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClassifyTreeBean _item_1;
        _item_1 = new ClassifyTreeBean();
        final Integer _tmpClassifyId;
        if (_cursor.isNull(_cursorIndexOfClassifyId)) {
          _tmpClassifyId = null;
        } else {
          _tmpClassifyId = _cursor.getInt(_cursorIndexOfClassifyId);
        }
        _item_1.setClassifyId(_tmpClassifyId);
        final String _tmpClassifyName;
        if (_cursor.isNull(_cursorIndexOfClassifyName)) {
          _tmpClassifyName = null;
        } else {
          _tmpClassifyName = _cursor.getString(_cursorIndexOfClassifyName);
        }
        _item_1.setClassifyName(_tmpClassifyName);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        _item_1.setParentId(_tmpParentId);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _item_1.setSort(_tmpSort);
        final String _tmpDeptId;
        if (_cursor.isNull(_cursorIndexOfDeptId)) {
          _tmpDeptId = null;
        } else {
          _tmpDeptId = _cursor.getString(_cursorIndexOfDeptId);
        }
        _item_1.setDeptId(_tmpDeptId);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPutaway)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPutaway);
        }
        final Boolean _tmpPutaway;
        if (_tmp == null) {
          _tmpPutaway = null;
        } else {
          _tmpPutaway = _tmp != 0;
        }
        _item_1.setPutaway(_tmpPutaway);
        final Integer _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
        }
        _item_1.setFileId(_tmpFileId);
        final String _tmpClassifyCode;
        if (_cursor.isNull(_cursorIndexOfClassifyCode)) {
          _tmpClassifyCode = null;
        } else {
          _tmpClassifyCode = _cursor.getString(_cursorIndexOfClassifyCode);
        }
        _item_1.setClassifyCode(_tmpClassifyCode);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item_1.setRemark(_tmpRemark);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ClassifyTreeBean> queryClassifyTreeByParentId(final Integer parentId) {
    final String _sql = "SELECT * FROM lzx_classify_tree WHERE parentId=? ORDER BY sort ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentId binds NULL, and parentId=NULL is never true, so this returns an empty list;
    // top-level rows come from queryParentClassifyTree instead.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // parentId is bound as a long, matching how the insert and update adapters write it.
      _statement.bindLong(_argIndex, parentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyId");
      final int _cursorIndexOfClassifyName = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyName");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfPutaway = CursorUtil.getColumnIndexOrThrow(_cursor, "isPutaway");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfClassifyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyCode");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final List<ClassifyTreeBean> _result = new ArrayList<ClassifyTreeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClassifyTreeBean _item;
        _item = new ClassifyTreeBean();
        final Integer _tmpClassifyId;
        if (_cursor.isNull(_cursorIndexOfClassifyId)) {
          _tmpClassifyId = null;
        } else {
          _tmpClassifyId = _cursor.getInt(_cursorIndexOfClassifyId);
        }
        _item.setClassifyId(_tmpClassifyId);
        final String _tmpClassifyName;
        if (_cursor.isNull(_cursorIndexOfClassifyName)) {
          _tmpClassifyName = null;
        } else {
          _tmpClassifyName = _cursor.getString(_cursorIndexOfClassifyName);
        }
        _item.setClassifyName(_tmpClassifyName);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        final String _tmpDeptId;
        if (_cursor.isNull(_cursorIndexOfDeptId)) {
          _tmpDeptId = null;
        } else {
          _tmpDeptId = _cursor.getString(_cursorIndexOfDeptId);
        }
        _item.setDeptId(_tmpDeptId);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPutaway)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPutaway);
        }
        final Boolean _tmpPutaway;
        if (_tmp == null) {
          _tmpPutaway = null;
        } else {
          _tmpPutaway = _tmp != 0;
        }
        _item.setPutaway(_tmpPutaway);
        final Integer _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
        }
        _item.setFileId(_tmpFileId);
        final String _tmpClassifyCode;
        if (_cursor.isNull(_cursorIndexOfClassifyCode)) {
          _tmpClassifyCode = null;
        } else {
          _tmpClassifyCode = _cursor.getString(_cursorIndexOfClassifyCode);
        }
        _item.setClassifyCode(_tmpClassifyCode);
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

  @Override
  public ClassifyTreeBean queryClassifyTreeByClassifyId(final Integer classifyId) {
    final String _sql = "SELECT * FROM lzx_classify_tree WHERE classifyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and matches nothing, so the method then returns null.
    if (classifyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, classifyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyId");
      final int _cursorIndexOfClassifyName = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyName");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfPutaway = CursorUtil.getColumnIndexOrThrow(_cursor, "isPutaway");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfClassifyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyCode");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final ClassifyTreeBean _result;
      // moveToFirst returns false on an empty cursor, which selects the null result below.
      if(_cursor.moveToFirst()) {
        _result = new ClassifyTreeBean();
        final Integer _tmpClassifyId;
        if (_cursor.isNull(_cursorIndexOfClassifyId)) {
          _tmpClassifyId = null;
        } else {
          _tmpClassifyId = _cursor.getInt(_cursorIndexOfClassifyId);
        }
        _result.setClassifyId(_tmpClassifyId);
        final String _tmpClassifyName;
        if (_cursor.isNull(_cursorIndexOfClassifyName)) {
          _tmpClassifyName = null;
        } else {
          _tmpClassifyName = _cursor.getString(_cursorIndexOfClassifyName);
        }
        _result.setClassifyName(_tmpClassifyName);
        final Integer _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        }
        _result.setParentId(_tmpParentId);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
        final String _tmpDeptId;
        if (_cursor.isNull(_cursorIndexOfDeptId)) {
          _tmpDeptId = null;
        } else {
          _tmpDeptId = _cursor.getString(_cursorIndexOfDeptId);
        }
        _result.setDeptId(_tmpDeptId);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPutaway)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPutaway);
        }
        final Boolean _tmpPutaway;
        if (_tmp == null) {
          _tmpPutaway = null;
        } else {
          _tmpPutaway = _tmp != 0;
        }
        _result.setPutaway(_tmpPutaway);
        final Integer _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
        }
        _result.setFileId(_tmpFileId);
        final String _tmpClassifyCode;
        if (_cursor.isNull(_cursorIndexOfClassifyCode)) {
          _tmpClassifyCode = null;
        } else {
          _tmpClassifyCode = _cursor.getString(_cursorIndexOfClassifyCode);
        }
        _result.setClassifyCode(_tmpClassifyCode);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _result.setRemark(_tmpRemark);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters are needed here, because the Boolean putaway field is
  // converted to and from an integer directly in the bindings and readers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
