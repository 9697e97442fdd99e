/*
 * Holds one row of the lzx_scale table as a Room entity. Each private field maps to the column
 * named in its annotation, and Room reads and writes those fields through the matching public
 * getters and setters. scaleId is the primary key, and ScaleDao_Impl uses it to replace rows on
 * insert, to match rows on delete and update, and to look a single row up. Every other field is a
 * boxed type or String, so a null value is stored as SQL NULL and read back as null.
 */
package com.lzx.base.module.evaluation.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "lzx_scale")
public class ScaleBean {
    //创建时间
    @ColumnInfo(name = "createTime")
    private Long createTime;
    /**
     * Stored as an integer column: true becomes 1 and false becomes 0, and on read any non-zero
     * value gives true.
     */
    @ColumnInfo(name = "isPresent")
    private Boolean isPresent;
    /**
     * Boxed Integer, so an absent value stays null after a round trip through the table instead of
     * turning into 0.
     */
    @ColumnInfo(name = "leastCostTime")
    private Integer leastCostTime;
    @ColumnInfo(name = "scaleContent")
    private String scaleContent;
    @ColumnInfo(name = "scaleResult")
    private String scaleResult;
    @ColumnInfo(name = "scaleGroup")
    private String scaleGroup;
    @ColumnInfo(name = "scaleGroupDesc")
    private String scaleGroupDesc;
    /**
     * Primary key of the table, so two beans with the same scaleId share one row, and inserting
     * the second replaces the first.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "scaleId")
    private String scaleId;
    @ColumnInfo(name = "scaleName")
    private String scaleName;
    @ColumnInfo(name = "scaleRange")
    private String scaleRange;
    @ColumnInfo(name = "scaleRangeDesc")
    private String scaleRangeDesc;
    @ColumnInfo(name = "scaleUrl")
    private String scaleUrl;
    @ColumnInfo(name = "testDescription")
    private String testDescription;
    @ColumnInfo(name = "typeDesc")
    private String typeDesc;
    @ColumnInfo(name = "typeId")
    private String typeId;

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it directly must handle null first.
     */
    public Boolean getIsPresent() {
        return isPresent;
    }

    public void setIsPresent(Boolean present) {
        isPresent = present;
    }

    public Integer getLeastCostTime() {
        return leastCostTime;
    }

    public void setLeastCostTime(Integer leastCostTime) {
        this.leastCostTime = leastCostTime;
    }

    public String getScaleContent() {
        return scaleContent;
    }

    public void setScaleContent(String scaleContent) {
        this.scaleContent = scaleContent;
    }

    public String getScaleResult() {
        return scaleResult;
    }

    public void setScaleResult(String scaleResult) {
        this.scaleResult = scaleResult;
    }

    public String getScaleGroup() {
        return scaleGroup;
    }

    public void setScaleGroup(String scaleGroup) {
        this.scaleGroup = scaleGroup;
    }

    public String getScaleGroupDesc() {
        return scaleGroupDesc;
    }

    public void setScaleGroupDesc(String scaleGroupDesc) {
        this.scaleGroupDesc = scaleGroupDesc;
    }

    public String getScaleId() {
        return scaleId;
    }

    /**
     * The update statement uses this same value in its WHERE clause. Changing it on a loaded bean
     * and then calling update therefore targets the row with the new id, not the old one.
     */
    public void setScaleId(String scaleId) {
        this.scaleId = scaleId;
    }

    public String getScaleName() {
        return scaleName;
    }

    public void setScaleName(String scaleName) {
        this.scaleName = scaleName;
    }

    public String getScaleRange() {
        return scaleRange;
    }

    public void setScaleRange(String scaleRange) {
        this.scaleRange = scaleRange;
    }

    public String getScaleRangeDesc() {
        return scaleRangeDesc;
    }

    public void setScaleRangeDesc(String scaleRangeDesc) {
        this.scaleRangeDesc = scaleRangeDesc;
    }

    public String getScaleUrl() {
        return scaleUrl;
    }

    public void setScaleUrl(String scaleUrl) {
        this.scaleUrl = scaleUrl;
    }

    public String getTestDescription() {
        return testDescription;
    }

    public void setTestDescription(String testDescription) {
        this.testDescription = testDescription;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

}
