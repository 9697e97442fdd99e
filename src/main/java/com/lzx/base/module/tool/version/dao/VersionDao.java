/*
 * Room DAO for the lzx_version table: it deletes every row and fetches one row whose appCode is
 * above a given code.
 */
package com.lzx.base.module.tool.version.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.lzx.base.database.BaseDao;
import com.lzx.base.module.tool.version.bean.VersionBean;

@Dao
public interface VersionDao extends BaseDao<VersionBean> {

    @Query("DELETE FROM lzx_version")
    void deleteAll();

    @Query("SELECT * FROM lzx_version WHERE appCode > :currentCode")
    VersionBean queryLatestVersion(Integer currentCode);
}
