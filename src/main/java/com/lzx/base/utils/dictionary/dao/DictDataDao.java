package com.lzx.base.utils.dictionary.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.lzx.base.database.BaseDao;
import com.lzx.base.utils.dictionary.bean.DictDataBean;

import java.util.List;

/**
 * ------------------------------ 数据字典详情 ---------------------------------
 *
 * @Dao：对象类为DAO(数据访问对象)，其中定义了与数据库交互的方法。
 * @Insert：将Java方法标记为插入方法。
 * @Update：将方法标记为更新方法。
 * @Delete：将方法标记为删除方法。
 * @Query：可将SQL查询附加到方法。
 */
@Dao
public interface DictDataDao extends BaseDao<DictDataBean> {


    /**
     * 删除所有数据字典详情
     */
    @Query("DELETE FROM lzx_dictdata")
    void deleteAll();


    /**
     * 通过dictType字段精确查询
     */
    @Query("SELECT * FROM lzx_dictdata WHERE dictType=:dictType")
    List<DictDataBean> queryByDictType(String dictType);

    /**
     * 通过dictType和dictValue字段精确查询
     */
    @Query("SELECT * FROM lzx_dictdata WHERE dictType=:dictType AND dictValue=:dictValue ")
    DictDataBean queryByDictValue(String dictType, String dictValue);


}
