/*
 * Room DAO over the users table of EmployeesBean rows, declaring a lookup by account, an account
 * existence check and a role-filtered list ordered by id; insert, update and delete come from
 * BaseDao.
 */
package com.lzx.base.module.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.lzx.base.database.BaseDao;
import com.lzx.base.module.user.bean.LoginUserInfoBean;

import java.util.List;

@Dao
public interface UserDao extends BaseDao<LoginUserInfoBean.EmployeesBean> {

    @Query("SELECT * FROM users WHERE account = :account")
    LoginUserInfoBean.EmployeesBean getUser(String account);

    @Query("SELECT EXISTS(SELECT * FROM users WHERE account = :account)")
    Boolean isExistByAccount(String account);


    @Query("SELECT * FROM users WHERE role != 0 ORDER BY id ASC")
    List<LoginUserInfoBean.EmployeesBean> getAllUser();
}
