/*
 * Room database for the app: a lazily created singleton whose file location is resolved through
 * CustomDatabaseFactory, with one abstract accessor per DAO that Room implements. getInstance must
 * run once with a Context before getAppDatabase is used, since getAppDatabase only returns the
 * cached field and gives null before that.
 */
package com.lzx.base.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.database.converters.IntegerConverters;
import com.lzx.base.database.utils.CustomDatabaseFactory;
import com.lzx.base.module.evaluation.dao.ScaleDao;
import com.lzx.base.module.evaluation.dao.ScaleReportAdviceDao;
import com.lzx.base.module.evaluation.dao.ScaleReportDao;
import com.lzx.base.module.tool.version.dao.VersionDao;
import com.lzx.base.module.user.dao.UserDao;
import com.lzx.base.utils.activation.dao.ActivationDao;
import com.lzx.base.utils.classify.dao.ClassifyTreeDao;
import com.lzx.base.utils.config.dao.AppConfigDao;
import com.lzx.base.utils.dictionary.dao.DictDataDao;
import com.lzx.base.utils.dictionary.dao.DictionaryDao;
import com.lzx.base.utils.file.dao.FileDao;
import com.lzx.base.utils.log.dao.LogDao;
import com.lzx.base.utils.resources.dao.ResourceBindingDao;
import com.lzx.base.utils.resources.dao.ResourceDao;

/**
 * IntegerConverters lets Room store List<Integer> columns as JSON text.
 */
@TypeConverters(IntegerConverters.class)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;

    public static AppDatabase getAppDatabase() {
        return instance;
    }

    /**
     * Synchronized so concurrent first callers build only one instance; later calls ignore the
     * passed Context and return the cached database. The system code from AppConfigManager is
     * handed to the factory as its path argument, and destructive fallback means a schema version
     * change without a migration drops and recreates the tables, losing stored rows.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context, AppDatabase.class, "app_database")
                    .openHelperFactory(new CustomDatabaseFactory(context, AppConfigManager.getInstance().getSysCode()))
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }

    public abstract ScaleDao daoScale();

    public abstract ScaleReportDao daoScaleReport();

    public abstract ScaleReportAdviceDao daoScaleReportAdvice();

    public abstract ActivationDao daoActivation();

    public abstract AppConfigDao daoAppConfig();

    public abstract ClassifyTreeDao daoClassifyTree();

    public abstract DictionaryDao daoDictionary();

    public abstract DictDataDao daoDictData();

    public abstract FileDao daoFile();

    public abstract LogDao daoLog();

    public abstract ResourceDao daoResource();

    public abstract ResourceBindingDao daoResourceBinding();

    public abstract VersionDao daoVersion();

    public abstract UserDao daoUser();

}
