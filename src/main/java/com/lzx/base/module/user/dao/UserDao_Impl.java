/*
 * Implements UserDao on a RoomDatabase, mapping EmployeesBean to ten columns of the users table.
 * Writes go through three statement adapters built once in the constructor, and each call runs in
 * its own transaction that commits only if the adapter finishes without throwing. Reads acquire a
 * pooled RoomSQLiteQuery, bind any account argument, walk the cursor by column name into new
 * beans, and close the cursor and release the statement in finally. Bean fields outside those ten
 * columns, such as the employee name or department, are neither written nor read here.
 */
package com.lzx.base.module.user.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lzx.base.module.user.bean.LoginUserInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * Database shared by all adapters and queries; each method asserts it is not inside a suspending
   * transaction before touching it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts with OR REPLACE, so a row that conflicts on a key is replaced instead of the insert
   * failing.
   */
  private final EntityInsertionAdapter<LoginUserInfoBean.EmployeesBean> __insertionAdapterOfEmployeesBean;

  /**
   * Deletes by id alone; the other fields of the passed bean are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<LoginUserInfoBean.EmployeesBean> __deletionAdapterOfEmployeesBean;

  /**
   * Rewrites all ten columns of the row whose id matches; OR ABORT makes a constraint conflict
   * fail the statement.
   */
  private final EntityDeletionOrUpdateAdapter<LoginUserInfoBean.EmployeesBean> __updateAdapterOfEmployeesBean;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The three adapters are built once here, tied to this database, and reused for every call.
    this.__insertionAdapterOfEmployeesBean = new EntityInsertionAdapter<LoginUserInfoBean.EmployeesBean>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so an id of 0 is never stored as 0 itself; any other
        // id, say 7, is written as 7.
        return "INSERT OR REPLACE INTO `users` (`birthday`,`empImage`,`sex`,`sexDesc`,`id`,`account`,`password`,`role`,`createTime`,`userName`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          LoginUserInfoBean.EmployeesBean value) {
        // Placeholders 1 to 10 follow the column order in the query above, so changing one side
        // without the other writes values into the wrong columns; a null boxed field binds SQL
        // NULL rather than 0.
        if (value.getBirthday() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBirthday());
        }
        if (value.getEmpImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmpImage());
        }
        if (value.getSex() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSex());
        }
        if (value.getSexDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSexDesc());
        }
        // id is bound without a null check; the nullif in the query handles the 0 case.
        stmt.bindLong(5, value.id);
        if (value.account == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.account);
        }
        if (value.password == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.password);
        }
        if (value.role == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.role);
        }
        if (value.createTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.createTime);
        }
        if (value.userName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.userName);
        }
      }
    };
    this.__deletionAdapterOfEmployeesBean = new EntityDeletionOrUpdateAdapter<LoginUserInfoBean.EmployeesBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `users` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          LoginUserInfoBean.EmployeesBean value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfEmployeesBean = new EntityDeletionOrUpdateAdapter<LoginUserInfoBean.EmployeesBean>(__db) {
      @Override
      public String createQuery() {
        // The id column is set to the bean's own id and also matched in WHERE, so the key itself
        // never changes; a bean whose id has no row updates nothing.
        return "UPDATE OR ABORT `users` SET `birthday` = ?,`empImage` = ?,`sex` = ?,`sexDesc` = ?,`id` = ?,`account` = ?,`password` = ?,`role` = ?,`createTime` = ?,`userName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          LoginUserInfoBean.EmployeesBean value) {
        if (value.getBirthday() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBirthday());
        }
        if (value.getEmpImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmpImage());
        }
        if (value.getSex() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSex());
        }
        if (value.getSexDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSexDesc());
        }
        stmt.bindLong(5, value.id);
        if (value.account == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.account);
        }
        if (value.password == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.password);
        }
        if (value.role == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.role);
        }
        if (value.createTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.createTime);
        }
        if (value.userName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.userName);
        }
        // Slot 11 is the WHERE id, bound to the same value as slot 5.
        stmt.bindLong(11, value.id);
      }
    };
  }

  @Override
  public Long insert(final LoginUserInfoBean.EmployeesBean entity) {
    // The commit happens only through setTransactionSuccessful; if the adapter throws,
    // endTransaction in finally rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      final Long _result = __insertionAdapterOfEmployeesBean.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<LoginUserInfoBean.EmployeesBean> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction, so one failing row rolls back the whole list.
      final List<Long> _result = __insertionAdapterOfEmployeesBean.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer delete(final LoginUserInfoBean.EmployeesBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, 0 when no row has this id.
      final int _total = __deletionAdapterOfEmployeesBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer update(final LoginUserInfoBean.EmployeesBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the count of rows changed, 0 when no row has this id.
      final int _total = __updateAdapterOfEmployeesBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LoginUserInfoBean.EmployeesBean> getAllUser() {
    // role != 0 leaves out rows with role 0 and also rows with a NULL role, since a comparison
    // with NULL is never true; roles 0, 1, NULL and 2 return only the rows with 1 and 2.
    final String _sql = "SELECT * FROM users WHERE role != 0 ORDER BY id ASC";
    // The query takes no arguments, so there are zero bind slots; the pooled statement goes back
    // through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop; a missing column throws here.
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfEmpImage = CursorUtil.getColumnIndexOrThrow(_cursor, "empImage");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfSexDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "sexDesc");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      // Sized to the row count up front; an empty table yields an empty list, not null.
      final List<LoginUserInfoBean.EmployeesBean> _result = new ArrayList<LoginUserInfoBean.EmployeesBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoginUserInfoBean.EmployeesBean _item;
        _item = new LoginUserInfoBean.EmployeesBean();
        final Long _tmpBirthday;
        // Each nullable column is checked with isNull so a SQL NULL stays null in the boxed field
        // instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        }
        _item.setBirthday(_tmpBirthday);
        final String _tmpEmpImage;
        if (_cursor.isNull(_cursorIndexOfEmpImage)) {
          _tmpEmpImage = null;
        } else {
          _tmpEmpImage = _cursor.getString(_cursorIndexOfEmpImage);
        }
        _item.setEmpImage(_tmpEmpImage);
        final Integer _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        }
        _item.setSex(_tmpSex);
        final String _tmpSexDesc;
        if (_cursor.isNull(_cursorIndexOfSexDesc)) {
          _tmpSexDesc = null;
        } else {
          _tmpSexDesc = _cursor.getString(_cursorIndexOfSexDesc);
        }
        _item.setSexDesc(_tmpSexDesc);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _item.account = null;
        } else {
          _item.account = _cursor.getString(_cursorIndexOfAccount);
        }
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _item.password = null;
        } else {
          _item.password = _cursor.getString(_cursorIndexOfPassword);
        }
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _item.role = null;
        } else {
          _item.role = _cursor.getInt(_cursorIndexOfRole);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.createTime = null;
        } else {
          _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _item.userName = null;
        } else {
          _item.userName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LoginUserInfoBean.EmployeesBean getUser(final String account) {
    final String _sql = "SELECT * FROM users WHERE account = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null account binds SQL NULL, and account = NULL matches no row, so the lookup then returns
    // null.
    int _argIndex = 1;
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfEmpImage = CursorUtil.getColumnIndexOrThrow(_cursor, "empImage");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfSexDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "sexDesc");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final LoginUserInfoBean.EmployeesBean _result;
      // Only the first matching row is read; if several rows share an account, the query has no
      // ORDER BY, so which one comes back is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new LoginUserInfoBean.EmployeesBean();
        final Long _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        }
        _result.setBirthday(_tmpBirthday);
        final String _tmpEmpImage;
        if (_cursor.isNull(_cursorIndexOfEmpImage)) {
          _tmpEmpImage = null;
        } else {
          _tmpEmpImage = _cursor.getString(_cursorIndexOfEmpImage);
        }
        _result.setEmpImage(_tmpEmpImage);
        final Integer _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        }
        _result.setSex(_tmpSex);
        final String _tmpSexDesc;
        if (_cursor.isNull(_cursorIndexOfSexDesc)) {
          _tmpSexDesc = null;
        } else {
          _tmpSexDesc = _cursor.getString(_cursorIndexOfSexDesc);
        }
        _result.setSexDesc(_tmpSexDesc);
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _result.account = null;
        } else {
          _result.account = _cursor.getString(_cursorIndexOfAccount);
        }
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _result.password = null;
        } else {
          _result.password = _cursor.getString(_cursorIndexOfPassword);
        }
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _result.role = null;
        } else {
          _result.role = _cursor.getInt(_cursorIndexOfRole);
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _result.createTime = null;
        } else {
          _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _result.userName = null;
        } else {
          _result.userName = _cursor.getString(_cursorIndexOfUserName);
        }
      } else {
        // No matching row gives null rather than an empty bean.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Boolean isExistByAccount(final String account) {
    // EXISTS yields one row with 0 or 1 in column 0, which becomes false or true below; a null
    // account yields false.
    final String _sql = "SELECT EXISTS(SELECT * FROM users WHERE account = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (account == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // The null branches keep the Boolean result nullable, though EXISTS always returns a row
        // holding 0 or 1.
        if (_tmp == null) {
          _result = null;
        } else {
          // Any nonzero value reads as true and 0 reads as false.
          _result = _tmp != 0;
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

    /**
     * Empty list: every column maps to a plain type, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
