/*
 * Implements ResourceBindingDao on a RoomDatabase by pairing each DAO method with a prepared SQL
 * statement. The constructor builds three adapters, for insert, delete and update. Each adapter
 * owns one SQL string and copies a bean's fields into its placeholders. The insert, delete and
 * update methods each wrap one adapter call in a transaction. queryByClassifyId instead builds its
 * statement on every call and reads the rows through a cursor. Every entry point calls
 * assertNotSuspendingTransaction before it touches the database.
 */
package com.lzx.base.utils.resources.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lzx.base.utils.resources.bean.ResourceBindingBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResourceBindingDao_Impl implements ResourceBindingDao {
  // Database shared by the three adapters and the query; every write begins and ends its
  // transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ResourceBindingBean> __insertionAdapterOfResourceBindingBean;

  private final EntityDeletionOrUpdateAdapter<ResourceBindingBean> __deletionAdapterOfResourceBindingBean;

  private final EntityDeletionOrUpdateAdapter<ResourceBindingBean> __updateAdapterOfResourceBindingBean;

  public ResourceBindingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a bean whose bindingId already exists overwrites the stored row
    // instead of failing.
    this.__insertionAdapterOfResourceBindingBean = new EntityInsertionAdapter<ResourceBindingBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `lzx_resource_binding` (`bindingId`,`resourceId`,`classifyId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceBindingBean value) {
        // Placeholders are 1-based and follow the column order in the SQL above. Null getters bind
        // SQL NULL because the boxed Long and String values cannot be passed to bindLong or
        // bindString as null.
        if (value.getBindingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBindingId());
        }
        if (value.getResourceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getResourceId());
        }
        if (value.getClassifyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getClassifyId());
        }
      }
    };
    // Deletes by primary key only, so just bindingId is bound and the bean's other fields are
    // ignored.
    this.__deletionAdapterOfResourceBindingBean = new EntityDeletionOrUpdateAdapter<ResourceBindingBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `lzx_resource_binding` WHERE `bindingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceBindingBean value) {
        if (value.getBindingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBindingId());
        }
      }
    };
    this.__updateAdapterOfResourceBindingBean = new EntityDeletionOrUpdateAdapter<ResourceBindingBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint clash stop this statement and undo its changes,
        // instead of replacing another row.
        return "UPDATE OR ABORT `lzx_resource_binding` SET `bindingId` = ?,`resourceId` = ?,`classifyId` = ? WHERE `bindingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceBindingBean value) {
        if (value.getBindingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBindingId());
        }
        if (value.getResourceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getResourceId());
        }
        if (value.getClassifyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getClassifyId());
        }
        // Placeholder 4 is the WHERE key and reuses bindingId, so an update matches the row by the
        // bean's own bindingId and can change only resourceId and classifyId.
        if (value.getBindingId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBindingId());
        }
      }
    };
  }

  @Override
  public Long insert(final ResourceBindingBean entity) {
    // Room throws here if a suspending transaction is active, because this blocking path must not
    // run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted or replaced row.
      final Long _result = __insertionAdapterOfResourceBindingBean.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      // Marking success before returning lets endTransaction in finally commit. If
      // insertAndReturnId throws, the flag is never set and the transaction rolls back.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ResourceBindingBean> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway rolls back every row;
      // ids come back in list order.
      final List<Long> _result = __insertionAdapterOfResourceBindingBean.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer delete(final ResourceBindingBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is 0 when no row has this bindingId.
      final Integer _total = __deletionAdapterOfResourceBindingBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer update(final ResourceBindingBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows updated, which is 0 when the bindingId is not stored.
      final Integer _total = __updateAdapterOfResourceBindingBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Integer> queryByClassifyId(final Integer classifyId) {
    final String _sql = "SELECT resourceId FROM lzx_resource_binding WHERE classifyId=?";
    // acquire takes a pooled statement sized for one argument. The release in finally hands it
    // back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null classifyId binds NULL, and classifyId = NULL is never true in SQL, so the result is
    // then an empty list.
    if (classifyId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, classifyId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied, so it stays open against the database until it is closed in
    // finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount presizes the list to the number of matched rows.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL resourceId adds a null entry rather than the 0 that getInt would return.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no column of this entity needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
