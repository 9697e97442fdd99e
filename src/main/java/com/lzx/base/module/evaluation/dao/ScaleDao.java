/*
 * Declares the Room data access for lzx_scale rows, adding a single-row lookup by key to what
 * BaseDao provides.
 */
package com.lzx.base.module.evaluation.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.lzx.base.database.BaseDao;
import com.lzx.base.module.evaluation.bean.ScaleBean;

@Dao
public interface ScaleDao extends BaseDao<ScaleBean> {
    @Query("SELECT * FROM lzx_scale WHERE scaleId=:scaleId")
    ScaleBean queryScaleByScaleId(String scaleId);
}
