/*
 * Declares the Room data access for report advice rows, adding a query that returns every row
 * whose resultId equals the given report id, or an empty list.
 */
package com.lzx.base.module.evaluation.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.lzx.base.database.BaseDao;
import com.lzx.base.module.evaluation.bean.ScaleReportAdviceBean;

import java.util.List;

@Dao
public interface ScaleReportAdviceDao extends BaseDao<ScaleReportAdviceBean> {
    @Query("SELECT * FROM lzx_scale_report_advice WHERE resultId=:reportId")
    List<ScaleReportAdviceBean> queryScaleReportAdviceByReportId(Integer reportId);
}
