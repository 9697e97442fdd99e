/*
 * Holds one row of the lzx_scale_report_advice table as a Room entity, keyed by adviceId, with
 * each private field reached through its public getter and setter. Rows are tied to a report by
 * resultId, and ScaleReportAdviceDao filters on that column to fetch all advice rows of one
 * report. Apart from the key, every field is a boxed number or String, so each may be null and is
 * then stored as SQL NULL.
 */
package com.lzx.base.module.evaluation.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "lzx_scale_report_advice")
public class ScaleReportAdviceBean {
    @ColumnInfo(name = "adviceId")
    @PrimaryKey
    private Integer adviceId;
    /**
     * Links the advice to its report; queryScaleReportAdviceByReportId matches this column against
     * its reportId argument.
     */
    @ColumnInfo(name = "resultId")
    private Integer resultId;
    @ColumnInfo(name = "factor")
    private String factor;
    //因子得分
    @ColumnInfo(name = "factorScore")
    private Double factorScore;
    /**
     * Kept as an Integer beside the Double factorScore. Nothing in this class derives one from the
     * other, so callers must set both.
     */
    @ColumnInfo(name = "formattedFactorScore")
    private Integer formattedFactorScore;
    //标记
    @ColumnInfo(name = "mark")
    private String mark;
    //得分说明
    @ColumnInfo(name = "description")
    private String description;
    //建议
    @ColumnInfo(name = "advice")
    private String advice;
    @ColumnInfo(name = "logo")
    private String logo;

    public Integer getAdviceId() {
        return adviceId;
    }

    public void setAdviceId(Integer adviceId) {
        this.adviceId = adviceId;
    }

    public Integer getResultId() {
        return resultId;
    }

    public void setResultId(Integer resultId) {
        this.resultId = resultId;
    }

    public String getFactor() {
        return factor;
    }

    public void setFactor(String factor) {
        this.factor = factor;
    }

    public Double getFactorScore() {
        return factorScore;
    }

    public void setFactorScore(Double factorScore) {
        this.factorScore = factorScore;
    }

    public Integer getFormattedFactorScore() {
        return formattedFactorScore;
    }

    public void setFormattedFactorScore(Integer formattedFactorScore) {
        this.formattedFactorScore = formattedFactorScore;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
