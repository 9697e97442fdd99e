/*
 * Base for managers that record a sync outcome in the log table under getTag(). insertErrorLog
 * saves a failed item as JSON under the tag, "_error" and a random UUID, and sets isCompleted
 * false; clearData passes the tag plus "_error" to deleteLog, writes a false status and resets the
 * flag; updateComplete writes the flag as the status row that isVerificationPassed reads.
 */
package com.lzx.base.utils.base;

import com.google.gson.Gson;
import com.lzx.base.database.AppDatabase;
import com.lzx.base.utils.log.bean.LogBean;

import java.util.UUID;

abstract public class BaseManager {

    /** 是否执行完成 */
    public Boolean isCompleted=true;

    /**
     * 标识
     */
    abstract public String getTag();

    /**
     * 修改数据并且，用日志记录
     */
    public void insertErrorLog(Object data){
        isCompleted = false;
        AppDatabase.getAppDatabase().daoLog().insert(new LogBean(String.format("%s_error_%s",getTag(),UUID.randomUUID().toString()),new Gson().toJson(data)));
    }

    /**
     * 清除数据
     */
    public void clearData(){
        AppDatabase.getAppDatabase().daoLog().deleteLog(String.format("%s_error",getTag()));
        updateComplete(false);
        isCompleted = true;
    }

    /**
     * 更新完成
     */
    public void updateComplete(){
        updateComplete(isCompleted);
    }

    /**
     * 更新完成
     */
    private void updateComplete(Boolean isSuccess){
        AppDatabase.getAppDatabase().daoLog().insert(new LogBean(getTag(),isSuccess));
    }

    /**
     * 是否通过过验证
     */
    public boolean isVerificationPassed(){
        LogBean statusLogBean = AppDatabase.getAppDatabase().daoLog().queryStatus(getTag());
        // A missing status row or a null success value both count as not passed.
        return statusLogBean != null && statusLogBean.getSuccess() != null && statusLogBean.getSuccess();
    }
}
