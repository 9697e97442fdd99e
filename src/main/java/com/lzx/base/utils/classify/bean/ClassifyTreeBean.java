/*
 * Room entity for one node of the classification tree, filled through setters. The parent link and
 * the cover file id are real columns, while the nested cover FileBean and the child list exist
 * only in memory. Rows relate to one another only through parentId, so a node read back through
 * Room has null coverFile and childClassification.
 */
package com.lzx.base.utils.classify.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.lzx.base.utils.file.bean.FileBean;

import java.util.List;

/**
 * 分类树节点（主菜单来源），接口 selectTeacherClassifyTree 返回，按节点平铺存入表 lzx_classify_tree。
 * coverFile 与 childClassification 不入表：封面只存 fileId，子节点以 parentId 关联。
 */
@Entity(tableName = "lzx_classify_tree")
public class ClassifyTreeBean {

    /**
     * classifyId alone is the primary key, so two nodes with the same id cannot both be stored. As
     * a boxed Integer it is null until set.
     */
    @PrimaryKey
    @ColumnInfo
    private Integer classifyId; // 分类id
    @ColumnInfo
    private String classifyName; // 分类名称
    @ColumnInfo
    private Integer parentId; // 父级id
    @ColumnInfo
    private Integer sort; // 排序
    @ColumnInfo
    private String deptId;
    @ColumnInfo
    private Boolean isPutaway; // 是否上架
    /**
     * FileBean keys its rows by a String fileId, so matching this Integer against it needs a
     * conversion, for example 42 to "42".
     */
    @ColumnInfo
    private Integer fileId; // 封面文件id
    @ColumnInfo
    private String classifyCode; // 分类编码
    @ColumnInfo
    private String remark; // 备注（json 配置）
    @Ignore
    private FileBean coverFile; // 封面文件
    @Ignore
    private List<ClassifyTreeBean> childClassification; // 子分类

    public Integer getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(Integer classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    /**
     * Returns the boxed field, so the result may be null; unboxing it straight into a boolean
     * would throw a NullPointerException.
     */
    public Boolean getPutaway() {
        return isPutaway;
    }

    public void setPutaway(Boolean isPutaway) {
        this.isPutaway = isPutaway;
    }

    public Integer getFileId() {
        return fileId;
    }

    public void setFileId(Integer fileId) {
        this.fileId = fileId;
    }

    public String getClassifyCode() {
        return classifyCode;
    }

    public void setClassifyCode(String classifyCode) {
        this.classifyCode = classifyCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public FileBean getCoverFile() {
        return coverFile;
    }

    public void setCoverFile(FileBean coverFile) {
        this.coverFile = coverFile;
    }

    /**
     * This list has no setter and is only read here. It is null on rows loaded from the table.
     */
    public List<ClassifyTreeBean> getChildClassification() {
        return childClassification;
    }
}
