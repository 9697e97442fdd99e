/*
 * Describes one dictionary type; dictType is the primary key, so a second bean with the same type
 * maps to the same row. The data items are @Ignore and have only a getter, so a bean read back
 * from the table returns null from getDictDatas().
 */
package com.lzx.base.utils.dictionary.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * 字典类型，接口 /sys/dict/listDict 返回，存于表 lzx_dictionary（DictionaryDao_Impl）。
 * 其数据项 dictDatas 不入此表，另存于 lzx_dictdata。
 */
@Entity(tableName = "lzx_dictionary")
public class DictionaryBean {

    /**
     * dictId is a plain column, not the key, so two types sharing one dictId still get separate
     * rows.
     */
    @ColumnInfo
    private Integer dictId;
    @ColumnInfo
    private String dictName; // 字典名称
    @PrimaryKey
    @ColumnInfo
    private String dictType; // 字典类型
    @ColumnInfo
    private String status;
    @ColumnInfo
    private String remark;
    @Ignore
    private List<DictDataBean> dictDatas; // 字典数据项

    public Integer getDictId() {
        return dictId;
    }

    public String getDictName() {
        return dictName;
    }

    public String getDictType() {
        return dictType;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public void setDictId(Integer dictId) {
        this.dictId = dictId;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<DictDataBean> getDictDatas() {
        return dictDatas;
    }
}
