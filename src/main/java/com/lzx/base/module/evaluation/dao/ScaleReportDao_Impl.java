/*
 * Stores and reads ScaleReportBean rows in the SQLite table `lzx_scale_report` through a Room
 * database. The constructor builds three statement adapters once: insert-or-replace, delete by
 * scaleResultId, and a full-row update keyed by scaleResultId. Each adapter turns a bean into
 * bound parameters. The write methods run their adapter inside a transaction on the shared __db.
 * The three read methods acquire a pooled RoomSQLiteQuery, run it on the same database, copy
 * cursor columns into new beans, and close the cursor and release the query in finally blocks.
 * Boolean fields are stored as 1 or 0, and null stays SQL NULL in both directions.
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

import com.lzx.base.module.evaluation.bean.ScaleReportBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({
        "unchecked",
        "deprecation"
})
public final class ScaleReportDao_Impl implements ScaleReportDao {
    // The database that every adapter, transaction and query in this class runs against. All
    // writes begin and end their transactions on it, so adapter statements and transactions share
    // one connection.
    private final RoomDatabase __db;

    // Reused for every insert call. Its bind method must fill placeholders 1 to 25 in exactly the
    // column order of the INSERT text. Any column added, removed or moved has to change both
    // places together.
    private final EntityInsertionAdapter<ScaleReportBean> __insertionAdapterOfScaleReportBean;

    // Used only by delete(). It binds just the scaleResultId of the bean, and its handle() result
    // is the number of rows the DELETE removed.
    private final EntityDeletionOrUpdateAdapter<ScaleReportBean> __deletionAdapterOfScaleReportBean;

    // Used only by update(). It binds all 25 columns and then the scaleResultId again as the WHERE
    // key, so its statement has 26 placeholders.
    private final EntityDeletionOrUpdateAdapter<ScaleReportBean> __updateAdapterOfScaleReportBean;

    // Builds the three adapters on the given database. The query methods need no setup here
    // because each of them acquires its own statement on every call.
    public ScaleReportDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfScaleReportBean = new EntityInsertionAdapter<ScaleReportBean>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes SQLite delete any existing row that would break a
                // uniqueness constraint before inserting. Inserting a bean whose key is already
                // stored therefore overwrites every column instead of throwing. The 25
                // placeholders follow the column list, so placeholder 1 is isWarn and placeholder
                // 25 is empImage.
                return "INSERT OR REPLACE INTO `lzx_scale_report` (`isWarn`,`isAbnormal`,`scaleResultId`,`resourceId`,`scaleId`,`scaleName`,`isView`,`answer`,`deptId`,`deptName`,`empId`,`empName`,`empType`,`empTypeDesc`,`mobile`,`sex`,`sexDesc`,`birth`,`age`,`schoolName`,`stayTime`,`warnLevel`,`createTime`,`question`,`empImage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScaleReportBean value) {
                // Maps the three-state Boolean to SQL: null binds NULL, true binds 1, false binds
                // 0. For example, getWarn() returning Boolean.FALSE gives _tmp = 0 and then
                // bindLong(1, 0). The same mapping is used at indexes 2 (isAbnormal) and 7
                // (isView).
                final Integer _tmp;
                if (value.getWarn() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getWarn() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp);
                }
                final Integer _tmp_1;
                if (value.getAbnormal() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getAbnormal() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp_1);
                }
                // Numeric fields are bound with bindLong after an explicit null check. Passing a
                // null Integer straight to bindLong would throw on unboxing, so the check is what
                // lets missing values be stored as NULL.
                if (value.getScaleResultId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getScaleResultId());
                }
                if (value.getResourceId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getResourceId());
                }
                // scaleId is bound as text with bindString, unlike the numeric scaleResultId and
                // resourceId before it. The two identifiers therefore cannot be used
                // interchangeably in queries.
                if (value.getScaleId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getScaleId());
                }
                if (value.getScaleName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getScaleName());
                }
                final Integer _tmp_2;
                // isView takes the same Boolean-to-1/0 conversion as isWarn and binds at
                // placeholder 7. The read side maps the isView column back through setView.
                if (value.getView() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getView() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_2);
                }
                if (value.getAnswer() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAnswer());
                }
                if (value.getDeptId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getDeptId());
                }
                if (value.getDeptName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getDeptName());
                }
                if (value.getEmpId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getEmpId());
                }
                if (value.getEmpName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getEmpName());
                }
                if (value.getEmpType() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getEmpType());
                }
                if (value.getEmpTypeDesc() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getEmpTypeDesc());
                }
                if (value.getMobile() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getMobile());
                }
                if (value.getSex() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getSex());
                }
                if (value.getSexDesc() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getSexDesc());
                }
                // birth is bound as a full long, and the queries read it back with getLong, so
                // values outside the int range come back unchanged.
                if (value.getBirth() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getBirth());
                }
                if (value.getAge() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getAge());
                }
                if (value.getSchoolName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getSchoolName());
                }
                // stayTime is bound with bindLong at placeholder 21. On the read side it is loaded
                // with getInt into an Integer.
                if (value.getStayTime() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getStayTime());
                }
                if (value.getWarnLevel() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getWarnLevel());
                }
                // createTime is the column that queryScaleReportList sorts by. A null here stores
                // NULL, and SQLite places NULL before every number in an ascending sort, so such
                // rows appear on the first pages.
                if (value.getCreateTime() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, value.getCreateTime());
                }
                if (value.getQuestion() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getQuestion());
                }
                // empImage is the last placeholder, 25, which matches the count of `?` marks in
                // the INSERT text above.
                if (value.getEmpImage() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getEmpImage());
                }
            }
        };
        // The delete statement keys only on scaleResultId. Every other field of the bean passed to
        // delete() is ignored.
        this.__deletionAdapterOfScaleReportBean = new EntityDeletionOrUpdateAdapter<ScaleReportBean>(__db) {
            @Override
            public String createQuery() {
                // If no stored row has the bound scaleResultId, the statement removes nothing and
                // handle() reports 0.
                return "DELETE FROM `lzx_scale_report` WHERE `scaleResultId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScaleReportBean value) {
                // A null scaleResultId binds NULL. In SQL `= NULL` is never true, so deleting a
                // bean without an id removes no rows and returns 0.
                if (value.getScaleResultId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getScaleResultId());
                }
            }
        };
        // The update statement rewrites every column of the row matched by scaleResultId, so
        // fields left null in the bean become NULL in the table rather than keeping their old
        // values.
        this.__updateAdapterOfScaleReportBean = new EntityDeletionOrUpdateAdapter<ScaleReportBean>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT stops the statement on a constraint violation and the error
                // propagates out of handle(). The surrounding transaction in update() is then
                // never marked successful and is rolled back.
                return "UPDATE OR ABORT `lzx_scale_report` SET `isWarn` = ?,`isAbnormal` = ?,`scaleResultId` = ?,`resourceId` = ?,`scaleId` = ?,`scaleName` = ?,`isView` = ?,`answer` = ?,`deptId` = ?,`deptName` = ?,`empId` = ?,`empName` = ?,`empType` = ?,`empTypeDesc` = ?,`mobile` = ?,`sex` = ?,`sexDesc` = ?,`birth` = ?,`age` = ?,`schoolName` = ?,`stayTime` = ?,`warnLevel` = ?,`createTime` = ?,`question` = ?,`empImage` = ? WHERE `scaleResultId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScaleReportBean value) {
                // Placeholders 1 to 25 are bound exactly as in the insertion adapter, so any
                // change to column order must be made in both bind methods and both SQL strings.
                final Integer _tmp;
                if (value.getWarn() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getWarn() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp);
                }
                final Integer _tmp_1;
                if (value.getAbnormal() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getAbnormal() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp_1);
                }
                if (value.getScaleResultId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getScaleResultId());
                }
                if (value.getResourceId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getResourceId());
                }
                if (value.getScaleId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getScaleId());
                }
                if (value.getScaleName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getScaleName());
                }
                final Integer _tmp_2;
                if (value.getView() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getView() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_2);
                }
                if (value.getAnswer() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAnswer());
                }
                if (value.getDeptId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getDeptId());
                }
                if (value.getDeptName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getDeptName());
                }
                if (value.getEmpId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getEmpId());
                }
                if (value.getEmpName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getEmpName());
                }
                if (value.getEmpType() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getEmpType());
                }
                if (value.getEmpTypeDesc() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getEmpTypeDesc());
                }
                if (value.getMobile() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getMobile());
                }
                if (value.getSex() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getSex());
                }
                if (value.getSexDesc() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getSexDesc());
                }
                if (value.getBirth() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.getBirth());
                }
                if (value.getAge() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getAge());
                }
                if (value.getSchoolName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getSchoolName());
                }
                if (value.getStayTime() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getStayTime());
                }
                if (value.getWarnLevel() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getWarnLevel());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, value.getCreateTime());
                }
                if (value.getQuestion() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getQuestion());
                }
                if (value.getEmpImage() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getEmpImage());
                }
                // Placeholder 26 is the WHERE key. It carries the same value as placeholder 3, so
                // the key column is rewritten to itself. A bean with a null scaleResultId matches
                // no row and update() returns 0.
                if (value.getScaleResultId() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, value.getScaleResultId());
                }
            }
        };
    }

    // Inserts one bean and returns the SQLite rowid that insertAndReturnId reports for the written
    // row. When INSERT OR REPLACE replaced an existing row, this is the rowid of the new row.
    @Override
    public Long insert(final ScaleReportBean entity) {
        // Fails fast when the call comes from inside a suspending, coroutine-based Room
        // transaction, because this blocking call could not join that transaction. Every DAO
        // method here starts with the same check.
        __db.assertNotSuspendingTransaction();
        // The order begin, write, setTransactionSuccessful, return, with endTransaction in
        // finally, is what gives rollback. If the adapter throws, the success mark is skipped and
        // endTransaction discards the write.
        __db.beginTransaction();
        try {
            final Long _result = __insertionAdapterOfScaleReportBean.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Inserts the whole list in one transaction, so either every bean is written or, if one insert
    // throws, none is kept. The returned ids follow the order of the input list, and an empty
    // input list yields an empty result.
    @Override
    public List<Long> insert(final List<ScaleReportBean> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfScaleReportBean.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Returns how many rows were removed. _total starts at 0 and adds the count from handle(). For
    // a bean whose scaleResultId is not stored, the result is 0, and the transaction still commits
    // because nothing failed.
    @Override
    public Integer delete(final ScaleReportBean entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __deletionAdapterOfScaleReportBean.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the number of rows the UPDATE changed. It is 0 when no row has the bean's
    // scaleResultId, since the statement never inserts a missing row.
    @Override
    public Integer update(final ScaleReportBean entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfScaleReportBean.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Reads one page ordered by createTime, oldest first. LIMIT is the page size and OFFSET the
    // number of rows to skip. For example, pageSize 20 and offset 40 return the 41st to 60th rows,
    // which is the third page. In SQLite a negative LIMIT means no limit, so pageSize -1 returns
    // every row from the offset on.
    @Override
    public List<ScaleReportBean> queryScaleReportList(final int pageSize, final int offset) {
        final String _sql = "SELECT * FROM lzx_scale_report ORDER BY createTime ASC LIMIT ? OFFSET ?";
        // Takes a pooled query sized for two arguments. It must be handed back with release() in
        // the finally block below, or the pooled statement is not returned for reuse.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Arguments bind by position: index 1 fills the LIMIT `?` and index 2 fills the OFFSET
        // `?`. Swapping them would turn the page size into the skip count.
        _statement.bindLong(_argIndex, pageSize);
        _argIndex = 2;
        _statement.bindLong(_argIndex, offset);
        __db.assertNotSuspendingTransaction();
        // Runs the bound query on __db with no cancellation signal. The cursor it returns must be
        // closed, which the finally block does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the row loop.
            // getColumnIndexOrThrow throws if a column is missing, so a table that lacks one of
            // these columns fails loudly instead of filling beans with wrong data.
            final int _cursorIndexOfIsWarn = CursorUtil.getColumnIndexOrThrow(_cursor, "isWarn");
            final int _cursorIndexOfIsAbnormal = CursorUtil.getColumnIndexOrThrow(_cursor, "isAbnormal");
            final int _cursorIndexOfScaleResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleResultId");
            final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
            final int _cursorIndexOfScaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleId");
            final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
            final int _cursorIndexOfView = CursorUtil.getColumnIndexOrThrow(_cursor, "isView");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
            final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
            final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
            final int _cursorIndexOfEmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "empName");
            final int _cursorIndexOfEmpType = CursorUtil.getColumnIndexOrThrow(_cursor, "empType");
            final int _cursorIndexOfEmpTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "empTypeDesc");
            final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfSexDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "sexDesc");
            final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "birth");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
            final int _cursorIndexOfStayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stayTime");
            final int _cursorIndexOfWarnLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "warnLevel");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfEmpImage = CursorUtil.getColumnIndexOrThrow(_cursor, "empImage");
            // Sizes the list from the cursor's row count so adding rows does not reallocate. A
            // page past the end of the table gives count 0 and an empty list, never null.
            final List<ScaleReportBean> _result = new ArrayList<ScaleReportBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ScaleReportBean _item;
                _item = new ScaleReportBean();
                final Integer _tmp;
                // Reads the stored integer and then turns it into a Boolean. NULL gives null, 0
                // gives false, and any other value gives true. For example, a stored 2 reads back
                // as true.
                if (_cursor.isNull(_cursorIndexOfIsWarn)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsWarn);
                }
                final Boolean _tmp_1;
                if (_tmp == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _tmp != 0;
                }
                _item.setWarn(_tmp_1);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsAbnormal)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsAbnormal);
                }
                final Boolean _tmp_3;
                if (_tmp_2 == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _tmp_2 != 0;
                }
                _item.setAbnormal(_tmp_3);
                final Integer _tmp_4;
                // scaleResultId is read with getInt into an Integer, the same type delete(),
                // update() and queryScaleReportByReportId use for the key.
                if (_cursor.isNull(_cursorIndexOfScaleResultId)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfScaleResultId);
                }
                _item.setScaleResultId(_tmp_4);
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfResourceId)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfResourceId);
                }
                _item.setResourceId(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfScaleId)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfScaleId);
                }
                _item.setScaleId(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfScaleName)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfScaleName);
                }
                _item.setScaleName(_tmp_7);
                final Integer _tmp_8;
                // The isView column fills the bean through setView, after the same
                // integer-to-Boolean conversion as isWarn and isAbnormal.
                if (_cursor.isNull(_cursorIndexOfView)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getInt(_cursorIndexOfView);
                }
                final Boolean _tmp_9;
                if (_tmp_8 == null) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _tmp_8 != 0;
                }
                _item.setView(_tmp_9);
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfAnswer)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfAnswer);
                }
                _item.setAnswer(_tmp_10);
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfDeptId)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getInt(_cursorIndexOfDeptId);
                }
                _item.setDeptId(_tmp_11);
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfDeptName)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfDeptName);
                }
                _item.setDeptName(_tmp_12);
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfEmpId)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getInt(_cursorIndexOfEmpId);
                }
                _item.setEmpId(_tmp_13);
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfEmpName)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfEmpName);
                }
                _item.setEmpName(_tmp_14);
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfEmpType)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfEmpType);
                }
                _item.setEmpType(_tmp_15);
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfEmpTypeDesc)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfEmpTypeDesc);
                }
                _item.setEmpTypeDesc(_tmp_16);
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfMobile)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfMobile);
                }
                _item.setMobile(_tmp_17);
                final Integer _tmp_18;
                if (_cursor.isNull(_cursorIndexOfSex)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getInt(_cursorIndexOfSex);
                }
                _item.setSex(_tmp_18);
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfSexDesc)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = _cursor.getString(_cursorIndexOfSexDesc);
                }
                _item.setSexDesc(_tmp_19);
                // birth is read with getLong, matching the bindLong used when it was written, so
                // large values keep their full width.
                final Long _tmp_20;
                if (_cursor.isNull(_cursorIndexOfBirth)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _cursor.getLong(_cursorIndexOfBirth);
                }
                _item.setBirth(_tmp_20);
                final Integer _tmp_21;
                if (_cursor.isNull(_cursorIndexOfAge)) {
                    _tmp_21 = null;
                } else {
                    _tmp_21 = _cursor.getInt(_cursorIndexOfAge);
                }
                _item.setAge(_tmp_21);
                final String _tmp_22;
                if (_cursor.isNull(_cursorIndexOfSchoolName)) {
                    _tmp_22 = null;
                } else {
                    _tmp_22 = _cursor.getString(_cursorIndexOfSchoolName);
                }
                _item.setSchoolName(_tmp_22);
                final Integer _tmp_23;
                if (_cursor.isNull(_cursorIndexOfStayTime)) {
                    _tmp_23 = null;
                } else {
                    _tmp_23 = _cursor.getInt(_cursorIndexOfStayTime);
                }
                _item.setStayTime(_tmp_23);
                final String _tmp_24;
                if (_cursor.isNull(_cursorIndexOfWarnLevel)) {
                    _tmp_24 = null;
                } else {
                    _tmp_24 = _cursor.getString(_cursorIndexOfWarnLevel);
                }
                _item.setWarnLevel(_tmp_24);
                // createTime is read back as Long. Its stored value is the same one the ORDER BY
                // above used to place this row on the page.
                final Long _tmp_25;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmp_25 = null;
                } else {
                    _tmp_25 = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                _item.setCreateTime(_tmp_25);
                final String _tmp_26;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmp_26 = null;
                } else {
                    _tmp_26 = _cursor.getString(_cursorIndexOfQuestion);
                }
                _item.setQuestion(_tmp_26);
                final String _tmp_27;
                if (_cursor.isNull(_cursorIndexOfEmpImage)) {
                    _tmp_27 = null;
                } else {
                    _tmp_27 = _cursor.getString(_cursorIndexOfEmpImage);
                }
                _item.setEmpImage(_tmp_27);
                // Each cursor row yields a new bean added in cursor order, so the list keeps the
                // ascending createTime order of the query.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled statement is released. Both run in finally,
            // so they also happen when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the total number of rows in the table. Callers can pair it with queryScaleReportList
    // to work out how many pages exist.
    @Override
    public int queryScaleReportCount() {
        final String _sql = "SELECT COUNT(*) FROM lzx_scale_report";
        // This query has no placeholders, so the pooled statement is acquired with zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // COUNT(*) yields exactly one row. The 0 fallback applies only if the cursor somehow
            // has no first row.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up the single report whose scaleResultId equals reportId. It returns null when no row
    // matches, including when reportId is null.
    @Override
    public ScaleReportBean queryScaleReportByReportId(final Integer reportId) {
        final String _sql = "SELECT * FROM lzx_scale_report WHERE scaleResultId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null reportId binds NULL. Because `scaleResultId=NULL` is never true in SQL, the
        // lookup finds nothing and the method returns null.
        if (reportId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, reportId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIsWarn = CursorUtil.getColumnIndexOrThrow(_cursor, "isWarn");
            final int _cursorIndexOfIsAbnormal = CursorUtil.getColumnIndexOrThrow(_cursor, "isAbnormal");
            final int _cursorIndexOfScaleResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleResultId");
            final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
            final int _cursorIndexOfScaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleId");
            final int _cursorIndexOfScaleName = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleName");
            final int _cursorIndexOfView = CursorUtil.getColumnIndexOrThrow(_cursor, "isView");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
            final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
            final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
            final int _cursorIndexOfEmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "empName");
            final int _cursorIndexOfEmpType = CursorUtil.getColumnIndexOrThrow(_cursor, "empType");
            final int _cursorIndexOfEmpTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "empTypeDesc");
            final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfSexDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "sexDesc");
            final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "birth");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolName");
            final int _cursorIndexOfStayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stayTime");
            final int _cursorIndexOfWarnLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "warnLevel");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfEmpImage = CursorUtil.getColumnIndexOrThrow(_cursor, "empImage");
            final ScaleReportBean _result;
            // Only the first row is turned into a bean. If more than one row shares the
            // scaleResultId, the others are ignored, and if no row exists the method returns null.
            if (_cursor.moveToFirst()) {
                _result = new ScaleReportBean();
                // The field-by-field copy below mirrors the row loop in queryScaleReportList,
                // including the integer-to-Boolean mapping for isWarn, isAbnormal and isView.
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsWarn)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsWarn);
                }
                final Boolean _tmp_1;
                if (_tmp == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _tmp != 0;
                }
                _result.setWarn(_tmp_1);
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsAbnormal)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsAbnormal);
                }
                final Boolean _tmp_3;
                if (_tmp_2 == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _tmp_2 != 0;
                }
                _result.setAbnormal(_tmp_3);
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfScaleResultId)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfScaleResultId);
                }
                _result.setScaleResultId(_tmp_4);
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfResourceId)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfResourceId);
                }
                _result.setResourceId(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfScaleId)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfScaleId);
                }
                _result.setScaleId(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfScaleName)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfScaleName);
                }
                _result.setScaleName(_tmp_7);
                final Integer _tmp_8;
                if (_cursor.isNull(_cursorIndexOfView)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getInt(_cursorIndexOfView);
                }
                final Boolean _tmp_9;
                if (_tmp_8 == null) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _tmp_8 != 0;
                }
                _result.setView(_tmp_9);
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfAnswer)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfAnswer);
                }
                _result.setAnswer(_tmp_10);
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfDeptId)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getInt(_cursorIndexOfDeptId);
                }
                _result.setDeptId(_tmp_11);
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfDeptName)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfDeptName);
                }
                _result.setDeptName(_tmp_12);
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfEmpId)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getInt(_cursorIndexOfEmpId);
                }
                _result.setEmpId(_tmp_13);
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfEmpName)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfEmpName);
                }
                _result.setEmpName(_tmp_14);
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfEmpType)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfEmpType);
                }
                _result.setEmpType(_tmp_15);
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfEmpTypeDesc)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfEmpTypeDesc);
                }
                _result.setEmpTypeDesc(_tmp_16);
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfMobile)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfMobile);
                }
                _result.setMobile(_tmp_17);
                final Integer _tmp_18;
                if (_cursor.isNull(_cursorIndexOfSex)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getInt(_cursorIndexOfSex);
                }
                _result.setSex(_tmp_18);
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfSexDesc)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = _cursor.getString(_cursorIndexOfSexDesc);
                }
                _result.setSexDesc(_tmp_19);
                final Long _tmp_20;
                if (_cursor.isNull(_cursorIndexOfBirth)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _cursor.getLong(_cursorIndexOfBirth);
                }
                _result.setBirth(_tmp_20);
                final Integer _tmp_21;
                if (_cursor.isNull(_cursorIndexOfAge)) {
                    _tmp_21 = null;
                } else {
                    _tmp_21 = _cursor.getInt(_cursorIndexOfAge);
                }
                _result.setAge(_tmp_21);
                final String _tmp_22;
                if (_cursor.isNull(_cursorIndexOfSchoolName)) {
                    _tmp_22 = null;
                } else {
                    _tmp_22 = _cursor.getString(_cursorIndexOfSchoolName);
                }
                _result.setSchoolName(_tmp_22);
                final Integer _tmp_23;
                if (_cursor.isNull(_cursorIndexOfStayTime)) {
                    _tmp_23 = null;
                } else {
                    _tmp_23 = _cursor.getInt(_cursorIndexOfStayTime);
                }
                _result.setStayTime(_tmp_23);
                final String _tmp_24;
                if (_cursor.isNull(_cursorIndexOfWarnLevel)) {
                    _tmp_24 = null;
                } else {
                    _tmp_24 = _cursor.getString(_cursorIndexOfWarnLevel);
                }
                _result.setWarnLevel(_tmp_24);
                final Long _tmp_25;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmp_25 = null;
                } else {
                    _tmp_25 = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                _result.setCreateTime(_tmp_25);
                final String _tmp_26;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmp_26 = null;
                } else {
                    _tmp_26 = _cursor.getString(_cursorIndexOfQuestion);
                }
                _result.setQuestion(_tmp_26);
                final String _tmp_27;
                if (_cursor.isNull(_cursorIndexOfEmpImage)) {
                    _tmp_27 = null;
                } else {
                    _tmp_27 = _cursor.getString(_cursorIndexOfEmpImage);
                }
                _result.setEmpImage(_tmp_27);
            } else {
                // Returns null rather than an empty bean when there is no match, so callers must
                // check for null before use.
                _result = null;
            }
            return _result;
        } finally {
            // The finally block closes the cursor and releases the pooled query whether the bean
            // was built, left null, or a column lookup threw.
            _cursor.close();
            _statement.release();
        }
    }

    // Reports that this DAO needs no type converter classes. Every column is a String, a boxed
    // number, or a Boolean converted inline to and from 1 or 0, so the list is empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
