/*
 * Room DAO that reads the lzx_scale_report table as newest-first pages, a total row count for
 * paging, and a single report by id.
 */
package com.lzx.base.module.evaluation.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.lzx.base.database.BaseDao;
import com.lzx.base.module.evaluation.bean.ScaleReportBean;

import java.util.List;

/**
 * Dao for scale reports.
 */
@Dao
public interface ScaleReportDao extends BaseDao<ScaleReportBean>{

  /**
   * The page number starts at 1, so page 2 with pageSize 10 gives LIMIT 10, 10, which returns rows
   * 11 to 20 in descending reportId order.
   */
  @Query("SELECT * FROM lzx_scale_report order by reportId desc LIMIT (:page-1)*:pageSize , :pageSize ")
  List<ScaleReportBean> queryScaleReportList(int page,int pageSize);

  @Query("SELECT COUNT(*) FROM lzx_scale_report")
  int queryScaleReportCount();

  @Query("SELECT * FROM lzx_scale_report WHERE reportId=:reportId")
  ScaleReportBean queryScaleReportByReportId(Integer reportId);

}
