/*
 * Room entity for one entry of a dictionary, read and written through plain getters and setters.
 * An entry points to its dictionary by dictType, the same string DictionaryBean uses as its
 * primary key, and dictLabel is the text paired with the stored dictValue.
 */
package com.lzx.base.utils.dictionary.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 字典数据项，存于表 lzx_dictdata（DictDataDao_Impl），按 dictType 归属于某个字典。
 */
@Entity(tableName = "lzx_dictdata")
public class DictDataBean {

    /**
     * dictCode alone is the primary key, so two entries with the same dictType and dictValue can
     * coexist as long as their codes differ.
     */
    @PrimaryKey
    @ColumnInfo
    private Integer dictCode; // 字典编码
    @ColumnInfo
    private Integer dictSort; // 排序
    @ColumnInfo
    private String dictLabel; // 标签
    /**
     * Values are text, so codes held elsewhere as Integer, such as a sex value of 1, match only
     * after conversion to "1".
     */
    @ColumnInfo
    private String dictValue; // 键值
    @ColumnInfo
    private String dictType; // 字典类型
    @ColumnInfo
    private String cssClass; // 样式（性别字典中为默认头像地址）
    @ColumnInfo
    private String listClass;
    @ColumnInfo
    private Boolean isDefault; // 是否默认
    @ColumnInfo
    private String status;
    @ColumnInfo
    private String remark;

    public Integer getDictCode() {
        return dictCode;
    }

    public void setDictCode(Integer dictCode) {
        this.dictCode = dictCode;
    }

    public Integer getDictSort() {
        return dictSort;
    }

    public void setDictSort(Integer dictSort) {
        this.dictSort = dictSort;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public String getDictType() {
        return dictType;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public String getCssClass() {
        return cssClass;
    }

    public void setCssClass(String cssClass) {
        this.cssClass = cssClass;
    }

    public String getListClass() {
        return listClass;
    }

    public void setListClass(String listClass) {
        this.listClass = listClass;
    }

    /**
     * Boxed Boolean, so null means unset and must be checked before unboxing.
     */
    public Boolean getDefault() {
        return isDefault;
    }

    public void setDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
