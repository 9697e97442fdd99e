/*
 * Row type for one scale report. Room maps each @ColumnInfo field to a column of the same name.
 * Because the fields are private, Room creates the row with the no-argument constructor and reads
 * and writes it through the public getters and setters. Every field is a boxed type, so any
 * column, including the key, can hold null. The same class also carries report data returned
 * online, and adviceList travels with it only in memory.
 */
package com.lzx.base.module.evaluation.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * 量表报告。离线时由 ScaleCalUtils 算出后存入表 lzx_scale_report，在线时由接口返回。
 * 列名即字段名，须与 ScaleReportDao_Impl 的 SQL 一致；因子建议 adviceList 不在此表，
 * 存于 lzx_scale_report_advice，以 resultId 对应 scaleResultId。
 */
@Entity(tableName = "lzx_scale_report")
public class ScaleReportBean {

    /**
     * The flags are boxed Booleans with three states. Room stores them as INTEGER 0 or 1, and as
     * NULL when unset, so unboxing a report that lacks them throws.
     */
    @ColumnInfo
    private Boolean isWarn; // 是否预警
    @ColumnInfo
    private Boolean isAbnormal; // 是否异常
    /**
     * The key is unique per report, so inserting a second row with an existing scaleResultId
     * conflicts with the stored row, and the DAO's conflict strategy decides whether it replaces
     * the row or fails.
     */
    @PrimaryKey
    @ColumnInfo
    private Integer scaleResultId; // 报告id
    @ColumnInfo
    private Integer resourceId; // 资源id
    @ColumnInfo
    private String scaleId; // 量表id
    @ColumnInfo
    private String scaleName; // 量表名称
    @ColumnInfo
    private Boolean isView; // 是否已查看
    /**
     * The answers are kept as raw text in a TEXT column, and this class never parses them.
     */
    @ColumnInfo
    private String answer; // 作答内容（json）
    @ColumnInfo
    private Integer deptId;
    @ColumnInfo
    private String deptName;
    @ColumnInfo
    private Integer empId;
    @ColumnInfo
    private String empName;
    @ColumnInfo
    private String empType;
    @ColumnInfo
    private String empTypeDesc;
    @ColumnInfo
    private String mobile;
    @ColumnInfo
    private Integer sex;
    @ColumnInfo
    private String sexDesc;
    /**
     * Stored beside age, which is its own column, so nothing here keeps the two in step when one
     * of them changes.
     */
    @ColumnInfo
    private Long birth; // 出生日期（毫秒）
    @ColumnInfo
    private Integer age;
    @ColumnInfo
    private String schoolName;
    @ColumnInfo
    private Integer stayTime; // 作答用时
    @ColumnInfo
    private String warnLevel; // 预警等级
    /**
     * No default is set, so it stays null unless the caller or the response fills it.
     */
    @ColumnInfo
    private Long createTime;
    @ColumnInfo
    private String question;
    @ColumnInfo
    private String empImage;
    /**
     * Room skips this field. A report read back from lzx_scale_report has a null list until the
     * caller attaches its advices, and saving a report does not save them.
     */
    @Ignore
    private List<ScaleReportAdviceBean> adviceList; // 因子建议

    /**
     * The accessor names drop the is prefix, but the column keeps the field name isWarn. The same
     * holds for isAbnormal and isView.
     */
    public Boolean getWarn() {
        return isWarn;
    }

    public void setWarn(Boolean isWarn) {
        this.isWarn = isWarn;
    }

    public Boolean getAbnormal() {
        return isAbnormal;
    }

    public void setAbnormal(Boolean isAbnormal) {
        this.isAbnormal = isAbnormal;
    }

    public Integer getScaleResultId() {
        return scaleResultId;
    }

    public void setScaleResultId(Integer scaleResultId) {
        this.scaleResultId = scaleResultId;
    }

    public Integer getResourceId() {
        return resourceId;
    }

    public void setResourceId(Integer resourceId) {
        this.resourceId = resourceId;
    }

    public String getScaleId() {
        return scaleId;
    }

    public void setScaleId(String scaleId) {
        this.scaleId = scaleId;
    }

    public String getScaleName() {
        return scaleName;
    }

    public void setScaleName(String scaleName) {
        this.scaleName = scaleName;
    }

    public Boolean getView() {
        return isView;
    }

    public void setView(Boolean isView) {
        this.isView = isView;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Integer getEmpId() {
        return empId;
    }

    public void setEmpId(Integer empId) {
        this.empId = empId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getEmpType() {
        return empType;
    }

    public void setEmpType(String empType) {
        this.empType = empType;
    }

    public String getEmpTypeDesc() {
        return empTypeDesc;
    }

    public void setEmpTypeDesc(String empTypeDesc) {
        this.empTypeDesc = empTypeDesc;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getSexDesc() {
        return sexDesc;
    }

    public void setSexDesc(String sexDesc) {
        this.sexDesc = sexDesc;
    }

    public Long getBirth() {
        return birth;
    }

    public void setBirth(Long birth) {
        this.birth = birth;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public Integer getStayTime() {
        return stayTime;
    }

    public void setStayTime(Integer stayTime) {
        this.stayTime = stayTime;
    }

    public String getWarnLevel() {
        return warnLevel;
    }

    public void setWarnLevel(String warnLevel) {
        this.warnLevel = warnLevel;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getEmpImage() {
        return empImage;
    }

    public void setEmpImage(String empImage) {
        this.empImage = empImage;
    }

    public List<ScaleReportAdviceBean> getAdviceList() {
        return adviceList;
    }

    public void setAdviceList(List<ScaleReportAdviceBean> adviceList) {
        this.adviceList = adviceList;
    }
}
