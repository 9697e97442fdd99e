/*
 * Declares Room access to the config table: inherited writes, clearing all rows, and reading one
 * row, or null.
 */
package com.lzx.base.utils.config.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.lzx.base.database.BaseDao;
import com.lzx.base.utils.config.bean.AppConfigBean;

@Dao
public interface AppConfigDao extends BaseDao<AppConfigBean> {

    @Query("DELETE FROM lzx_app_config")
    void deleteAll();

    @Query("SELECT * FROM lzx_app_config")
    AppConfigBean query();
}
