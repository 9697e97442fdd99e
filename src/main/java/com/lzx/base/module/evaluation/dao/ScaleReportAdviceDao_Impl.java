/*
 * Stores and reads rows of the lzx_scale_report_advice table through a RoomDatabase, mapping each
 * ScaleReportAdviceBean to nine columns. The constructor builds three statement adapters
 * (insert-or-replace, delete by adviceId, update by adviceId), and the write methods run them.
 * Each write runs in its own transaction, which commits only if the adapter call returns without
 * throwing. The read method binds one id, walks the cursor and copies every column into a new
 * bean, keeping SQL NULL as Java null. The database reference and the adapters are set once in the
 * constructor and shared by all later calls.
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

import com.lzx.base.module.evaluation.bean.ScaleReportAdviceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScaleReportAdviceDao_Impl implements ScaleReportAdviceDao {
  // Every method opens its transactions and runs its queries on this instance, and the three
  // adapters are bound to the same one.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScaleReportAdviceBean> __insertionAdapterOfScaleReportAdviceBean;

  // Only the bean's adviceId is used by this adapter; all other fields are ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<ScaleReportAdviceBean> __deletionAdapterOfScaleReportAdviceBean;

  // Rewrites all nine columns of the row whose adviceId matches the bean's.
  private final EntityDeletionOrUpdateAdapter<ScaleReportAdviceBean> __updateAdapterOfScaleReportAdviceBean;

  public ScaleReportAdviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScaleReportAdviceBean = new EntityInsertionAdapter<ScaleReportAdviceBean>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a uniqueness conflict removes the existing row and writes this one, so
        // insert also acts as an upsert instead of failing.
        return "INSERT OR REPLACE INTO `lzx_scale_report_advice` (`adviceId`,`resultId`,`factor`,`factorScore`,`formattedFactorScore`,`mark`,`description`,`advice`,`logo`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScaleReportAdviceBean value) {
        // Placeholders are 1-based and follow the column list order. Each nullable getter is
        // checked so that SQL NULL is bound, because unboxing a null wrapper would throw a
        // NullPointerException.
        if (value.getAdviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAdviceId());
        }
        if (value.getResultId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getResultId());
        }
        if (value.getFactor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFactor());
        }
        if (value.getFactorScore() == null) {
          stmt.bindNull(4);
        } else {
          // factorScore is bound as a double, while formattedFactorScore below is bound as an
          // integer.
          stmt.bindDouble(4, value.getFactorScore());
        }
        if (value.getFormattedFactorScore() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFormattedFactorScore());
        }
        if (value.getMark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMark());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getAdvice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdvice());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLogo());
        }
      }
    };
    this.__deletionAdapterOfScaleReportAdviceBean = new EntityDeletionOrUpdateAdapter<ScaleReportAdviceBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `lzx_scale_report_advice` WHERE `adviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScaleReportAdviceBean value) {
        // A null adviceId binds NULL, and "adviceId = NULL" is never true in SQL, so such a bean
        // deletes nothing and handle reports 0.
        if (value.getAdviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAdviceId());
        }
      }
    };
    this.__updateAdapterOfScaleReportAdviceBean = new EntityDeletionOrUpdateAdapter<ScaleReportAdviceBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception. The tenth
        // placeholder repeats adviceId for the WHERE clause, so the same value both sets and
        // selects the key.
        return "UPDATE OR ABORT `lzx_scale_report_advice` SET `adviceId` = ?,`resultId` = ?,`factor` = ?,`factorScore` = ?,`formattedFactorScore` = ?,`mark` = ?,`description` = ?,`advice` = ?,`logo` = ? WHERE `adviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScaleReportAdviceBean value) {
        if (value.getAdviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAdviceId());
        }
        if (value.getResultId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getResultId());
        }
        if (value.getFactor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFactor());
        }
        if (value.getFactorScore() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getFactorScore());
        }
        if (value.getFormattedFactorScore() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFormattedFactorScore());
        }
        if (value.getMark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMark());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getAdvice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdvice());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLogo());
        }
        // Both the SET and WHERE key come from the same getter, so an update can never move a row
        // to a different adviceId.
        if (value.getAdviceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAdviceId());
        }
      }
    };
  }

  @Override
  public Long insert(final ScaleReportAdviceBean entity) {
    // Rejects a call made from inside a suspending transaction before opening a blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. If anything throws before setTransactionSuccessful, endTransaction
      // in the finally block rolls the insert back.
      long _result = __insertionAdapterOfScaleReportAdviceBean.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ScaleReportAdviceBean> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure on any element rolls back every
      // row. The returned ids follow the list's order.
      List<Long> _result = __insertionAdapterOfScaleReportAdviceBean.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer delete(final ScaleReportAdviceBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows removed, so a caller can tell a missing row (0) from a
      // real deletion.
      _total +=__deletionAdapterOfScaleReportAdviceBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer update(final ScaleReportAdviceBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The count of rows changed; 0 means no row had this adviceId.
      _total +=__updateAdapterOfScaleReportAdviceBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ScaleReportAdviceBean> queryScaleReportAdviceByReportId(final Integer reportId) {
    // The argument is matched against the resultId column. A null argument binds NULL, which
    // matches no row, so the result is an empty list.
    final String _sql = "SELECT * FROM lzx_scale_report_advice WHERE resultId=?";
    // A pooled statement with one argument slot; it is released in the finally block so it goes
    // back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reportId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, reportId);
    }
    __db.assertNotSuspendingTransaction();
    // The null last argument means the query runs with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so SELECT * works whatever the
      // table's column order is. A missing column throws here instead of reading the wrong data.
      final int _cursorIndexOfAdviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "adviceId");
      final int _cursorIndexOfResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "resultId");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfFactorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "factorScore");
      final int _cursorIndexOfFormattedFactorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedFactorScore");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAdvice = CursorUtil.getColumnIndexOrThrow(_cursor, "advice");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      // Sized to the row count up front; zero rows yields an empty list, never null.
      final List<ScaleReportAdviceBean> _result = new ArrayList<ScaleReportAdviceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScaleReportAdviceBean _item = new ScaleReportAdviceBean();
        final Integer _tmpAdviceId;
        // Cursor getters return 0 or similar for NULL, so every column is checked with isNull
        // first to keep the bean field null rather than a false value.
        if (_cursor.isNull(_cursorIndexOfAdviceId)) {
          _tmpAdviceId = null;
        } else {
          _tmpAdviceId = _cursor.getInt(_cursorIndexOfAdviceId);
        }
        _item.setAdviceId(_tmpAdviceId);
        final Integer _tmpResultId;
        if (_cursor.isNull(_cursorIndexOfResultId)) {
          _tmpResultId = null;
        } else {
          _tmpResultId = _cursor.getInt(_cursorIndexOfResultId);
        }
        _item.setResultId(_tmpResultId);
        final String _tmpFactor;
        if (_cursor.isNull(_cursorIndexOfFactor)) {
          _tmpFactor = null;
        } else {
          _tmpFactor = _cursor.getString(_cursorIndexOfFactor);
        }
        _item.setFactor(_tmpFactor);
        final Double _tmpFactorScore;
        if (_cursor.isNull(_cursorIndexOfFactorScore)) {
          _tmpFactorScore = null;
        } else {
          _tmpFactorScore = _cursor.getDouble(_cursorIndexOfFactorScore);
        }
        _item.setFactorScore(_tmpFactorScore);
        final Integer _tmpFormattedFactorScore;
        if (_cursor.isNull(_cursorIndexOfFormattedFactorScore)) {
          _tmpFormattedFactorScore = null;
        } else {
          _tmpFormattedFactorScore = _cursor.getInt(_cursorIndexOfFormattedFactorScore);
        }
        _item.setFormattedFactorScore(_tmpFormattedFactorScore);
        final String _tmpMark;
        if (_cursor.isNull(_cursorIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _cursor.getString(_cursorIndexOfMark);
        }
        _item.setMark(_tmpMark);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpAdvice;
        if (_cursor.isNull(_cursorIndexOfAdvice)) {
          _tmpAdvice = null;
        } else {
          _tmpAdvice = _cursor.getString(_cursorIndexOfAdvice);
        }
        _item.setAdvice(_tmpAdvice);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _item.setLogo(_tmpLogo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, including a throw from a setter in the loop, so the cursor is always
      // closed and the pooled statement returned.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to an Integer, Double or String that SQLite binds directly, so
  // no converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
