/*
 * Declares the read queries on the lzx_file table: every row, one row matched by fileUrl or by
 * fileId, and the rows whose fileLocalUrl is NULL. Insert, update and delete come from BaseDao.
 */
package com.lzx.base.utils.file.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.lzx.base.database.BaseDao;
import com.lzx.base.utils.file.bean.FileBean;

import java.util.List;

@Dao
public interface FileDao extends BaseDao<FileBean> {

    //查询全部数据
    @Query("SELECT * FROM lzx_file ")
    List<FileBean> queryAllData();

    //根据文件地址查询
    @Query("SELECT * FROM lzx_file where fileUrl=:fileUrl")
    FileBean queryByFileUrl(String fileUrl);

    //根据文件id查询
    @Query("SELECT * FROM lzx_file where fileId=:fileId")
    FileBean queryByFileId(String fileId);

    //查询本地地址为空的数据
    @Query("SELECT * FROM lzx_file where fileLocalUrl IS NULL")
    List<FileBean> queryLocalNullData();


}
