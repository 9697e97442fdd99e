/*
 * Describes one department record: identifiers and parent links, names and codes with their
 * descriptions, status, audit fields, web settings and a child list. It is a plain holder with a
 * getter and setter for each field and does no validation, lookup or conversion, so every value is
 * exactly what was last set.
 */
package com.lzx.multimodalteacher.ui.evaluation.bean;

import java.util.List;

public class DepartmentBean {

    /**
     * delFlag and the other booleans default to false when never set, which reads the same as an
     * explicit false.
     */
    private boolean delFlag;
    /**
     * The int fields default to 0, so an unset id, parent id, level or order number reads as 0.
     */
    private int version;
    private int createEmployeeId;
    /**
     * Fields typed Object accept any value and give callers no element type, so each reader has to
     * cast or check what it gets.
     */
    private Object createEmployeeName;
    /**
     * createTime and updateTime are longs with no unit or format fixed here, and nothing sets them
     * automatically.
     */
    private long createTime;
    private Object updateEmployeeName;
    private long updateTime;
    /**
     * deptId and parentId are plain ints. Nothing here checks that parentId refers to an existing
     * department or differs from deptId.
     */
    private int deptId;
    private int parentId;
    /**
     * ancestors is an opaque String; it is not parsed or kept in step with parentId.
     */
    private String ancestors;
    private Object parentName;
    private String deptName;
    /**
     * Each code field and its Desc field, such as deptType and deptTypeDesc, are stored
     * separately, so updating one leaves the other as it was.
     */
    private String deptType;
    private String deptCode;
    private String deptTypeDesc;
    /**
     * deptLevel and orderNum are ints with no range check, so negative values are kept as given.
     */
    private int deptLevel;
    /**
     * year, areaCode and areaName are typed Object, so each may hold a number, a String or null.
     */
    private Object year;
    private int orderNum;
    private Object areaCode;
    private Object areaName;
    /**
     * status and statusDesc follow the same rule: they are two independent Strings.
     */
    private String status;
    private String statusDesc;
    private Object deptIdList;
    private Object sysDeptExp;
    /**
     * studyStage and eduStage are separate Strings; neither is checked against the other or
     * against deptType.
     */
    private String studyStage;
    private String eduStage;
    private Object employeeList;
    private Object sysRegions;
    /**
     * hasChild is set on its own and is not derived from children, so the two can disagree.
     */
    private boolean hasChild;
    private String webUrl;
    private String webMoudle;
    private String webMoudleDesc;
    private Object deptNameFullPath;
    /**
     * The accessors for isGraduate are isIsGraduate and setIsGraduate, so callers must use those
     * names.
     */
    private boolean isGraduate;
    private Object deptFullName;
    private Object deptLogoUrl;
    /**
     * The wildcard List<?> lets any list be stored, but its elements read back only as Object, and
     * no non-null element can be added through this type.
     */
    private List<?> children;

    public boolean isDelFlag() {
        return delFlag;
    }

    public void setDelFlag(boolean delFlag) {
        this.delFlag = delFlag;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(int createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public Object getCreateEmployeeName() {
        return createEmployeeName;
    }

    public void setCreateEmployeeName(Object createEmployeeName) {
        this.createEmployeeName = createEmployeeName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateEmployeeName() {
        return updateEmployeeName;
    }

    public void setUpdateEmployeeName(Object updateEmployeeName) {
        this.updateEmployeeName = updateEmployeeName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getAncestors() {
        return ancestors;
    }

    public void setAncestors(String ancestors) {
        this.ancestors = ancestors;
    }

    public Object getParentName() {
        return parentName;
    }

    public void setParentName(Object parentName) {
        this.parentName = parentName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptType() {
        return deptType;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptTypeDesc() {
        return deptTypeDesc;
    }

    public void setDeptTypeDesc(String deptTypeDesc) {
        this.deptTypeDesc = deptTypeDesc;
    }

    public int getDeptLevel() {
        return deptLevel;
    }

    public void setDeptLevel(int deptLevel) {
        this.deptLevel = deptLevel;
    }

    public Object getYear() {
        return year;
    }

    public void setYear(Object year) {
        this.year = year;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public Object getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(Object areaCode) {
        this.areaCode = areaCode;
    }

    public Object getAreaName() {
        return areaName;
    }

    public void setAreaName(Object areaName) {
        this.areaName = areaName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public Object getDeptIdList() {
        return deptIdList;
    }

    public void setDeptIdList(Object deptIdList) {
        this.deptIdList = deptIdList;
    }

    public Object getSysDeptExp() {
        return sysDeptExp;
    }

    public void setSysDeptExp(Object sysDeptExp) {
        this.sysDeptExp = sysDeptExp;
    }

    public String getStudyStage() {
        return studyStage;
    }

    public void setStudyStage(String studyStage) {
        this.studyStage = studyStage;
    }

    public String getEduStage() {
        return eduStage;
    }

    public void setEduStage(String eduStage) {
        this.eduStage = eduStage;
    }

    public Object getEmployeeList() {
        return employeeList;
    }

    public void setEmployeeList(Object employeeList) {
        this.employeeList = employeeList;
    }

    public Object getSysRegions() {
        return sysRegions;
    }

    public void setSysRegions(Object sysRegions) {
        this.sysRegions = sysRegions;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getWebMoudle() {
        return webMoudle;
    }

    public void setWebMoudle(String webMoudle) {
        this.webMoudle = webMoudle;
    }

    public String getWebMoudleDesc() {
        return webMoudleDesc;
    }

    public void setWebMoudleDesc(String webMoudleDesc) {
        this.webMoudleDesc = webMoudleDesc;
    }

    public Object getDeptNameFullPath() {
        return deptNameFullPath;
    }

    public void setDeptNameFullPath(Object deptNameFullPath) {
        this.deptNameFullPath = deptNameFullPath;
    }

    public boolean isIsGraduate() {
        return isGraduate;
    }

    public void setIsGraduate(boolean isGraduate) {
        this.isGraduate = isGraduate;
    }

    public Object getDeptFullName() {
        return deptFullName;
    }

    public void setDeptFullName(Object deptFullName) {
        this.deptFullName = deptFullName;
    }

    public Object getDeptLogoUrl() {
        return deptLogoUrl;
    }

    public void setDeptLogoUrl(Object deptLogoUrl) {
        this.deptLogoUrl = deptLogoUrl;
    }

    /**
     * Returns the stored list itself, or null if it was never set; edits made through it change
     * this bean's children.
     */
    public List<?> getChildren() {
        return children;
    }

    public void setChildren(List<?> children) {
        this.children = children;
    }
}
