/*
 * Stores and reads `ResourceBean` rows in the `lzx_resource` table through a Room `RoomDatabase`.
 * The constructor builds three statement adapters over the one shared database handle:
 * insert-or-replace, delete by `resourceId` and update by `resourceId`. Each write method runs its
 * adapter inside a transaction that commits only if the call returns normally. The two queries
 * bind their arguments into a pooled `RoomSQLiteQuery`, walk the cursor and copy all 21 columns
 * into fresh beans, turning SQL NULL into null fields. The Boolean and list fields are converted
 * on the way in and converted back on the way out, so the write and read paths must change
 * together.
 */
package com.lzx.base.utils.resources.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lzx.base.database.converters.IntegerConverters;
import com.lzx.base.database.converters.StringConverters;
import com.lzx.base.utils.resources.bean.ResourceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each public method is a self-contained call on the shared database. Between calls it keeps no
 * state beyond the adapters built once in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResourceDao_Impl implements ResourceDao {
  // The one database handle used by every adapter and query here, and the one on which every
  // transaction is opened and ended.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert. It holds the insert SQL and the
  // rule that maps a bean's getters to the 21 statement slots.
  private final EntityInsertionAdapter<ResourceBean> __insertionAdapterOfResourceBean;

  // Reused for every delete. It binds only the bean's `resourceId`, so the other fields of the
  // passed bean play no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<ResourceBean> __deletionAdapterOfResourceBean;

  // Reused for every update. Its statement has 22 slots: the 21 column values plus the
  // `resourceId` again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ResourceBean> __updateAdapterOfResourceBean;

  // All three adapters must exist before any write method runs, which is why they are built here
  // rather than on first use. Each one holds the same database passed in.
  public ResourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResourceBean = new EntityInsertionAdapter<ResourceBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting existing row be replaced by the new values instead of
        // failing the insert. The column order in this list fixes the slot numbers that `bind`
        // below must use, from 1 for `resourceId` to 21 for `meditationTechniques`.
        return "INSERT OR REPLACE INTO `lzx_resource` (`resourceId`,`title`,`content`,`deptName`,`questionsTotal`,`remark`,`resourceType`,`resourceTypeDesc`,`resourceVersionDesc`,`coverFileId`,`fileId`,`isPutaway`,`deptId`,`sort`,`createTime`,`updateTime`,`classifyName`,`configFile`,`scaleId`,`classifyIds`,`meditationTechniques`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceBean value) {
        if (value.getResourceId() == null) {
          stmt.bindNull(1);
        } else {
          // The boxed id is unboxed and widened to long for binding. The column stores the full
          // integer value.
          stmt.bindLong(1, value.getResourceId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeptName());
        }
        if (value.getQuestionsTotal() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getQuestionsTotal());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemark());
        }
        if (value.getResourceType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResourceType());
        }
        if (value.getResourceTypeDesc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getResourceTypeDesc());
        }
        if (value.getResourceVersionDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getResourceVersionDesc());
        }
        if (value.getCoverFileId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCoverFileId());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFileId());
        }
        // The nullable Boolean is stored as three states: null becomes NULL, true becomes 1 and
        // false becomes 0. The readers below map these back, with any nonzero value read as true.
        final Integer _tmp;
        if (value.getPutaway() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPutaway() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDeptId());
        }
        if (value.getSort() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getSort());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getUpdateTime());
        }
        if (value.getClassifyName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getClassifyName());
        }
        if (value.getConfigFile() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getConfigFile());
        }
        if (value.getScaleId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getScaleId());
        }
        final String _tmp_1;
        // The id list is flattened to one string column by `IntegerConverters`. A null result from
        // the converter is stored as NULL rather than as text.
        _tmp_1 = IntegerConverters.fromIntegerList(value.getClassifyIds());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        final String _tmp_2;
        // The string list is flattened the same way by `StringConverters`. The readers use the
        // matching `toStringList` to rebuild it, so the two conversions must stay inverse.
        _tmp_2 = StringConverters.fromStringList(value.getMeditationTechniques());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfResourceBean = new EntityDeletionOrUpdateAdapter<ResourceBean>(__db) {
      @Override
      public String createQuery() {
        // The row is chosen only by `resourceId`. When the bean's id is null, the bound NULL makes
        // `resourceId = NULL` never true in SQL, so no row is deleted and the count is 0.
        return "DELETE FROM `lzx_resource` WHERE `resourceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceBean value) {
        if (value.getResourceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getResourceId());
        }
      }
    };
    this.__updateAdapterOfResourceBean = new EntityDeletionOrUpdateAdapter<ResourceBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement with an exception. The calling
        // `update` then leaves its transaction unmarked, so nothing from that call is committed.
        return "UPDATE OR ABORT `lzx_resource` SET `resourceId` = ?,`title` = ?,`content` = ?,`deptName` = ?,`questionsTotal` = ?,`remark` = ?,`resourceType` = ?,`resourceTypeDesc` = ?,`resourceVersionDesc` = ?,`coverFileId` = ?,`fileId` = ?,`isPutaway` = ?,`deptId` = ?,`sort` = ?,`createTime` = ?,`updateTime` = ?,`classifyName` = ?,`configFile` = ?,`scaleId` = ?,`classifyIds` = ?,`meditationTechniques` = ? WHERE `resourceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceBean value) {
        // Slots 1 to 21 repeat the insert binding field for field and in the same order. A change
        // to either binding must be mirrored in the other.
        if (value.getResourceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getResourceId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeptName());
        }
        if (value.getQuestionsTotal() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getQuestionsTotal());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemark());
        }
        if (value.getResourceType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResourceType());
        }
        if (value.getResourceTypeDesc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getResourceTypeDesc());
        }
        if (value.getResourceVersionDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getResourceVersionDesc());
        }
        if (value.getCoverFileId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCoverFileId());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFileId());
        }
        final Integer _tmp;
        if (value.getPutaway() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPutaway() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDeptId());
        }
        if (value.getSort() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getSort());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getUpdateTime());
        }
        if (value.getClassifyName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getClassifyName());
        }
        if (value.getConfigFile() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getConfigFile());
        }
        if (value.getScaleId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getScaleId());
        }
        final String _tmp_1;
        _tmp_1 = IntegerConverters.fromIntegerList(value.getClassifyIds());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = StringConverters.fromStringList(value.getMeditationTechniques());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        // Slot 22 fills the WHERE clause from the same getter as slot 1. The row updated is the
        // one whose id equals the bean's current id, and a null id matches no row.
        if (value.getResourceId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getResourceId());
        }
      }
    };
  }

  @Override
  public Long insert(final ResourceBean entity) {
    // Refuses to run while a suspending transaction is active on this database. This keeps the
    // blocking call from mixing with one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfResourceBean.insertAndReturnId(entity);
      // Marked successful only after the insert returns. If the adapter throws, this line is
      // skipped and `endTransaction` rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, so the transaction opened above is always closed. The
      // commit happens here when it was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<ResourceBean> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfResourceBean.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer delete(final ResourceBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // `handle` binds the bean, runs the statement and gives back the affected row count. That
      // count is added to a running total that starts at 0.
      _total += __deletionAdapterOfResourceBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer update(final ResourceBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // As with delete, the count comes from `handle`. An abort from OR ABORT throws past this
      // line, so the transaction is not marked successful.
      _total += __updateAdapterOfResourceBean.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Reads one page of up to pageSize rows whose resourceId is in the given list. Pages count from 1.
  @Override
  public List<ResourceBean> queryResourcesByClassifyIds(final List<Integer> classifyIds,
      final Integer pageSize, final Integer pageNumb) {
    // The SQL is assembled at run time because the number of IN placeholders depends on the list
    // size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM lzx_resource ");
    _stringBuilder.append(" WHERE resourceId IN (");
    // The list's size is read here, so `classifyIds` must not be null, or this line throws a
    // `NullPointerException`.
    final int _inputSize = classifyIds.size();
    // One placeholder is written per element, comma separated. Three ids give `?,?,?`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The offset is (page - 1) * pageSize, so with 20 a page, page 1 starts at row 0 and page 3
    // starts at row 40.
    _stringBuilder.append(") LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OFFSET (");
    _stringBuilder.append("?");
    _stringBuilder.append(" -1) * ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The argument count is one per list element plus the page size twice and the page number, so
    // three ids give 6.
    final int _argCount = 0 + _inputSize + 3;
    // The statement comes from a shared pool and is sized to the argument count. It must be
    // released after use, which the finally block at the end does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The ids take slots 1 to n in list order. A null element is bound as NULL, and a NULL in an
    // IN list never equals a row's id, so it matches nothing.
    for (Integer _item : classifyIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The page size, page number and page size again take the slots after the last id, for
    // example indexes 4, 5 and 6 when three ids were bound.
    _argIndex = 1 + _inputSize;
    if (pageSize == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pageSize);
    }
    _argIndex = 2 + _inputSize;
    if (pageNumb == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pageNumb);
    }
    _argIndex = 3 + _inputSize;
    if (pageSize == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, pageSize);
    }
    // The same guard as the write methods: this blocking read must not run inside an active
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The query is run with no cancellation signal, so it runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop and then reused for every row.
      // A column missing from the result makes this throw at once instead of reading the wrong
      // field.
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
      final int _cursorIndexOfQuestionsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsTotal");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
      final int _cursorIndexOfResourceTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTypeDesc");
      final int _cursorIndexOfResourceVersionDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceVersionDesc");
      final int _cursorIndexOfCoverFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverFileId");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfPutaway = CursorUtil.getColumnIndexOrThrow(_cursor, "isPutaway");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfClassifyName = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyName");
      final int _cursorIndexOfConfigFile = CursorUtil.getColumnIndexOrThrow(_cursor, "configFile");
      final int _cursorIndexOfScaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleId");
      final int _cursorIndexOfClassifyIds = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyIds");
      final int _cursorIndexOfMeditationTechniques = CursorUtil.getColumnIndexOrThrow(_cursor, "meditationTechniques");
      // The list is pre-sized to the cursor's row count. An empty result therefore returns an
      // empty list, never null.
      final List<ResourceBean> _result = new ArrayList<ResourceBean>(_cursor.getCount());
      // The cursor starts before the first row, so the first `moveToNext` lands on row one. The
      // loop stops after the last row of the page.
      while(_cursor.moveToNext()) {
        final ResourceBean _item_1;
        // A new bean is made for each row, so the returned beans share no state with one another.
        _item_1 = new ResourceBean();
        final Integer _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          // Integer columns are read with `getInt`, which matches the boxed Integer fields of the
          // bean. A NULL column is checked first so it stays null rather than becoming 0.
          _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
        }
        _item_1.setResourceId(_tmpResourceId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item_1.setTitle(_tmpTitle);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item_1.setContent(_tmpContent);
        final String _tmpDeptName;
        if (_cursor.isNull(_cursorIndexOfDeptName)) {
          _tmpDeptName = null;
        } else {
          _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        }
        _item_1.setDeptName(_tmpDeptName);
        final Integer _tmpQuestionsTotal;
        if (_cursor.isNull(_cursorIndexOfQuestionsTotal)) {
          _tmpQuestionsTotal = null;
        } else {
          _tmpQuestionsTotal = _cursor.getInt(_cursorIndexOfQuestionsTotal);
        }
        _item_1.setQuestionsTotal(_tmpQuestionsTotal);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item_1.setRemark(_tmpRemark);
        final String _tmpResourceType;
        if (_cursor.isNull(_cursorIndexOfResourceType)) {
          _tmpResourceType = null;
        } else {
          _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
        }
        _item_1.setResourceType(_tmpResourceType);
        final String _tmpResourceTypeDesc;
        if (_cursor.isNull(_cursorIndexOfResourceTypeDesc)) {
          _tmpResourceTypeDesc = null;
        } else {
          _tmpResourceTypeDesc = _cursor.getString(_cursorIndexOfResourceTypeDesc);
        }
        _item_1.setResourceTypeDesc(_tmpResourceTypeDesc);
        final String _tmpResourceVersionDesc;
        if (_cursor.isNull(_cursorIndexOfResourceVersionDesc)) {
          _tmpResourceVersionDesc = null;
        } else {
          _tmpResourceVersionDesc = _cursor.getString(_cursorIndexOfResourceVersionDesc);
        }
        _item_1.setResourceVersionDesc(_tmpResourceVersionDesc);
        final Integer _tmpCoverFileId;
        if (_cursor.isNull(_cursorIndexOfCoverFileId)) {
          _tmpCoverFileId = null;
        } else {
          _tmpCoverFileId = _cursor.getInt(_cursorIndexOfCoverFileId);
        }
        _item_1.setCoverFileId(_tmpCoverFileId);
        final Integer _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
        }
        _item_1.setFileId(_tmpFileId);
        final Boolean _tmpPutaway;
        final Integer _tmp;
        // The stored 1 or 0 is read back as an int. NULL is kept apart so the field can be null
        // again.
        if (_cursor.isNull(_cursorIndexOfPutaway)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPutaway);
        }
        if (_tmp == null) {
          _tmpPutaway = null;
        } else {
          // Any nonzero value counts as true. A stored 1 or 2 gives true, and 0 gives false.
          _tmpPutaway = _tmp != 0;
        }
        _item_1.setPutaway(_tmpPutaway);
        final Integer _tmpDeptId;
        if (_cursor.isNull(_cursorIndexOfDeptId)) {
          _tmpDeptId = null;
        } else {
          _tmpDeptId = _cursor.getInt(_cursorIndexOfDeptId);
        }
        _item_1.setDeptId(_tmpDeptId);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _item_1.setSort(_tmpSort);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          // The time columns are read with `getLong`, matching the long values bound on insert.
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item_1.setCreateTime(_tmpCreateTime);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item_1.setUpdateTime(_tmpUpdateTime);
        final String _tmpClassifyName;
        if (_cursor.isNull(_cursorIndexOfClassifyName)) {
          _tmpClassifyName = null;
        } else {
          _tmpClassifyName = _cursor.getString(_cursorIndexOfClassifyName);
        }
        _item_1.setClassifyName(_tmpClassifyName);
        final String _tmpConfigFile;
        if (_cursor.isNull(_cursorIndexOfConfigFile)) {
          _tmpConfigFile = null;
        } else {
          _tmpConfigFile = _cursor.getString(_cursorIndexOfConfigFile);
        }
        _item_1.setConfigFile(_tmpConfigFile);
        final String _tmpScaleId;
        if (_cursor.isNull(_cursorIndexOfScaleId)) {
          _tmpScaleId = null;
        } else {
          _tmpScaleId = _cursor.getString(_cursorIndexOfScaleId);
        }
        _item_1.setScaleId(_tmpScaleId);
        final List<Integer> _tmpClassifyIds;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfClassifyIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfClassifyIds);
        }
        // The converter gets the raw string, or null when the column is NULL. What it returns for
        // null is left to the converter and is passed to the bean unchanged.
        _tmpClassifyIds = IntegerConverters.toStringList(_tmp_1);
        _item_1.setClassifyIds(_tmpClassifyIds);
        final List<String> _tmpMeditationTechniques;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMeditationTechniques)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMeditationTechniques);
        }
        // This rebuilds the list written by `StringConverters.fromStringList` during insert and
        // update.
        _tmpMeditationTechniques = StringConverters.toStringList(_tmp_2);
        _item_1.setMeditationTechniques(_tmpMeditationTechniques);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both run even when
      // mapping throws, so neither leaks on failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ResourceBean queryResourceByResourceId(final Integer resourceId) {
    // This is a plain equality match on `resourceId` with exactly one argument.
    final String _sql = "SELECT * FROM lzx_resource WHERE resourceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which `resourceId=NULL` never matches, so the method then returns
    // null.
    if (resourceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, resourceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
      final int _cursorIndexOfQuestionsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsTotal");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
      final int _cursorIndexOfResourceTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTypeDesc");
      final int _cursorIndexOfResourceVersionDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceVersionDesc");
      final int _cursorIndexOfCoverFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "coverFileId");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfPutaway = CursorUtil.getColumnIndexOrThrow(_cursor, "isPutaway");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfClassifyName = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyName");
      final int _cursorIndexOfConfigFile = CursorUtil.getColumnIndexOrThrow(_cursor, "configFile");
      final int _cursorIndexOfScaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleId");
      final int _cursorIndexOfClassifyIds = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyIds");
      final int _cursorIndexOfMeditationTechniques = CursorUtil.getColumnIndexOrThrow(_cursor, "meditationTechniques");
      final ResourceBean _result;
      // Only the first row is read. With no match, the result is null rather than an empty bean.
      if(_cursor.moveToFirst()) {
        _result = new ResourceBean();
        final Integer _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
        }
        _result.setResourceId(_tmpResourceId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final String _tmpDeptName;
        if (_cursor.isNull(_cursorIndexOfDeptName)) {
          _tmpDeptName = null;
        } else {
          _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        }
        _result.setDeptName(_tmpDeptName);
        final Integer _tmpQuestionsTotal;
        if (_cursor.isNull(_cursorIndexOfQuestionsTotal)) {
          _tmpQuestionsTotal = null;
        } else {
          _tmpQuestionsTotal = _cursor.getInt(_cursorIndexOfQuestionsTotal);
        }
        _result.setQuestionsTotal(_tmpQuestionsTotal);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _result.setRemark(_tmpRemark);
        final String _tmpResourceType;
        if (_cursor.isNull(_cursorIndexOfResourceType)) {
          _tmpResourceType = null;
        } else {
          _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
        }
        _result.setResourceType(_tmpResourceType);
        final String _tmpResourceTypeDesc;
        if (_cursor.isNull(_cursorIndexOfResourceTypeDesc)) {
          _tmpResourceTypeDesc = null;
        } else {
          _tmpResourceTypeDesc = _cursor.getString(_cursorIndexOfResourceTypeDesc);
        }
        _result.setResourceTypeDesc(_tmpResourceTypeDesc);
        final String _tmpResourceVersionDesc;
        if (_cursor.isNull(_cursorIndexOfResourceVersionDesc)) {
          _tmpResourceVersionDesc = null;
        } else {
          _tmpResourceVersionDesc = _cursor.getString(_cursorIndexOfResourceVersionDesc);
        }
        _result.setResourceVersionDesc(_tmpResourceVersionDesc);
        final Integer _tmpCoverFileId;
        if (_cursor.isNull(_cursorIndexOfCoverFileId)) {
          _tmpCoverFileId = null;
        } else {
          _tmpCoverFileId = _cursor.getInt(_cursorIndexOfCoverFileId);
        }
        _result.setCoverFileId(_tmpCoverFileId);
        final Integer _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
        }
        _result.setFileId(_tmpFileId);
        final Boolean _tmpPutaway;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPutaway)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPutaway);
        }
        if (_tmp == null) {
          _tmpPutaway = null;
        } else {
          // As in the paged query, any nonzero stored value reads as true.
          _tmpPutaway = _tmp != 0;
        }
        _result.setPutaway(_tmpPutaway);
        final Integer _tmpDeptId;
        if (_cursor.isNull(_cursorIndexOfDeptId)) {
          _tmpDeptId = null;
        } else {
          _tmpDeptId = _cursor.getInt(_cursorIndexOfDeptId);
        }
        _result.setDeptId(_tmpDeptId);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _result.setSort(_tmpSort);
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpClassifyName;
        if (_cursor.isNull(_cursorIndexOfClassifyName)) {
          _tmpClassifyName = null;
        } else {
          _tmpClassifyName = _cursor.getString(_cursorIndexOfClassifyName);
        }
        _result.setClassifyName(_tmpClassifyName);
        final String _tmpConfigFile;
        if (_cursor.isNull(_cursorIndexOfConfigFile)) {
          _tmpConfigFile = null;
        } else {
          _tmpConfigFile = _cursor.getString(_cursorIndexOfConfigFile);
        }
        _result.setConfigFile(_tmpConfigFile);
        final String _tmpScaleId;
        if (_cursor.isNull(_cursorIndexOfScaleId)) {
          _tmpScaleId = null;
        } else {
          _tmpScaleId = _cursor.getString(_cursorIndexOfScaleId);
        }
        _result.setScaleId(_tmpScaleId);
        final List<Integer> _tmpClassifyIds;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfClassifyIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfClassifyIds);
        }
        // The same converter pair as in the paged query is used here, so both readers rebuild the
        // list fields identically.
        _tmpClassifyIds = IntegerConverters.toStringList(_tmp_1);
        _result.setClassifyIds(_tmpClassifyIds);
        final List<String> _tmpMeditationTechniques;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMeditationTechniques)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMeditationTechniques);
        }
        _tmpMeditationTechniques = StringConverters.toStringList(_tmp_2);
        _result.setMeditationTechniques(_tmpMeditationTechniques);
      } else {
        // No row matched the id, so the caller receives null and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is released only after the cursor is closed, the same order as in the
      // paged query.
      _statement.release();
    }
  }

  // The converters here are called as static methods, so no converter instances need to be
  // supplied. This returns an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
