/*
 * Creates, checks and drops the fourteen SQLite tables of the local store, and hands out fourteen
 * DAO instances. createOpenHelper wraps a RoomOpenHelper delegate: createAllTables defines the
 * schema, dropAllTables removes it, and onValidateSchema compares every table with what is on
 * disk. The lifecycle hooks forward to registered RoomDatabase callbacks after their own setup.
 * createInvalidationTracker lists the same table names so observers learn of writes, and
 * clearAllTables empties those tables in one transaction. Each dao getter creates its
 * implementation at most once, under a lock on this database, and caches it in a volatile field.
 */
package com.lzx.base.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lzx.base.module.evaluation.dao.ScaleDao;
import com.lzx.base.module.evaluation.dao.ScaleDao_Impl;
import com.lzx.base.module.evaluation.dao.ScaleReportAdviceDao;
import com.lzx.base.module.evaluation.dao.ScaleReportAdviceDao_Impl;
import com.lzx.base.module.evaluation.dao.ScaleReportDao;
import com.lzx.base.module.evaluation.dao.ScaleReportDao_Impl;
import com.lzx.base.module.tool.version.dao.VersionDao;
import com.lzx.base.module.tool.version.dao.VersionDao_Impl;
import com.lzx.base.module.user.dao.UserDao;
import com.lzx.base.module.user.dao.UserDao_Impl;
import com.lzx.base.utils.activation.dao.ActivationDao;
import com.lzx.base.utils.activation.dao.ActivationDao_Impl;
import com.lzx.base.utils.classify.dao.ClassifyTreeDao;
import com.lzx.base.utils.classify.dao.ClassifyTreeDao_Impl;
import com.lzx.base.utils.config.dao.AppConfigDao;
import com.lzx.base.utils.config.dao.AppConfigDao_Impl;
import com.lzx.base.utils.dictionary.dao.DictDataDao;
import com.lzx.base.utils.dictionary.dao.DictDataDao_Impl;
import com.lzx.base.utils.dictionary.dao.DictionaryDao;
import com.lzx.base.utils.dictionary.dao.DictionaryDao_Impl;
import com.lzx.base.utils.file.dao.FileDao;
import com.lzx.base.utils.file.dao.FileDao_Impl;
import com.lzx.base.utils.log.dao.LogDao;
import com.lzx.base.utils.log.dao.LogDao_Impl;
import com.lzx.base.utils.resources.dao.ResourceBindingDao;
import com.lzx.base.utils.resources.dao.ResourceBindingDao_Impl;
import com.lzx.base.utils.resources.dao.ResourceDao;
import com.lzx.base.utils.resources.dao.ResourceDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AppDatabase 的实现（Room.databaseBuilder 按类名加载）：建表、打开时逐表校验结构、各 DAO 的单例。
 * 表结构与各 *Dao_Impl 的 SQL 一致；校验不通过时按 fallbackToDestructiveMigration 删表重建。
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Fingerprint of the whole schema. It is written into room_master_table when the tables are
    // created, and passed to RoomOpenHelper as both the current and the legacy hash. On open, a
    // stored value that matches neither makes Room refuse the file, so this constant has to change
    // together with any table definition below.
    private static final String IDENTITY_HASH = "1cea9240da39433ee7b3aef2035af092";

    // Lazily created DAO singletons, one per getter below, all starting as null. They are volatile
    // so that a thread taking a getter's unlocked fast path sees an instance fully constructed by
    // another thread inside the synchronized block.
    private volatile ScaleDao _scaleDao;
    private volatile ScaleReportDao _scaleReportDao;
    private volatile ScaleReportAdviceDao _scaleReportAdviceDao;
    private volatile ActivationDao _activationDao;
    private volatile AppConfigDao _appConfigDao;
    private volatile ClassifyTreeDao _classifyTreeDao;
    private volatile DictionaryDao _dictionaryDao;
    private volatile DictDataDao _dictDataDao;
    private volatile FileDao _fileDao;
    private volatile LogDao _logDao;
    private volatile ResourceDao _resourceDao;
    private volatile ResourceBindingDao _resourceBindingDao;
    private volatile VersionDao _versionDao;
    private volatile UserDao _userDao;

    // Builds the SQLite open helper. A RoomOpenHelper callback carries the schema delegate and the
    // hash, and the factory taken from the builder configuration turns it into the helper that
    // Room opens on first database access. The file name comes from the configuration; a null name
    // gives an in-memory database.
    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The 1 passed here is the schema version that RoomOpenHelper compares with the file's
        // stored version to choose between onCreate, a migration path, or a plain open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Runs for a new file and again after dropAllTables, and IF NOT EXISTS lets the
                // statements repeat without error. Except for users.id, every primary key is a
                // table constraint on a nullable column. An INTEGER key such as scaleResultId
                // becomes the rowid, so a null id receives a fresh value. A TEXT key such as
                // scaleId accepts NULL, and two NULL keys do not count as a conflict.
                db.execSQL("CREATE TABLE IF NOT EXISTS `lzx_scale` (`createTime` INTEGER, `isPresent` INTEGER, `leastCostTime` INTEGER, `scaleContent` TEXT, `scaleResult` TEXT, `scaleGroup` TEXT, `scaleGroupDesc` TEXT, `scaleId` TEXT, `scaleName` TEXT, `scaleRange` TEXT, `scaleRangeDesc` TEXT, `scaleUrl` TEXT, `testDescription` TEXT, `typeDesc` TEXT, `typeId` TEXT, PRIMARY KEY(`scaleId`))");
                // Report rows are keyed by the integer scaleResultId. Their scaleId is plain TEXT
                // with no foreign key to lzx_scale, so a report stays when its scale row is
                // deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `lzx_scale_report` (`isWarn` INTEGER, `isAbnormal` INTEGER, `scaleResultId` INTEGER, `resourceId` INTEGER, `scaleId` TEXT, `scaleName` TEXT, `isView` INTEGER, `answer` TEXT, `deptId` INTEGER, `deptName` TEXT, `empId` INTEGER, `empName` TEXT, `empType` TEXT, `empTypeDesc` TEXT, `mobile` TEXT, `sex` INTEGER, `sexDesc` TEXT, `birth` INTEGER, `age` INTEGER, `schoolName` TEXT, `stayTime` INTEGER, `warnLevel` TEXT, `createTime` INTEGER, `question` TEXT, `empImage` TEXT, PRIMARY KEY(`scaleResultId`))");
                // factorScore is the only REAL column in the whole schema; formattedFactorScore
                // sits beside it as an INTEGER. resultId has no declared link to lzx_scale_report.
                db.execSQL("CREATE TABLE IF NOT EXISTS `lzx_scale_report_advice` (`adviceId` INTEGER, `resultId` INTEGER, `factor` TEXT, `factorScore` REAL, `formattedFactorScore` INTEGER, `mark` TEXT, `description` TEXT, `advice` TEXT, `logo` TEXT, PRIMARY KEY(`adviceId`))");
                // Keyed by the text eqCode, so there is at most one row per non-null code.
                // createTime and updateTime are TEXT here and in lzx_version, unlike the INTEGER
                // createTime of the scale, report, resource and users tables.
                db.execSQL("CREATE TABLE IF NOT EXISTS `lzx_activation` (`createEmployeeId` INTEGER, `createTime` TEXT, `eqCode` TEXT, `eqKeyId` INTEGER, `eqmType` TEXT, `keyStore` TEXT, `updateTime` TEXT, `version` INTEGER, PRIMARY KEY(`eqCode`))");
                // Keyed by configId. webUrls, functionSetting, keys and ttsInfo are single TEXT
                // columns, so any structure inside them is handled by the callers, not by SQL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `lzx_app_config` (`configId` INTEGER, `deptId` INTEGER, `tenantId` INTEGER, `tenantName` TEXT, `systemName` TEXT, `systemDescribe` TEXT, `logoFileId` TEXT, `splashFileId` TEXT, `webUrls` TEXT, `functionSetting` TEXT, `keys` TEXT, `eduVersion` TEXT, `ttsInfo` TEXT, PRIMARY KEY(`configId`))");
                // No foreign key is declared on parentId or on any other column in the schema.
                // deptId is TEXT here, but INTEGER in lzx_resource, lzx_app_config and
                // lzx_scale_report.
                db.execSQL("CREATE TABLE IF NOT EXISTS `lzx_classify_tree` (`classifyId` INTEGER, `classifyName` TEXT, `parentId` INTEGER, `sort` INTEGER, `deptId` TEXT, `isPutaway` INTEGER, `fileId` INTEGER, `classifyCode` TEXT, `remark` TEXT, PRIMARY KEY(`classifyId`))");
                // Keyed by dictType rather than dictId, so a second row with the same dictType
                // conflicts, while equal dictId values are allowed.
                db.execSQL("CREATE TABLE IF NOT EXISTS `lzx_dictionary` (`dictId` INTEGER, `dictName` TEXT, `dictType` TEXT, `status` TEXT, `remark` TEXT, PRIMARY KEY(`dictType`))");
                // Keyed by dictCode. Its dictType column shares the name of lzx_dictionary's key,
                // but nothing requires a matching dictionary row to exist.
                db.execSQL("CREATE TABLE IF NOT EXISTS `lzx_dictdata` (`dictCode` INTEGER, `dictSort` INTEGER, `dictLabel` TEXT, `dictValue` TEXT, `dictType` TEXT, `cssClass` TEXT, `listClass` TEXT, `isDefault` INTEGER, `status` TEXT, `remark` TEXT, PRIMARY KEY(`dictCode`))");
                // fileId is the TEXT key here, while lzx_resource and lzx_classify_tree store
                // fileId, and lzx_resource stores coverFileId, as INTEGER. Values compared across
                // these tables therefore come from columns of different types.
                db.execSQL("CREATE TABLE IF NOT EXISTS `lzx_file` (`fileId` TEXT, `fileName` TEXT, `fileType` TEXT, `fileUrl` TEXT, `fileLocalUrl` TEXT, `fileSize` INTEGER, `fileDuration` INTEGER, `studyTime` INTEGER, `sort` INTEGER, PRIMARY KEY(`fileId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `lzx_log` (`logId` TEXT, `data` TEXT, `success` INTEGER, PRIMARY KEY(`logId`))");
                // Keyed by the integer resourceId, with 21 columns. classifyIds is one TEXT value
                // kept independently of the rows in lzx_resource_binding, and scaleId matches the
                // TEXT type of lzx_scale's key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `lzx_resource` (`resourceId` INTEGER, `title` TEXT, `content` TEXT, `deptName` TEXT, `questionsTotal` INTEGER, `remark` TEXT, `resourceType` TEXT, `resourceTypeDesc` TEXT, `resourceVersionDesc` TEXT, `coverFileId` INTEGER, `fileId` INTEGER, `isPutaway` INTEGER, `deptId` INTEGER, `sort` INTEGER, `createTime` INTEGER, `updateTime` INTEGER, `classifyName` TEXT, `configFile` TEXT, `scaleId` TEXT, `classifyIds` TEXT, `meditationTechniques` TEXT, PRIMARY KEY(`resourceId`))");
                // Link rows with a text bindingId key. resourceId and classifyId have no index, so
                // a lookup by either column scans the table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `lzx_resource_binding` (`bindingId` TEXT, `resourceId` INTEGER, `classifyId` INTEGER, PRIMARY KEY(`bindingId`))");
                // Keyed by versionId; nothing makes appCode unique, so several rows may share a
                // code.
                db.execSQL("CREATE TABLE IF NOT EXISTS `lzx_version` (`appCode` INTEGER, `appDesc` TEXT, `appUrl` TEXT, `appVersion` TEXT, `companyType` INTEGER, `createTime` TEXT, `isForceUpdate` INTEGER, `packageName` TEXT, `versionId` INTEGER, PRIMARY KEY(`versionId`))");
                // The only inline INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL. SQLite assigns the
                // ids, tracks them in sqlite_sequence, and never reuses one after a deletion.
                db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`birthday` INTEGER, `empImage` TEXT, `sex` INTEGER, `sexDesc` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` TEXT, `password` TEXT, `role` INTEGER, `createTime` INTEGER, `userName` TEXT)");
                // Bookkeeping table that holds the identity hash. This class creates it but never
                // drops or clears it.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE against a fixed id keeps exactly one row, so recreating the
                // tables after a drop overwrites the stored hash instead of adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            // Called when Room discards the existing schema. It drops the fourteen entity tables
            // and then lets registered callbacks react through onDestructiveMigration. The drop
            // order does not matter because no foreign keys connect the tables.
            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `lzx_scale`");
                db.execSQL("DROP TABLE IF EXISTS `lzx_scale_report`");
                db.execSQL("DROP TABLE IF EXISTS `lzx_scale_report_advice`");
                db.execSQL("DROP TABLE IF EXISTS `lzx_activation`");
                db.execSQL("DROP TABLE IF EXISTS `lzx_app_config`");
                db.execSQL("DROP TABLE IF EXISTS `lzx_classify_tree`");
                db.execSQL("DROP TABLE IF EXISTS `lzx_dictionary`");
                db.execSQL("DROP TABLE IF EXISTS `lzx_dictdata`");
                db.execSQL("DROP TABLE IF EXISTS `lzx_file`");
                db.execSQL("DROP TABLE IF EXISTS `lzx_log`");
                db.execSQL("DROP TABLE IF EXISTS `lzx_resource`");
                db.execSQL("DROP TABLE IF EXISTS `lzx_resource_binding`");
                db.execSQL("DROP TABLE IF EXISTS `lzx_version`");
                db.execSQL("DROP TABLE IF EXISTS `users`");
                // The callback list is read once into a local. It is null when the builder
                // received no callbacks, which is why each hook checks it.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            // Runs after createAllTables has built a new database, and only forwards to the
            // registered callbacks.
            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            // Runs on every open, after any creation or migration has finished.
            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // The handle is stored before the invalidation tracker is initialised on it, and
                // both happen before the user callbacks. A callback that queries or observes
                // tables therefore finds the database ready.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            // Removes Room's FTS content-sync triggers before migrations run. None of the tables
            // created here is an FTS table.
            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing is restored after migration, since this schema has no triggers or views.
            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            // Compares each expected table with the one TableInfo.read finds on disk, in creation
            // order, and returns at the first mismatch. RoomOpenHelper turns a false result into
            // an error that carries the message, so only the first differing table is reported
            // even when several differ.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Columns are keyed by name in a map sized to the column count, so column order in
                // the CREATE statement is irrelevant. Adding, removing, renaming or retyping any
                // column makes the comparison fail.
                final HashMap<String, TableInfo.Column> _columnsLzxScale = new HashMap<String, TableInfo.Column>(15);
                // The arguments are name, type affinity, not-null, position in the primary key (0
                // for none) and default value. No column has a default here, and only users.id is
                // not-null.
                _columnsLzxScale.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScale.put("isPresent", new TableInfo.Column("isPresent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScale.put("leastCostTime", new TableInfo.Column("leastCostTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScale.put("scaleContent", new TableInfo.Column("scaleContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScale.put("scaleResult", new TableInfo.Column("scaleResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScale.put("scaleGroup", new TableInfo.Column("scaleGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScale.put("scaleGroupDesc", new TableInfo.Column("scaleGroupDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Position 1 marks scaleId as the sole primary key column, matching PRIMARY
                // KEY(`scaleId`) in createAllTables; a composite key would use positions 1, 2 and
                // so on.
                _columnsLzxScale.put("scaleId", new TableInfo.Column("scaleId", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScale.put("scaleName", new TableInfo.Column("scaleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScale.put("scaleRange", new TableInfo.Column("scaleRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScale.put("scaleRangeDesc", new TableInfo.Column("scaleRangeDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScale.put("scaleUrl", new TableInfo.Column("scaleUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScale.put("testDescription", new TableInfo.Column("testDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScale.put("typeDesc", new TableInfo.Column("typeDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScale.put("typeId", new TableInfo.Column("typeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // These sets are empty because the schema declares no foreign keys and no indices
                // on any table.
                final HashSet<TableInfo.ForeignKey> _foreignKeysLzxScale = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLzxScale = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLzxScale = new TableInfo("lzx_scale", _columnsLzxScale, _foreignKeysLzxScale, _indicesLzxScale);
                final TableInfo _existingLzxScale = TableInfo.read(db, "lzx_scale");
                if (!_infoLzxScale.equals(_existingLzxScale)) {
                    // The message pairs the table name with the entity class it is built from,
                    // then prints the expected and found descriptions, so a mismatch can be traced
                    // to the bean that changed.
                    return new RoomOpenHelper.ValidationResult(false, "lzx_scale(com.lzx.base.module.evaluation.bean.ScaleBean).\n"
                            + " Expected:\n" + _infoLzxScale + "\n"
                            + " Found:\n" + _existingLzxScale);
                }
                // Same check for the report table: 25 expected columns, with scaleResultId at key
                // position 1. For example, a file still lacking empImage would stop validation
                // here.
                final HashMap<String, TableInfo.Column> _columnsLzxScaleReport = new HashMap<String, TableInfo.Column>(25);
                _columnsLzxScaleReport.put("isWarn", new TableInfo.Column("isWarn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("isAbnormal", new TableInfo.Column("isAbnormal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("scaleResultId", new TableInfo.Column("scaleResultId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("resourceId", new TableInfo.Column("resourceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("scaleId", new TableInfo.Column("scaleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("scaleName", new TableInfo.Column("scaleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("isView", new TableInfo.Column("isView", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("deptId", new TableInfo.Column("deptId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("deptName", new TableInfo.Column("deptName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("empId", new TableInfo.Column("empId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("empName", new TableInfo.Column("empName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("empType", new TableInfo.Column("empType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("empTypeDesc", new TableInfo.Column("empTypeDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("sex", new TableInfo.Column("sex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("sexDesc", new TableInfo.Column("sexDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("birth", new TableInfo.Column("birth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("schoolName", new TableInfo.Column("schoolName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("stayTime", new TableInfo.Column("stayTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("warnLevel", new TableInfo.Column("warnLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReport.put("empImage", new TableInfo.Column("empImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLzxScaleReport = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLzxScaleReport = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLzxScaleReport = new TableInfo("lzx_scale_report", _columnsLzxScaleReport, _foreignKeysLzxScaleReport, _indicesLzxScaleReport);
                final TableInfo _existingLzxScaleReport = TableInfo.read(db, "lzx_scale_report");
                if (!_infoLzxScaleReport.equals(_existingLzxScaleReport)) {
                    return new RoomOpenHelper.ValidationResult(false, "lzx_scale_report(com.lzx.base.module.evaluation.bean.ScaleReportBean).\n"
                            + " Expected:\n" + _infoLzxScaleReport + "\n"
                            + " Found:\n" + _existingLzxScaleReport);
                }
                // Nine columns with adviceId as the key. factorScore is expected with REAL
                // affinity, so declaring it under any other type would be reported as a mismatch.
                final HashMap<String, TableInfo.Column> _columnsLzxScaleReportAdvice = new HashMap<String, TableInfo.Column>(9);
                _columnsLzxScaleReportAdvice.put("adviceId", new TableInfo.Column("adviceId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReportAdvice.put("resultId", new TableInfo.Column("resultId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReportAdvice.put("factor", new TableInfo.Column("factor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReportAdvice.put("factorScore", new TableInfo.Column("factorScore", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReportAdvice.put("formattedFactorScore", new TableInfo.Column("formattedFactorScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReportAdvice.put("mark", new TableInfo.Column("mark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReportAdvice.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReportAdvice.put("advice", new TableInfo.Column("advice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxScaleReportAdvice.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLzxScaleReportAdvice = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLzxScaleReportAdvice = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLzxScaleReportAdvice = new TableInfo("lzx_scale_report_advice", _columnsLzxScaleReportAdvice, _foreignKeysLzxScaleReportAdvice, _indicesLzxScaleReportAdvice);
                final TableInfo _existingLzxScaleReportAdvice = TableInfo.read(db, "lzx_scale_report_advice");
                if (!_infoLzxScaleReportAdvice.equals(_existingLzxScaleReportAdvice)) {
                    return new RoomOpenHelper.ValidationResult(false, "lzx_scale_report_advice(com.lzx.base.module.evaluation.bean.ScaleReportAdviceBean).\n"
                            + " Expected:\n" + _infoLzxScaleReportAdvice + "\n"
                            + " Found:\n" + _existingLzxScaleReportAdvice);
                }
                // Eight columns, with eqCode expected as the TEXT primary key. createTime and
                // updateTime are expected as TEXT, so storing them as INTEGER would fail here.
                final HashMap<String, TableInfo.Column> _columnsLzxActivation = new HashMap<String, TableInfo.Column>(8);
                _columnsLzxActivation.put("createEmployeeId", new TableInfo.Column("createEmployeeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxActivation.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxActivation.put("eqCode", new TableInfo.Column("eqCode", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxActivation.put("eqKeyId", new TableInfo.Column("eqKeyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxActivation.put("eqmType", new TableInfo.Column("eqmType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxActivation.put("keyStore", new TableInfo.Column("keyStore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxActivation.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxActivation.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLzxActivation = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLzxActivation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLzxActivation = new TableInfo("lzx_activation", _columnsLzxActivation, _foreignKeysLzxActivation, _indicesLzxActivation);
                final TableInfo _existingLzxActivation = TableInfo.read(db, "lzx_activation");
                if (!_infoLzxActivation.equals(_existingLzxActivation)) {
                    return new RoomOpenHelper.ValidationResult(false, "lzx_activation(com.lzx.base.utils.activation.bean.ActivationBean).\n"
                            + " Expected:\n" + _infoLzxActivation + "\n"
                            + " Found:\n" + _existingLzxActivation);
                }
                // Thirteen columns keyed by configId. The keys column is looked up by that exact
                // name, matching the backquoted name in the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsLzxAppConfig = new HashMap<String, TableInfo.Column>(13);
                _columnsLzxAppConfig.put("configId", new TableInfo.Column("configId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxAppConfig.put("deptId", new TableInfo.Column("deptId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxAppConfig.put("tenantId", new TableInfo.Column("tenantId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxAppConfig.put("tenantName", new TableInfo.Column("tenantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxAppConfig.put("systemName", new TableInfo.Column("systemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxAppConfig.put("systemDescribe", new TableInfo.Column("systemDescribe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxAppConfig.put("logoFileId", new TableInfo.Column("logoFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxAppConfig.put("splashFileId", new TableInfo.Column("splashFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxAppConfig.put("webUrls", new TableInfo.Column("webUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxAppConfig.put("functionSetting", new TableInfo.Column("functionSetting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxAppConfig.put("keys", new TableInfo.Column("keys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxAppConfig.put("eduVersion", new TableInfo.Column("eduVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxAppConfig.put("ttsInfo", new TableInfo.Column("ttsInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLzxAppConfig = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLzxAppConfig = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLzxAppConfig = new TableInfo("lzx_app_config", _columnsLzxAppConfig, _foreignKeysLzxAppConfig, _indicesLzxAppConfig);
                final TableInfo _existingLzxAppConfig = TableInfo.read(db, "lzx_app_config");
                if (!_infoLzxAppConfig.equals(_existingLzxAppConfig)) {
                    return new RoomOpenHelper.ValidationResult(false, "lzx_app_config(com.lzx.base.utils.config.bean.AppConfigBean).\n"
                            + " Expected:\n" + _infoLzxAppConfig + "\n"
                            + " Found:\n" + _existingLzxAppConfig);
                }
                // deptId is expected as TEXT here. Changing it to INTEGER to match lzx_resource
                // would change the hash and fail this check on existing files.
                final HashMap<String, TableInfo.Column> _columnsLzxClassifyTree = new HashMap<String, TableInfo.Column>(9);
                _columnsLzxClassifyTree.put("classifyId", new TableInfo.Column("classifyId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxClassifyTree.put("classifyName", new TableInfo.Column("classifyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxClassifyTree.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxClassifyTree.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxClassifyTree.put("deptId", new TableInfo.Column("deptId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxClassifyTree.put("isPutaway", new TableInfo.Column("isPutaway", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxClassifyTree.put("fileId", new TableInfo.Column("fileId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxClassifyTree.put("classifyCode", new TableInfo.Column("classifyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxClassifyTree.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLzxClassifyTree = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLzxClassifyTree = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLzxClassifyTree = new TableInfo("lzx_classify_tree", _columnsLzxClassifyTree, _foreignKeysLzxClassifyTree, _indicesLzxClassifyTree);
                final TableInfo _existingLzxClassifyTree = TableInfo.read(db, "lzx_classify_tree");
                if (!_infoLzxClassifyTree.equals(_existingLzxClassifyTree)) {
                    return new RoomOpenHelper.ValidationResult(false, "lzx_classify_tree(com.lzx.base.utils.classify.bean.ClassifyTreeBean).\n"
                            + " Expected:\n" + _infoLzxClassifyTree + "\n"
                            + " Found:\n" + _existingLzxClassifyTree);
                }
                // Position 1 is on dictType, not dictId, mirroring the table constraint. Swapping
                // them would make every existing file fail here.
                final HashMap<String, TableInfo.Column> _columnsLzxDictionary = new HashMap<String, TableInfo.Column>(5);
                _columnsLzxDictionary.put("dictId", new TableInfo.Column("dictId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxDictionary.put("dictName", new TableInfo.Column("dictName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxDictionary.put("dictType", new TableInfo.Column("dictType", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxDictionary.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxDictionary.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLzxDictionary = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLzxDictionary = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLzxDictionary = new TableInfo("lzx_dictionary", _columnsLzxDictionary, _foreignKeysLzxDictionary, _indicesLzxDictionary);
                final TableInfo _existingLzxDictionary = TableInfo.read(db, "lzx_dictionary");
                if (!_infoLzxDictionary.equals(_existingLzxDictionary)) {
                    return new RoomOpenHelper.ValidationResult(false, "lzx_dictionary(com.lzx.base.utils.dictionary.bean.DictionaryBean).\n"
                            + " Expected:\n" + _infoLzxDictionary + "\n"
                            + " Found:\n" + _existingLzxDictionary);
                }
                // Ten columns with dictCode at key position 1. dictType is an ordinary nullable
                // column in this table.
                final HashMap<String, TableInfo.Column> _columnsLzxDictdata = new HashMap<String, TableInfo.Column>(10);
                _columnsLzxDictdata.put("dictCode", new TableInfo.Column("dictCode", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxDictdata.put("dictSort", new TableInfo.Column("dictSort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxDictdata.put("dictLabel", new TableInfo.Column("dictLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxDictdata.put("dictValue", new TableInfo.Column("dictValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxDictdata.put("dictType", new TableInfo.Column("dictType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxDictdata.put("cssClass", new TableInfo.Column("cssClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxDictdata.put("listClass", new TableInfo.Column("listClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxDictdata.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxDictdata.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxDictdata.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLzxDictdata = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLzxDictdata = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLzxDictdata = new TableInfo("lzx_dictdata", _columnsLzxDictdata, _foreignKeysLzxDictdata, _indicesLzxDictdata);
                final TableInfo _existingLzxDictdata = TableInfo.read(db, "lzx_dictdata");
                if (!_infoLzxDictdata.equals(_existingLzxDictdata)) {
                    return new RoomOpenHelper.ValidationResult(false, "lzx_dictdata(com.lzx.base.utils.dictionary.bean.DictDataBean).\n"
                            + " Expected:\n" + _infoLzxDictdata + "\n"
                            + " Found:\n" + _existingLzxDictdata);
                }
                // fileId is expected as the TEXT key. fileSize, fileDuration, studyTime and sort
                // are INTEGER, so they hold whole numbers only.
                final HashMap<String, TableInfo.Column> _columnsLzxFile = new HashMap<String, TableInfo.Column>(9);
                _columnsLzxFile.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxFile.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxFile.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxFile.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxFile.put("fileLocalUrl", new TableInfo.Column("fileLocalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxFile.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxFile.put("fileDuration", new TableInfo.Column("fileDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxFile.put("studyTime", new TableInfo.Column("studyTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxFile.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLzxFile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLzxFile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLzxFile = new TableInfo("lzx_file", _columnsLzxFile, _foreignKeysLzxFile, _indicesLzxFile);
                final TableInfo _existingLzxFile = TableInfo.read(db, "lzx_file");
                if (!_infoLzxFile.equals(_existingLzxFile)) {
                    return new RoomOpenHelper.ValidationResult(false, "lzx_file(com.lzx.base.utils.file.bean.FileBean).\n"
                            + " Expected:\n" + _infoLzxFile + "\n"
                            + " Found:\n" + _existingLzxFile);
                }
                // Three columns with the text logId as key; success is checked as INTEGER
                // affinity.
                final HashMap<String, TableInfo.Column> _columnsLzxLog = new HashMap<String, TableInfo.Column>(3);
                _columnsLzxLog.put("logId", new TableInfo.Column("logId", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxLog.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxLog.put("success", new TableInfo.Column("success", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLzxLog = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLzxLog = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLzxLog = new TableInfo("lzx_log", _columnsLzxLog, _foreignKeysLzxLog, _indicesLzxLog);
                final TableInfo _existingLzxLog = TableInfo.read(db, "lzx_log");
                if (!_infoLzxLog.equals(_existingLzxLog)) {
                    return new RoomOpenHelper.ValidationResult(false, "lzx_log(com.lzx.base.utils.log.bean.LogBean).\n"
                            + " Expected:\n" + _infoLzxLog + "\n"
                            + " Found:\n" + _existingLzxLog);
                }
                // The map is sized to 21, matching the 21 puts below; resourceId is the integer
                // key.
                final HashMap<String, TableInfo.Column> _columnsLzxResource = new HashMap<String, TableInfo.Column>(21);
                _columnsLzxResource.put("resourceId", new TableInfo.Column("resourceId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResource.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResource.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResource.put("deptName", new TableInfo.Column("deptName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResource.put("questionsTotal", new TableInfo.Column("questionsTotal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResource.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResource.put("resourceType", new TableInfo.Column("resourceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResource.put("resourceTypeDesc", new TableInfo.Column("resourceTypeDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResource.put("resourceVersionDesc", new TableInfo.Column("resourceVersionDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResource.put("coverFileId", new TableInfo.Column("coverFileId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResource.put("fileId", new TableInfo.Column("fileId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResource.put("isPutaway", new TableInfo.Column("isPutaway", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResource.put("deptId", new TableInfo.Column("deptId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResource.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResource.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResource.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResource.put("classifyName", new TableInfo.Column("classifyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResource.put("configFile", new TableInfo.Column("configFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResource.put("scaleId", new TableInfo.Column("scaleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResource.put("classifyIds", new TableInfo.Column("classifyIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResource.put("meditationTechniques", new TableInfo.Column("meditationTechniques", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLzxResource = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLzxResource = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLzxResource = new TableInfo("lzx_resource", _columnsLzxResource, _foreignKeysLzxResource, _indicesLzxResource);
                final TableInfo _existingLzxResource = TableInfo.read(db, "lzx_resource");
                if (!_infoLzxResource.equals(_existingLzxResource)) {
                    return new RoomOpenHelper.ValidationResult(false, "lzx_resource(com.lzx.base.utils.resources.bean.ResourceBean).\n"
                            + " Expected:\n" + _infoLzxResource + "\n"
                            + " Found:\n" + _existingLzxResource);
                }
                // Three columns with bindingId as the TEXT key; the two link columns are plain
                // nullable INTEGERs.
                final HashMap<String, TableInfo.Column> _columnsLzxResourceBinding = new HashMap<String, TableInfo.Column>(3);
                _columnsLzxResourceBinding.put("bindingId", new TableInfo.Column("bindingId", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResourceBinding.put("resourceId", new TableInfo.Column("resourceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxResourceBinding.put("classifyId", new TableInfo.Column("classifyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLzxResourceBinding = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLzxResourceBinding = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLzxResourceBinding = new TableInfo("lzx_resource_binding", _columnsLzxResourceBinding, _foreignKeysLzxResourceBinding, _indicesLzxResourceBinding);
                final TableInfo _existingLzxResourceBinding = TableInfo.read(db, "lzx_resource_binding");
                if (!_infoLzxResourceBinding.equals(_existingLzxResourceBinding)) {
                    return new RoomOpenHelper.ValidationResult(false, "lzx_resource_binding(com.lzx.base.utils.resources.bean.ResourceBindingBean).\n"
                            + " Expected:\n" + _infoLzxResourceBinding + "\n"
                            + " Found:\n" + _existingLzxResourceBinding);
                }
                // Nine columns keyed by versionId. createTime is expected as TEXT and
                // isForceUpdate as INTEGER.
                final HashMap<String, TableInfo.Column> _columnsLzxVersion = new HashMap<String, TableInfo.Column>(9);
                _columnsLzxVersion.put("appCode", new TableInfo.Column("appCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxVersion.put("appDesc", new TableInfo.Column("appDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxVersion.put("appUrl", new TableInfo.Column("appUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxVersion.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxVersion.put("companyType", new TableInfo.Column("companyType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxVersion.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxVersion.put("isForceUpdate", new TableInfo.Column("isForceUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxVersion.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLzxVersion.put("versionId", new TableInfo.Column("versionId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLzxVersion = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLzxVersion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLzxVersion = new TableInfo("lzx_version", _columnsLzxVersion, _foreignKeysLzxVersion, _indicesLzxVersion);
                final TableInfo _existingLzxVersion = TableInfo.read(db, "lzx_version");
                if (!_infoLzxVersion.equals(_existingLzxVersion)) {
                    return new RoomOpenHelper.ValidationResult(false, "lzx_version(com.lzx.base.module.tool.version.bean.VersionBean).\n"
                            + " Expected:\n" + _infoLzxVersion + "\n"
                            + " Found:\n" + _existingLzxVersion);
                }
                // The users table is checked last. Its id column differs from every other key in
                // being declared inline with AUTOINCREMENT.
                final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(10);
                _columnsUsers.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("empImage", new TableInfo.Column("empImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("sex", new TableInfo.Column("sex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("sexDesc", new TableInfo.Column("sexDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The not-null flag is true only here, matching NOT NULL in the CREATE statement;
                // any other column marked true would fail validation.
                _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("role", new TableInfo.Column("role", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
                final TableInfo _existingUsers = TableInfo.read(db, "users");
                if (!_infoUsers.equals(_existingUsers)) {
                    // The entity named in the message is a nested class, written with a dot
                    // between the outer and inner names.
                    return new RoomOpenHelper.ValidationResult(false, "users(com.lzx.base.module.user.bean.LoginUserInfoBean.EmployeesBean).\n"
                            + " Expected:\n" + _infoUsers + "\n"
                            + " Found:\n" + _existingUsers);
                }
                // Reached only when all fourteen tables matched their expected definitions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // Only the context, the file name and the open callback are set; other helper options are
        // left to the factory.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        // The factory comes from the builder configuration, so the helper type depends on what the
        // builder was given.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    // Declares which tables observers can watch. The shadow-table and view maps are empty because
    // the schema has neither FTS tables nor views.
    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the table names exactly; a table left out would never notify
        // observers about its changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "lzx_scale", "lzx_scale_report", "lzx_scale_report_advice", "lzx_activation", "lzx_app_config", "lzx_classify_tree", "lzx_dictionary", "lzx_dictdata", "lzx_file", "lzx_log", "lzx_resource", "lzx_resource_binding", "lzx_version", "users");
    }

    // Deletes every row of the fourteen entity tables in one transaction, keeping the table
    // definitions and room_master_table. DELETE does not reset sqlite_sequence, so new users get
    // ids above the previous highest one.
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were enabled on the
        // builder.
        super.assertNotMainThread();
        // Getting the writable database can itself open the file, which may run creation or
        // validation first.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Uses RoomDatabase's transaction methods rather than the raw handle, so the
            // invalidation tracker syncs first and observers of these tables are notified once the
            // transaction ends.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `lzx_scale`");
            _db.execSQL("DELETE FROM `lzx_scale_report`");
            _db.execSQL("DELETE FROM `lzx_scale_report_advice`");
            _db.execSQL("DELETE FROM `lzx_activation`");
            _db.execSQL("DELETE FROM `lzx_app_config`");
            _db.execSQL("DELETE FROM `lzx_classify_tree`");
            _db.execSQL("DELETE FROM `lzx_dictionary`");
            _db.execSQL("DELETE FROM `lzx_dictdata`");
            _db.execSQL("DELETE FROM `lzx_file`");
            _db.execSQL("DELETE FROM `lzx_log`");
            _db.execSQL("DELETE FROM `lzx_resource`");
            _db.execSQL("DELETE FROM `lzx_resource_binding`");
            _db.execSQL("DELETE FROM `lzx_version`");
            _db.execSQL("DELETE FROM `users`");
            // Success is marked only after all fourteen deletes; if any of them throws,
            // endTransaction rolls every delete back.
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction whether or not the deletes succeeded, then compacts the file.
            // An exception from the deletes still propagates after these steps.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. When the caller wrapped this call in its own
            // transaction, the nested endTransaction leaves that outer one open, and compaction is
            // skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Maps each DAO interface to the converter classes its implementation reports needing. Room
    // checks this map against the converters supplied to the builder.
    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ScaleDao.class, ScaleDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ScaleReportDao.class, ScaleReportDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ScaleReportAdviceDao.class, ScaleReportAdviceDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ActivationDao.class, ActivationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AppConfigDao.class, AppConfigDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ClassifyTreeDao.class, ClassifyTreeDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DictionaryDao.class, DictionaryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DictDataDao.class, DictDataDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FileDao.class, FileDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(LogDao.class, LogDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ResourceDao.class, ResourceDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ResourceBindingDao.class, ResourceBindingDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(VersionDao.class, VersionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // Returns an empty set, since no auto-migrations are defined and so no specs are needed.
    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    // Returns a new empty list on every call; the given spec map is not used because there are no
    // auto-migrations to build.
    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    // Double-checked lazy creation. The first volatile read returns an existing instance without
    // locking; otherwise the lock on this database is taken and the field checked again, so two
    // threads racing on the first call still build only one ScaleDao_Impl.
    @Override
    public ScaleDao daoScale() {
        if (_scaleDao != null) {
            return _scaleDao;
        } else {
            synchronized (this) {
                if (_scaleDao == null) {
                    _scaleDao = new ScaleDao_Impl(this);
                }
                return _scaleDao;
            }
        }
    }

    // Same pattern; every caller of daoScaleReport shares one ScaleReportDao_Impl bound to this
    // database.
    @Override
    public ScaleReportDao daoScaleReport() {
        if (_scaleReportDao != null) {
            return _scaleReportDao;
        } else {
            synchronized (this) {
                if (_scaleReportDao == null) {
                    _scaleReportDao = new ScaleReportDao_Impl(this);
                }
                return _scaleReportDao;
            }
        }
    }

    // The monitor is this database object, shared by every getter, so first calls to different
    // DAOs from different threads briefly wait for one another.
    @Override
    public ScaleReportAdviceDao daoScaleReportAdvice() {
        if (_scaleReportAdviceDao != null) {
            return _scaleReportAdviceDao;
        } else {
            synchronized (this) {
                if (_scaleReportAdviceDao == null) {
                    _scaleReportAdviceDao = new ScaleReportAdviceDao_Impl(this);
                }
                return _scaleReportAdviceDao;
            }
        }
    }

    // The re-check inside the lock stops a second ActivationDao_Impl being built when two threads
    // both saw null outside it.
    @Override
    public ActivationDao daoActivation() {
        if (_activationDao != null) {
            return _activationDao;
        } else {
            synchronized (this) {
                if (_activationDao == null) {
                    _activationDao = new ActivationDao_Impl(this);
                }
                return _activationDao;
            }
        }
    }

    // The unlocked read relies on _appConfigDao being volatile so it never sees a reference before
    // its constructor's writes are visible.
    @Override
    public AppConfigDao daoAppConfig() {
        if (_appConfigDao != null) {
            return _appConfigDao;
        } else {
            synchronized (this) {
                if (_appConfigDao == null) {
                    _appConfigDao = new AppConfigDao_Impl(this);
                }
                return _appConfigDao;
            }
        }
    }

    // The cached ClassifyTreeDao_Impl is never reset in this class, so it lasts as long as this
    // database object.
    @Override
    public ClassifyTreeDao daoClassifyTree() {
        if (_classifyTreeDao != null) {
            return _classifyTreeDao;
        } else {
            synchronized (this) {
                if (_classifyTreeDao == null) {
                    _classifyTreeDao = new ClassifyTreeDao_Impl(this);
                }
                return _classifyTreeDao;
            }
        }
    }

    // After the first call, each later call costs only one volatile read and returns the same
    // DictionaryDao_Impl.
    @Override
    public DictionaryDao daoDictionary() {
        if (_dictionaryDao != null) {
            return _dictionaryDao;
        } else {
            synchronized (this) {
                if (_dictionaryDao == null) {
                    _dictionaryDao = new DictionaryDao_Impl(this);
                }
                return _dictionaryDao;
            }
        }
    }

    // Same lazy pattern. The DictDataDao_Impl receives this database in its constructor and uses
    // it for all later queries.
    @Override
    public DictDataDao daoDictData() {
        if (_dictDataDao != null) {
            return _dictDataDao;
        } else {
            synchronized (this) {
                if (_dictDataDao == null) {
                    _dictDataDao = new DictDataDao_Impl(this);
                }
                return _dictDataDao;
            }
        }
    }

    // The first call builds FileDao_Impl under the shared lock; later calls skip the lock
    // entirely.
    @Override
    public FileDao daoFile() {
        if (_fileDao != null) {
            return _fileDao;
        } else {
            synchronized (this) {
                if (_fileDao == null) {
                    _fileDao = new FileDao_Impl(this);
                }
                return _fileDao;
            }
        }
    }

    // The LogDao_Impl is created on demand, so it is not constructed until something asks for
    // daoLog.
    @Override
    public LogDao daoLog() {
        if (_logDao != null) {
            return _logDao;
        } else {
            synchronized (this) {
                if (_logDao == null) {
                    _logDao = new LogDao_Impl(this);
                }
                return _logDao;
            }
        }
    }

    // Same check-lock-check sequence. Removing the inner null check would let concurrent first
    // callers each construct their own ResourceDao_Impl.
    @Override
    public ResourceDao daoResource() {
        if (_resourceDao != null) {
            return _resourceDao;
        } else {
            synchronized (this) {
                if (_resourceDao == null) {
                    _resourceDao = new ResourceDao_Impl(this);
                }
                return _resourceDao;
            }
        }
    }

    // Returns the single ResourceBindingDao_Impl, creating it under the lock on first use.
    @Override
    public ResourceBindingDao daoResourceBinding() {
        if (_resourceBindingDao != null) {
            return _resourceBindingDao;
        } else {
            synchronized (this) {
                if (_resourceBindingDao == null) {
                    _resourceBindingDao = new ResourceBindingDao_Impl(this);
                }
                return _resourceBindingDao;
            }
        }
    }

    // Lazily builds one VersionDao_Impl for this database and then returns it on every call.
    @Override
    public VersionDao daoVersion() {
        if (_versionDao != null) {
            return _versionDao;
        } else {
            synchronized (this) {
                if (_versionDao == null) {
                    _versionDao = new VersionDao_Impl(this);
                }
                return _versionDao;
            }
        }
    }

    // The last getter follows the same pattern and caches one UserDao_Impl in the volatile
    // _userDao field.
    @Override
    public UserDao daoUser() {
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized (this) {
                if (_userDao == null) {
                    _userDao = new UserDao_Impl(this);
                }
                return _userDao;
            }
        }
    }
}
