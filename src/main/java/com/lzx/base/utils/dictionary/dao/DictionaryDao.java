package com.lzx.base.utils.dictionary.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.lzx.base.database.BaseDao;
import com.lzx.base.utils.dictionary.bean.DictionaryBean;

/**
 * ------------------------------ 数据字典 ---------------------------------
 *
 * @Dao：对象类为DAO(数据访问对象)，其中定义了与数据库交互的方法。
 * @Insert：将Java方法标记为插入方法。
 * @Update：将方法标记为更新方法。
 * @Delete：将方法标记为删除方法。
 * @Query：可将SQL查询附加到方法。
 */
@Dao
public interface DictionaryDao extends BaseDao<DictionaryBean> {


    /**
     * 删除所有数据字典
     */
    @Query("DELETE FROM lzx_dictionary")
    void deleteAll();


}
