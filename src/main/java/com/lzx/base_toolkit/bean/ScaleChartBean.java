/*
 * Holds one scale chart result. It has ids tying it to a tenant, a result and a task, a
 * teacher-facing and a student-facing description, creator and update fields, a version, a delete
 * flag and a list of factor analyses. Each factor analysis gives an issue together with its
 * performance and reason, each of the latter stored both as a single string and as a list. Every
 * member is a plain getter or setter with no checks, so unset fields stay null or 0.
 */
package com.lzx.base_toolkit.bean;

import java.util.List;

public class ScaleChartBean {


    private int chartId;
    private int tenantId;
    private int resultId;
    private int taskId;
    /**
     * Kept apart from describeStu; this class never picks between the two texts, so the caller
     * chooses which one to show.
     */
    private String describeTeacher;
    private String describeStu;
    private int createEmployeeId;
    /**
     * Typed Object, as is updateEmployeeName; the getter returns whatever was stored, so check the
     * runtime type before casting.
     */
    private Object createEmployeeName;
    private long createTime;
    private Object updateEmployeeName;
    private long updateTime;
    private int version;
    /**
     * Only stored and returned; nothing in this class hides or skips a chart when this flag is
     * true.
     */
    private boolean delFlag;
    /**
     * Null until set; callers iterating it must handle null as well as an empty list.
     */
    private List<FactorAnalysisBean> factorAnalysis;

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

    public int getChartId() {
        return chartId;
    }

    public void setChartId(int chartId) {
        this.chartId = chartId;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public int getResultId() {
        return resultId;
    }

    public void setResultId(int resultId) {
        this.resultId = resultId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getDescribeStu() {
        return describeStu;
    }

    public void setDescribeStu(String describeStu) {
        this.describeStu = describeStu;
    }

    public String getDescribeTeacher() {
        return describeTeacher;
    }

    public void setDescribeTeacher(String describeTeacher) {
        this.describeTeacher = describeTeacher;
    }


    public List<FactorAnalysisBean> getFactorAnalysis() {
        return factorAnalysis;
    }

    public void setFactorAnalysis(List<FactorAnalysisBean> factorAnalysis) {
        this.factorAnalysis = factorAnalysis;
    }

    /**
     * One factor: an issue with its performance and reason, each held both as a single string and
     * as a list. Nothing keeps the string and list forms in step, so a reader must choose one form
     * and allow the other to be null.
     */
    public static class FactorAnalysisBean {

        private String issue;
        private String performance;
        private String reason;
        /**
         * Set independently of reason; changing one does not update the other.
         */
        private List<String> reasons;
        private List<String> performances;

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getPerformance() {
            return performance;
        }

        public void setPerformance(String performance) {
            this.performance = performance;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public List<String> getReasons() {
            return reasons;
        }

        public void setReasons(List<String> reasons) {
            this.reasons = reasons;
        }

        public List<String> getPerformances() {
            return performances;
        }

        public void setPerformances(List<String> performances) {
            this.performances = performances;
        }
    }
}
