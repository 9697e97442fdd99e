/*
 * Room data-access interface for the lzx_log table, adding deletion by partial id match, full
 * clearing, a per-id row count and a single-row lookup to the generic BaseDao operations.
 */
package com.lzx.base.utils.log.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.lzx.base.database.BaseDao;
import com.lzx.base.utils.log.bean.LogBean;

@Dao
public interface LogDao extends BaseDao<LogBean> {

    @Query("DELETE FROM lzx_log WHERE logId LIKE '%' || :logId || '%'")
    void deleteLog(String logId);

    @Query("DELETE FROM lzx_log")
    void deleteLogAll();

    @Query("SELECT COUNT(*) FROM lzx_log WHERE logId=:logId")
    Integer queryCount(String logId);

    @Query("SELECT * FROM LZX_LOG WHERE logId=:logId")
    LogBean queryStatus(String logId);

}
