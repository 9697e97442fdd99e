/*
 * Open-helper factory that lets Room's database file be placed at a path chosen by
 * AppConfigManager.
 */
package com.lzx.base.database.utils;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.lzx.base.conifg.AppConfigManager;

public class CustomDatabaseFactory implements SupportSQLiteOpenHelper.Factory {

    private final Context context;
    private final String databasePath;

    public CustomDatabaseFactory(Context context, String databasePath) {
        this.context = context;
        this.databasePath = databasePath;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Builds a new configuration that keeps only Room's callback, so the file name Room passed
        // in is replaced by the path AppConfigManager derives from databasePath; it is then opened
        // with the platform SQLite helper.
        return new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context)
                        .name(AppConfigManager.getInstance().getDatabasePath(databasePath))
                        .callback(configuration.callback)
                        .build()
        );
    }
}
