/*
 * Implements AppConfigDao over a RoomDatabase. The constructor builds four reusable statement
 * holders (insert-or-replace, delete by key, update by key, delete all), and each DAO method wraps
 * one of them in a transaction. Writes bind the 13 stored columns by position, in the same order
 * as the column list in each SQL string, and the two FileBean fields are never bound or read.
 * query() runs a fresh SELECT and maps only the first row into a bean. Each write ends its
 * transaction in a finally block, so a thrown exception skips setTransactionSuccessful and the
 * work rolls back.
 */
package com.lzx.base.utils.config.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lzx.base.utils.config.bean.AppConfigBean;

import java.util.Collections;
import java.util.List;

/**
 * Only silences compiler warnings; it has no effect at runtime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppConfigDao_Impl implements AppConfigDao {
  // Every adapter and statement below is built on this same database, and every transaction begins
  // and ends on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppConfigBean> __insertionAdapterOfAppConfigBean;

  private final EntityDeletionOrUpdateAdapter<AppConfigBean> __deletionAdapterOfAppConfigBean;

  private final EntityDeletionOrUpdateAdapter<AppConfigBean> __updateAdapterOfAppConfigBean;

  // Holds one compiled DELETE that is reused; each use must be paired as acquire then release, as
  // in deleteAll().
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AppConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppConfigBean = new EntityInsertionAdapter<AppConfigBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose configId already exists is replaced instead of the insert
        // failing, so saving the same config twice leaves one row. The 13 placeholders are filled
        // by bind() in exactly this column order.
        return "INSERT OR REPLACE INTO `lzx_app_config` (`configId`,`deptId`,`tenantId`,`tenantName`,`systemName`,`systemDescribe`,`logoFileId`,`splashFileId`,`webUrls`,`functionSetting`,`keys`,`eduVersion`,`ttsInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfigBean value) {
        // Each field follows the same rule: Java null binds SQL NULL, otherwise Integer values go
        // through bindLong and Strings through bindString. For example, configId 5 becomes
        // bindLong(1, 5L).
        if (value.getConfigId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getConfigId());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDeptId());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTenantId());
        }
        if (value.getTenantName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTenantName());
        }
        if (value.getSystemName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSystemName());
        }
        if (value.getSystemDescribe() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSystemDescribe());
        }
        // Index 7 is the id string; the logoFile and splashFile objects are skipped entirely.
        if (value.getLogoFileId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLogoFileId());
        }
        if (value.getSplashFileId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSplashFileId());
        }
        if (value.getWebUrls() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWebUrls());
        }
        if (value.getFunctionSetting() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFunctionSetting());
        }
        if (value.getKeys() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getKeys());
        }
        if (value.getEduVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEduVersion());
        }
        if (value.getTtsInfo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTtsInfo());
        }
      }
    };
    this.__deletionAdapterOfAppConfigBean = new EntityDeletionOrUpdateAdapter<AppConfigBean>(__db) {
      @Override
      public String createQuery() {
        // Only configId is compared, so other fields of the passed bean do not matter. A null
        // configId binds NULL, and "= NULL" is never true in SQL, so nothing is deleted.
        return "DELETE FROM `lzx_app_config` WHERE `configId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfigBean value) {
        if (value.getConfigId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getConfigId());
        }
      }
    };
    this.__updateAdapterOfAppConfigBean = new EntityDeletionOrUpdateAdapter<AppConfigBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement instead of replacing a row.
        // Placeholders 1 to 13 set the columns and placeholder 14 selects the row.
        return "UPDATE OR ABORT `lzx_app_config` SET `configId` = ?,`deptId` = ?,`tenantId` = ?,`tenantName` = ?,`systemName` = ?,`systemDescribe` = ?,`logoFileId` = ?,`splashFileId` = ?,`webUrls` = ?,`functionSetting` = ?,`keys` = ?,`eduVersion` = ?,`ttsInfo` = ? WHERE `configId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfigBean value) {
        if (value.getConfigId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getConfigId());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDeptId());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTenantId());
        }
        if (value.getTenantName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTenantName());
        }
        if (value.getSystemName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSystemName());
        }
        if (value.getSystemDescribe() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSystemDescribe());
        }
        if (value.getLogoFileId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLogoFileId());
        }
        if (value.getSplashFileId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSplashFileId());
        }
        if (value.getWebUrls() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWebUrls());
        }
        if (value.getFunctionSetting() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFunctionSetting());
        }
        if (value.getKeys() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getKeys());
        }
        if (value.getEduVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEduVersion());
        }
        if (value.getTtsInfo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTtsInfo());
        }
        // configId is bound a second time for the WHERE clause, so an update always targets the
        // row with the bean's own key. A null key matches no row and changes nothing.
        if (value.getConfigId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getConfigId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM lzx_app_config";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final AppConfigBean entity) {
    // Runs before any work so the method refuses to start when called from inside a
    // coroutine-based Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      final Long _result = __insertionAdapterOfAppConfigBean.insertAndReturnId(entity);
      // Must come before endTransaction. If insertAndReturnId throws, this line is skipped and
      // endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<AppConfigBean> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any element undoes all of
      // them. Ids come back in list order.
      final List<Long> _result = __insertionAdapterOfAppConfigBean.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer delete(final AppConfigBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows removed: 1 when a row with that configId exists, 0
      // when none does or the key is null.
      int _total = 0;
      _total +=__deletionAdapterOfAppConfigBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer update(final AppConfigBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Same counting as delete(): 1 when the key matched a row, 0 otherwise.
      _total +=__updateAdapterOfAppConfigBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in the finally block, so
    // the shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; callers cannot tell whether the table was already
      // empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public AppConfigBean query() {
    final String _sql = "SELECT * FROM lzx_app_config";
    // No placeholders in the SQL, hence zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws here instead of returning a partly filled bean.
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfTenantName = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantName");
      final int _cursorIndexOfSystemName = CursorUtil.getColumnIndexOrThrow(_cursor, "systemName");
      final int _cursorIndexOfSystemDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDescribe");
      final int _cursorIndexOfLogoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "logoFileId");
      final int _cursorIndexOfSplashFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "splashFileId");
      final int _cursorIndexOfWebUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrls");
      final int _cursorIndexOfFunctionSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "functionSetting");
      final int _cursorIndexOfKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
      final int _cursorIndexOfEduVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "eduVersion");
      final int _cursorIndexOfTtsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ttsInfo");
      final AppConfigBean _result;
      // Only the first row is mapped. If several configIds are stored, the rest are ignored, and
      // an empty table yields null, which callers must handle.
      if(_cursor.moveToFirst()) {
        _result = new AppConfigBean();
        // The isNull check keeps SQL NULL as Java null; getInt alone would turn it into 0.
        _result.setConfigId(_cursor.isNull(_cursorIndexOfConfigId) ? null : _cursor.getInt(_cursorIndexOfConfigId));
        _result.setDeptId(_cursor.isNull(_cursorIndexOfDeptId) ? null : _cursor.getInt(_cursorIndexOfDeptId));
        _result.setTenantId(_cursor.isNull(_cursorIndexOfTenantId) ? null : _cursor.getInt(_cursorIndexOfTenantId));
        _result.setTenantName(_cursor.isNull(_cursorIndexOfTenantName) ? null : _cursor.getString(_cursorIndexOfTenantName));
        _result.setSystemName(_cursor.isNull(_cursorIndexOfSystemName) ? null : _cursor.getString(_cursorIndexOfSystemName));
        _result.setSystemDescribe(_cursor.isNull(_cursorIndexOfSystemDescribe) ? null : _cursor.getString(_cursorIndexOfSystemDescribe));
        _result.setLogoFileId(_cursor.isNull(_cursorIndexOfLogoFileId) ? null : _cursor.getString(_cursorIndexOfLogoFileId));
        _result.setSplashFileId(_cursor.isNull(_cursorIndexOfSplashFileId) ? null : _cursor.getString(_cursorIndexOfSplashFileId));
        _result.setWebUrls(_cursor.isNull(_cursorIndexOfWebUrls) ? null : _cursor.getString(_cursorIndexOfWebUrls));
        _result.setFunctionSetting(_cursor.isNull(_cursorIndexOfFunctionSetting) ? null : _cursor.getString(_cursorIndexOfFunctionSetting));
        _result.setKeys(_cursor.isNull(_cursorIndexOfKeys) ? null : _cursor.getString(_cursorIndexOfKeys));
        _result.setEduVersion(_cursor.isNull(_cursorIndexOfEduVersion) ? null : _cursor.getString(_cursorIndexOfEduVersion));
        // logoFile and splashFile are never set here, so they stay null on every loaded bean.
        _result.setTtsInfo(_cursor.isNull(_cursorIndexOfTtsInfo) ? null : _cursor.getString(_cursorIndexOfTtsInfo));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column is a plain Integer or String and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
