/*
 * Implements DictionaryDao on a Room database for the lzx_dictionary table, running each write as
 * one prepared statement inside its own transaction. Three entity adapters, built once in the
 * constructor, hold the insert-or-replace, delete and update SQL. They bind a DictionaryBean's
 * fields to the ? placeholders, using SQL NULL for any null getter. Every public method first
 * asserts it is not inside a suspending transaction and then begins a transaction. It marks the
 * transaction successful only after the statement returns and ends it in finally, so an exception
 * rolls the write back. deleteAll borrows a shared statement and hands it back after its
 * transaction ends.
 */
package com.lzx.base.utils.dictionary.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lzx.base.utils.dictionary.bean.DictionaryBean;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DictionaryDao_Impl implements DictionaryDao {
  // Database that every adapter and shared statement is bound to, and that supplies the begin,
  // success and end transaction calls.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DictionaryBean> insertionAdapterOfDictionaryBean;

  private final EntityDeletionOrUpdateAdapter<DictionaryBean> deletionAdapterOfDictionaryBean;

  private final EntityDeletionOrUpdateAdapter<DictionaryBean> updateAdapterOfDictionaryBean;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public DictionaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapterOfDictionaryBean = new EntityInsertionAdapter<DictionaryBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that collides on a unique or primary key before
        // writing the new one, so insert also acts as an upsert. The five columns map in order to
        // placeholders 1 to 5 bound below.
        return "INSERT OR REPLACE INTO `lzx_dictionary` (`dictId`,`dictName`,`dictType`,`status`,`remark`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictionaryBean value) {
        // bindLong takes a primitive long, so a null Long must go through bindNull rather than
        // being unboxed; each later column is guarded the same way.
        if (value.getDictId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDictId());
        }
        if (value.getDictName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDictName());
        }
        if (value.getDictType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDictType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
      }
    };
    this.deletionAdapterOfDictionaryBean = new EntityDeletionOrUpdateAdapter<DictionaryBean>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by dictType alone, so deleting one bean removes every row that shares
        // its dictType. A bean with a null dictType binds NULL, and = NULL never matches, so
        // nothing is deleted.
        return "DELETE FROM `lzx_dictionary` WHERE `dictType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictionaryBean value) {
        if (value.getDictType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDictType());
        }
      }
    };
    this.updateAdapterOfDictionaryBean = new EntityDeletionOrUpdateAdapter<DictionaryBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rolls the statement back if it would break a constraint. Because the
        // WHERE clause keys on dictType, every row with that type receives this bean's values,
        // dictId included.
        return "UPDATE OR ABORT `lzx_dictionary` SET `dictId` = ?,`dictName` = ?,`dictType` = ?,`status` = ?,`remark` = ? WHERE `dictType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DictionaryBean value) {
        if (value.getDictId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDictId());
        }
        if (value.getDictName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDictName());
        }
        if (value.getDictType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDictType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
        // Placeholder 6 is the WHERE value and repeats the dictType bound at placeholder 3, so
        // this update can never move a row to a different dictType.
        if (value.getDictType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDictType());
        }
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause and no parameters, so it clears the whole table.
        final String _query = "DELETE FROM lzx_dictionary";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final DictionaryBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the row written by the insert-or-replace.
      final Long _result = insertionAdapterOfDictionaryBean.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<DictionaryBean> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back one per entity in list order; all rows share one transaction, so either
      // every bean is stored or, if one throws, none is.
      final List<Long> _result = insertionAdapterOfDictionaryBean.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer delete(final DictionaryBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which can exceed one because matching is by
      // dictType, or be 0 when no row has that type.
      final Integer _total =  deletionAdapterOfDictionaryBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer update(final DictionaryBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Count of rows changed; 0 means no row had this dictType, and no row is inserted in that
      // case.
      final Integer _total =  updateAdapterOfDictionaryBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned to the shared statement even when executing it throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // No type converters are needed because every bound field is a Long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
