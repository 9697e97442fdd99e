/*
 * Room entity for one sync log row. Each of the two @Ignore constructors fills one payload, data
 * or success, and leaves the other null, while Room itself uses the no-argument constructor and
 * the setters.
 */
package com.lzx.base.utils.log.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 同步日志，存于表 lzx_log。logId 为模块 tag 时记录该模块的同步结果 success；
 * 为 "tag_error_uuid" 时记录一条写入失败的数据 data（json）。
 */
@Entity(tableName = "lzx_log")
public class LogBean {

    /**
     * There is one row per key. A module's tag holds a single result, while each failed record
     * needs its own distinct tag_error_uuid key.
     */
    @PrimaryKey
    @ColumnInfo
    private String logId;
    @ColumnInfo
    private String data;
    @ColumnInfo
    private Boolean success;

    public LogBean() {
    }

    @Ignore
    public LogBean(String logId, String data) {
        this.logId = logId;
        this.data = data;
    }

    @Ignore
    public LogBean(String logId, Boolean success) {
        this.logId = logId;
        this.success = success;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
