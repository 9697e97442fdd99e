/*
 * Room DAO for the lzx_resource_binding table. It inherits the write methods of BaseDao and adds a
 * lookup of every resourceId bound to one classifyId.
 */
package com.lzx.base.utils.resources.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.lzx.base.database.BaseDao;
import com.lzx.base.utils.resources.bean.ResourceBindingBean;

import java.util.List;

@Dao
public interface ResourceBindingDao extends BaseDao<ResourceBindingBean> {

    @Query("SELECT resourceId FROM lzx_resource_binding WHERE classifyId=:classifyId")
    List<Integer> queryByClassifyId(Integer classifyId);

}
