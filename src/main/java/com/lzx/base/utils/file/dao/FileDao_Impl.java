/*
 * Implements FileDao against the lzx_file table of one RoomDatabase. The constructor builds three
 * statement adapters: insert-or-replace, delete by fileId and update by fileId. Their bind methods
 * copy a FileBean's nine properties into numbered placeholders. Each write method wraps its
 * adapter call in a transaction that commits only when the call returns normally. Each of the four
 * read methods binds its argument, runs a SELECT and maps rows back to FileBean, building it with
 * the constructor for fileId and fileUrl and with setters for the rest. It then closes the cursor
 * and releases the pooled query, so the column order in the SQL strings and the bind indexes must
 * stay in step.
 */
package com.lzx.base.utils.file.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lzx.base.utils.file.bean.FileBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FileDao_Impl implements FileDao {
  // The database every method runs against. It supplies the transactions for the writes and the
  // connection that DBUtil.query reads through.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert overloads, so they share one insert
  // statement whose text comes from createQuery.
  private final EntityInsertionAdapter<FileBean> __insertionAdapterOfFileBean;

  // Used only by delete. It matches rows by fileId alone, so the other properties of the bean
  // passed in play no part.
  private final EntityDeletionOrUpdateAdapter<FileBean> __deletionAdapterOfFileBean;

  // Used only by update. It rewrites every column of the row whose fileId equals the bean's.
  private final EntityDeletionOrUpdateAdapter<FileBean> __updateAdapterOfFileBean;

  // Only stores the database and builds the three adapters; no SQL is run by this constructor
  // itself.
  public FileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileBean = new EntityInsertionAdapter<FileBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a new row clashing with a stored one on a unique or primary key
        // constraint removes the old row instead of failing, so saving a bean whose key is already
        // stored overwrites it. The nine placeholders follow this column list, and bind below
        // fills them by position.
        return "INSERT OR REPLACE INTO `lzx_file` (`fileId`,`fileName`,`fileType`,`fileUrl`,`fileLocalUrl`,`fileSize`,`fileDuration`,`studyTime`,`sort`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileBean value) {
        if (value.getFileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFileId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileType());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileUrl());
        }
        if (value.getFileLocalUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileLocalUrl());
        }
        // fileSize, fileDuration and sort are read back in the queries below with getInt into an
        // Integer, so stored values must fit the int range of -2147483648 to 2147483647.
        if (value.getFileSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFileSize());
        }
        if (value.getFileDuration() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFileDuration());
        }
        // studyTime is the only numeric column read back with getLong, so it keeps the full 64-bit
        // range on the way out.
        if (value.getStudyTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getStudyTime());
        }
        if (value.getSort() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSort());
        }
      }
    };
    this.__deletionAdapterOfFileBean = new EntityDeletionOrUpdateAdapter<FileBean>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on fileId alone. When the bean's fileId is null, bind puts NULL in the
        // placeholder, and `fileId = NULL` is never true in SQL, so nothing is deleted and delete
        // returns 0.
        return "DELETE FROM `lzx_file` WHERE `fileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileBean value) {
        if (value.getFileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFileId());
        }
      }
    };
    this.__updateAdapterOfFileBean = new EntityDeletionOrUpdateAdapter<FileBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation end this statement with an exception. update then
        // never reaches setTransactionSuccessful, so its transaction rolls back. There are ten
        // placeholders: nine for SET in the same column order as the insert, and the tenth for the
        // WHERE clause.
        return "UPDATE OR ABORT `lzx_file` SET `fileId` = ?,`fileName` = ?,`fileType` = ?,`fileUrl` = ?,`fileLocalUrl` = ?,`fileSize` = ?,`fileDuration` = ?,`studyTime` = ?,`sort` = ? WHERE `fileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileBean value) {
        if (value.getFileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFileId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileType());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileUrl());
        }
        if (value.getFileLocalUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileLocalUrl());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFileSize());
        }
        if (value.getFileDuration() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFileDuration());
        }
        if (value.getStudyTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getStudyTime());
        }
        if (value.getSort() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSort());
        }
        // The SET value and the WHERE key both come from the same getFileId, so this update can
        // never change a stored fileId. A bean carrying an id that is not stored, or a null id,
        // matches no row and update returns 0.
        if (value.getFileId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFileId());
        }
      }
    };
  }

  @Override
  public Long insert(final FileBean entity) {
    // Checked before beginTransaction, so a call made from inside a suspending transaction fails
    // before anything is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfFileBean.insertAndReturnId(entity);
      // Marks the transaction for commit. It is reached only if the insert did not throw;
      // otherwise endTransaction below discards the change.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs whether or not the insert succeeded, so the transaction begun above is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<FileBean> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFileBean.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer delete(final FileBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfFileBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer update(final FileBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfFileBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FileBean queryByFileUrl(final String fileUrl) {
    final String _sql = "SELECT * FROM lzx_file where fileUrl=?";
    // Takes a query object from Room's shared pool sized for one argument. It must be released in
    // the finally block so it goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileUrl);
    }
    __db.assertNotSuspendingTransaction();
    final FileBean _result;
    // false asks for the cursor as it is rather than a copy, and null means no cancellation
    // signal. The cursor is owned here and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up each column position once, before any row is read. A result missing any of these
      // nine columns throws here instead of returning a partly filled bean.
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfFileLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLocalUrl");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
      final int _cursorIndexOfStudyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "studyTime");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      // Only the first row is read. moveToFirst returning false means the result is empty, and
      // _result becomes null.
      if(_cursor.moveToFirst()) {
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        // fileId and fileUrl go through the constructor, which is why they are read before the
        // other columns. The remaining seven columns are then applied with setters.
        _result = new FileBean(_tmpFileId,_tmpFileUrl);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _result.setFileType(_tmpFileType);
        final String _tmpFileLocalUrl;
        if (_cursor.isNull(_cursorIndexOfFileLocalUrl)) {
          _tmpFileLocalUrl = null;
        } else {
          _tmpFileLocalUrl = _cursor.getString(_cursorIndexOfFileLocalUrl);
        }
        _result.setFileLocalUrl(_tmpFileLocalUrl);
        final Integer _tmpFileSize;
        // isNull is checked first so that a NULL column yields a null Integer. getInt alone cannot
        // express a missing value.
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
        }
        _result.setFileSize(_tmpFileSize);
        final Integer _tmpFileDuration;
        if (_cursor.isNull(_cursorIndexOfFileDuration)) {
          _tmpFileDuration = null;
        } else {
          _tmpFileDuration = _cursor.getInt(_cursorIndexOfFileDuration);
        }
        _result.setFileDuration(_tmpFileDuration);
        final Long _tmpStudyTime;
        if (_cursor.isNull(_cursorIndexOfStudyTime)) {
          _tmpStudyTime = null;
        } else {
          _tmpStudyTime = _cursor.getLong(_cursorIndexOfStudyTime);
        }
        _result.setStudyTime(_tmpStudyTime);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
      } else {
        _result = null;
      }
    } finally {
      // Closing the cursor and releasing the pooled statement also happen when mapping throws, for
      // example from getColumnIndexOrThrow.
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public FileBean queryByFileId(final String fileId) {
    final String _sql = "SELECT * FROM lzx_file where fileId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileId);
    }
    __db.assertNotSuspendingTransaction();
    final FileBean _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfFileLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLocalUrl");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
      final int _cursorIndexOfStudyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "studyTime");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      // Rows after the first are ignored. With no matching row, the else branch returns null
      // rather than an empty bean.
      if(_cursor.moveToFirst()) {
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        _result = new FileBean(_tmpFileId,_tmpFileUrl);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _result.setFileType(_tmpFileType);
        final String _tmpFileLocalUrl;
        if (_cursor.isNull(_cursorIndexOfFileLocalUrl)) {
          _tmpFileLocalUrl = null;
        } else {
          _tmpFileLocalUrl = _cursor.getString(_cursorIndexOfFileLocalUrl);
        }
        _result.setFileLocalUrl(_tmpFileLocalUrl);
        final Integer _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
        }
        _result.setFileSize(_tmpFileSize);
        final Integer _tmpFileDuration;
        if (_cursor.isNull(_cursorIndexOfFileDuration)) {
          _tmpFileDuration = null;
        } else {
          _tmpFileDuration = _cursor.getInt(_cursorIndexOfFileDuration);
        }
        _result.setFileDuration(_tmpFileDuration);
        final Long _tmpStudyTime;
        if (_cursor.isNull(_cursorIndexOfStudyTime)) {
          _tmpStudyTime = null;
        } else {
          _tmpStudyTime = _cursor.getLong(_cursorIndexOfStudyTime);
        }
        _result.setStudyTime(_tmpStudyTime);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
      } else {
        _result = null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public List<FileBean> queryLocalNullData() {
    final String _sql = "SELECT * FROM lzx_file where fileLocalUrl IS NULL";
    // Zero bind arguments, because the query text holds no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfFileLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLocalUrl");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
      final int _cursorIndexOfStudyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "studyTime");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      // The list is sized from the row count up front. When no row matches, the result is an empty
      // list, never null.
      final List<FileBean> _result = new ArrayList<FileBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in the order
      // SQLite returns them.
      while(_cursor.moveToNext()) {
        final FileBean _item;
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        // Each iteration builds a new bean, so no instance is shared between two rows.
        _item = new FileBean(_tmpFileId,_tmpFileUrl);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFileType(_tmpFileType);
        final String _tmpFileLocalUrl;
        if (_cursor.isNull(_cursorIndexOfFileLocalUrl)) {
          _tmpFileLocalUrl = null;
        } else {
          _tmpFileLocalUrl = _cursor.getString(_cursorIndexOfFileLocalUrl);
        }
        // In this query the value read here is always null, since the WHERE clause selects only
        // rows whose fileLocalUrl is NULL.
        _item.setFileLocalUrl(_tmpFileLocalUrl);
        final Integer _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
        }
        _item.setFileSize(_tmpFileSize);
        final Integer _tmpFileDuration;
        if (_cursor.isNull(_cursorIndexOfFileDuration)) {
          _tmpFileDuration = null;
        } else {
          _tmpFileDuration = _cursor.getInt(_cursorIndexOfFileDuration);
        }
        _item.setFileDuration(_tmpFileDuration);
        final Long _tmpStudyTime;
        if (_cursor.isNull(_cursorIndexOfStudyTime)) {
          _tmpStudyTime = null;
        } else {
          _tmpStudyTime = _cursor.getLong(_cursorIndexOfStudyTime);
        }
        _item.setStudyTime(_tmpStudyTime);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        _result.add(_item);
      }
      // Returning from inside try still runs finally, so the cursor is closed and the statement
      // released before the caller receives the fully built list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FileBean> queryAllData() {
    final String _sql = "SELECT * FROM lzx_file ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfFileLocalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLocalUrl");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
      final int _cursorIndexOfStudyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "studyTime");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      // Capacity comes from getCount, so the cursor counts all rows before the loop starts; an
      // empty table gives an empty list.
      final List<FileBean> _result = new ArrayList<FileBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileBean _item;
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        _item = new FileBean(_tmpFileId,_tmpFileUrl);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFileType(_tmpFileType);
        final String _tmpFileLocalUrl;
        if (_cursor.isNull(_cursorIndexOfFileLocalUrl)) {
          _tmpFileLocalUrl = null;
        } else {
          _tmpFileLocalUrl = _cursor.getString(_cursorIndexOfFileLocalUrl);
        }
        _item.setFileLocalUrl(_tmpFileLocalUrl);
        final Integer _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
        }
        _item.setFileSize(_tmpFileSize);
        final Integer _tmpFileDuration;
        if (_cursor.isNull(_cursorIndexOfFileDuration)) {
          _tmpFileDuration = null;
        } else {
          _tmpFileDuration = _cursor.getInt(_cursorIndexOfFileDuration);
        }
        _item.setFileDuration(_tmpFileDuration);
        final Long _tmpStudyTime;
        if (_cursor.isNull(_cursorIndexOfStudyTime)) {
          _tmpStudyTime = null;
        } else {
          _tmpStudyTime = _cursor.getLong(_cursorIndexOfStudyTime);
        }
        _item.setStudyTime(_tmpStudyTime);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally like the other reads, so even a failed mapping leaves no cursor open.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports the type converters this DAO needs. Every column maps directly to String, Integer or
  // Long, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
