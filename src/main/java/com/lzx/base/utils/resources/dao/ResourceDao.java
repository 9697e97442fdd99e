/*
 * Room data access for rows of the lzx_resources table, with generic write operations inherited
 * from BaseDao.
 */
package com.lzx.base.utils.resources.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.lzx.base.database.BaseDao;
import com.lzx.base.utils.resources.bean.ResourceBean;

import java.util.List;

@Dao
public interface ResourceDao extends BaseDao<ResourceBean> {

    /**
     * Both conditions must hold, so rows are returned only for currentClassifyId, and only when it
     * also appears in ids, sorted by the order column.
     */
    @Query("SELECT * FROM lzx_resources WHERE classifyId in (:ids) AND classifyId=:currentClassifyId ORDER BY `order`")
    List<ResourceBean> queryResourcesByClassifyIds(List<Integer> ids, Integer pageSize, Integer currentClassifyId);

    @Query("SELECT * FROM lzx_resources WHERE resourceId=:resourceId")
    ResourceBean queryResourceByResourceId(Integer resourceId);

}
