/*
 * Room entity for one resource synced for offline use, filled and read through plain getters and
 * setters. Scalar fields map straight to columns, and the two list fields are stored as text
 * through type converters. The two FileBean fields exist only in memory, with the table keeping
 * just their ids, so a row read back from the table has null coverFile and file.
 * ResourceBindingBean stores each classify and resource id pair as a separate row.
 */
package com.lzx.base.utils.resources.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.lzx.base.database.converters.StringConverters;
import com.lzx.base.utils.file.bean.FileBean;

import java.util.List;

/**
 * 资源（离线模式同步），存于表 lzx_resource（ResourceDao_Impl）。classifyIds、meditationTechniques 以 json
 * 文本存列（IntegerConverters 来自 AppDatabase，StringConverters 标在字段上）；coverFile、file 不入此表，
 * 另存于 lzx_file，表内只留 coverFileId、fileId。
 */
@Entity(tableName = "lzx_resource")
public class ResourceBean {

    /**
     * resourceId is the sole primary key. As a boxed Integer it is null until set.
     */
    @PrimaryKey
    @ColumnInfo
    private Integer resourceId; // 资源id
    @ColumnInfo
    private String title; // 标题
    @ColumnInfo
    private String content; // 内容
    @ColumnInfo
    private String deptName;
    /**
     * Boxed Integer, so it is null rather than 0 when no total has been set; check it before doing
     * arithmetic.
     */
    @ColumnInfo
    private Integer questionsTotal; // 题目总数
    @ColumnInfo
    private String remark;
    @ColumnInfo
    private String resourceType; // 资源类型
    @ColumnInfo
    private String resourceTypeDesc;
    @ColumnInfo
    private String resourceVersionDesc;
    /**
     * Both file ids are Integer, while FileBean keys its rows by a String fileId, so finding the
     * matching file needs a conversion, for example 42 to "42".
     */
    @ColumnInfo
    private Integer coverFileId; // 封面文件id
    @ColumnInfo
    private Integer fileId; // 资源文件id
    /**
     * Stored as a nullable Boolean, so getPutaway may return null, and unboxing that into a
     * boolean throws a NullPointerException.
     */
    @ColumnInfo
    private Boolean isPutaway; // 是否上架
    /**
     * deptId is an Integer here but a String in ClassifyTreeBean, so comparing the two needs a
     * conversion.
     */
    @ColumnInfo
    private Integer deptId;
    @ColumnInfo
    private Integer sort;
    /**
     * createTime and updateTime are boxed Long values that may be null, and this class fixes no
     * unit for them.
     */
    @ColumnInfo
    private Long createTime;
    @ColumnInfo
    private Long updateTime;
    @ColumnInfo
    private String classifyName;
    @ColumnInfo
    private String configFile;
    @ColumnInfo
    private String scaleId; // 量表id
    /**
     * Changing the element type from Integer needs a matching converter for the new type, or Room
     * cannot map this column.
     */
    @ColumnInfo
    private List<Integer> classifyIds; // 所属分类id
    /**
     * The annotation on the field scopes StringConverters to this column alone, so any other
     * List<String> column would need its own.
     */
    @ColumnInfo
    @TypeConverters(StringConverters.class)
    private List<String> meditationTechniques;
    @Ignore
    private FileBean coverFile; // 封面文件
    @Ignore
    private FileBean file; // 资源文件

    public Integer getResourceId() {
        return resourceId;
    }

    public void setResourceId(Integer resourceId) {
        this.resourceId = resourceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Integer getQuestionsTotal() {
        return questionsTotal;
    }

    public void setQuestionsTotal(Integer questionsTotal) {
        this.questionsTotal = questionsTotal;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceTypeDesc() {
        return resourceTypeDesc;
    }

    public void setResourceTypeDesc(String resourceTypeDesc) {
        this.resourceTypeDesc = resourceTypeDesc;
    }

    public String getResourceVersionDesc() {
        return resourceVersionDesc;
    }

    public void setResourceVersionDesc(String resourceVersionDesc) {
        this.resourceVersionDesc = resourceVersionDesc;
    }

    public Integer getCoverFileId() {
        return coverFileId;
    }

    public void setCoverFileId(Integer coverFileId) {
        this.coverFileId = coverFileId;
    }

    public Integer getFileId() {
        return fileId;
    }

    public void setFileId(Integer fileId) {
        this.fileId = fileId;
    }

    public Boolean getPutaway() {
        return isPutaway;
    }

    public void setPutaway(Boolean isPutaway) {
        this.isPutaway = isPutaway;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getConfigFile() {
        return configFile;
    }

    public void setConfigFile(String configFile) {
        this.configFile = configFile;
    }

    public String getScaleId() {
        return scaleId;
    }

    public void setScaleId(String scaleId) {
        this.scaleId = scaleId;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes show up in this
     * bean.
     */
    public List<Integer> getClassifyIds() {
        return classifyIds;
    }

    public void setClassifyIds(List<Integer> classifyIds) {
        this.classifyIds = classifyIds;
    }

    public List<String> getMeditationTechniques() {
        return meditationTechniques;
    }

    public void setMeditationTechniques(List<String> meditationTechniques) {
        this.meditationTechniques = meditationTechniques;
    }

    public FileBean getCoverFile() {
        return coverFile;
    }

    public FileBean getFile() {
        return file;
    }
}
