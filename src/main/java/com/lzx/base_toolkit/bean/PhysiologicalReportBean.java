/*
 * Holds a physiological report for one task in two parts: an HRV part and an emotion part. Each
 * part has its own report, task and tenant ids, report text and list of extension entries; those
 * lists feed PhysiologicalReportAdapter and PhysiologicalEmotionReportAdapter, one row per
 * element. The two entry classes declare the same fields but are separate types, so a list of one
 * cannot be given to the other's adapter. Every member is a plain getter or setter with no checks:
 * an absent part stays null and an absent number stays 0.
 */
package com.lzx.base_toolkit.bean;

import java.util.List;

public class PhysiologicalReportBean {

    /**
     * The task id appears here and again inside each part; nothing in this class checks that the
     * three agree.
     */
    private int taskId;
    /**
     * Either part may be null. A chain such as getHrvReportDTO().getReportExtDTOList() needs a
     * null check at each step before it is given to an adapter.
     */
    private HrvReportDTOBean hrvReportDTO;
    private EmotionReportDTOBean emotionReportDTO;

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public HrvReportDTOBean getHrvReportDTO() {
        return hrvReportDTO;
    }

    public void setHrvReportDTO(HrvReportDTOBean hrvReportDTO) {
        this.hrvReportDTO = hrvReportDTO;
    }

    public EmotionReportDTOBean getEmotionReportDTO() {
        return emotionReportDTO;
    }

    public void setEmotionReportDTO(EmotionReportDTOBean emotionReportDTO) {
        this.emotionReportDTO = emotionReportDTO;
    }

    /**
     * HRV half of the report: ids, a text report, a numeric hrv value and the entries
     * PhysiologicalReportAdapter lists.
     */
    public static class HrvReportDTOBean {

        private int reportId;
        private int taskId;
        private int tenantId;
        private String hrvReport;
        /**
         * Stored as a double, whereas the emotion part keeps its percentage as a String; any
         * rounding or formatting is left to the caller.
         */
        private double hrv;
        /**
         * Each element becomes one row in PhysiologicalReportAdapter; a null or empty list gives
         * no rows.
         */
        private List<ReportExtDTOListBean> reportExtDTOList;

        public int getReportId() {
            return reportId;
        }

        public void setReportId(int reportId) {
            this.reportId = reportId;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public int getTenantId() {
            return tenantId;
        }

        public void setTenantId(int tenantId) {
            this.tenantId = tenantId;
        }

        public String getHrvReport() {
            return hrvReport;
        }

        public void setHrvReport(String hrvReport) {
            this.hrvReport = hrvReport;
        }

        public double getHrv() {
            return hrv;
        }

        public void setHrv(double hrv) {
            this.hrv = hrv;
        }

        public List<ReportExtDTOListBean> getReportExtDTOList() {
            return reportExtDTOList;
        }

        public void setReportExtDTOList(List<ReportExtDTOListBean> reportExtDTOList) {
            this.reportExtDTOList = reportExtDTOList;
        }

        /**
         * One HRV extension entry. Of its fields, the adapter reads only configName, stressContent
         * and code; the rest are carried along but not used by the code shown.
         */
        public static class ReportExtDTOListBean {

            private int extId;
            private int reportId;
            private String configName;
            private String level;
            private String stressContent;
            private int createEmployeeId;
            /**
             * Typed Object, so the getter returns whatever was stored; a caller must check the
             * runtime type before casting it or showing it.
             */
            private Object createEmployeeName;
            private long createTime;
            private Object updateEmployeeName;
            private long updateTime;
            private int version;
            /**
             * Only stored. Nothing here filters out entries where this is true, so flagged entries
             * still reach the adapter and are shown.
             */
            private boolean delFlag;
            /**
             * Passed with configName to GeneralIndexView.setData by PhysiologicalReportAdapter; it
             * defaults to 0 when unset.
             */
            private int code;

            public int getExtId() {
                return extId;
            }

            public void setExtId(int extId) {
                this.extId = extId;
            }

            public int getReportId() {
                return reportId;
            }

            public void setReportId(int reportId) {
                this.reportId = reportId;
            }

            public String getConfigName() {
                return configName;
            }

            public void setConfigName(String configName) {
                this.configName = configName;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getStressContent() {
                return stressContent;
            }

            public void setStressContent(String stressContent) {
                this.stressContent = stressContent;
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

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            /**
             * Boolean getter named with the is prefix rather than get, following the usual bean
             * convention for boolean fields.
             */
            public boolean isDelFlag() {
                return delFlag;
            }

            public void setDelFlag(boolean delFlag) {
                this.delFlag = delFlag;
            }

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }
        }
    }

    /**
     * Emotion half of the report: ids, a text report, a percentage kept as text and the entries
     * PhysiologicalEmotionReportAdapter lists.
     */
    public static class EmotionReportDTOBean {

        private int reportId;
        private int taskId;
        private int tenantId;
        private String emotionReport;
        /**
         * Kept as a String; a caller needing a number must parse it and handle text that is null
         * or not numeric.
         */
        private String emotionPercent;
        /**
         * Each element becomes one row in PhysiologicalEmotionReportAdapter; a null or empty list
         * gives no rows.
         */
        private List<ReportExtDTOListBeanX> reportExtDTOList;

        public int getReportId() {
            return reportId;
        }

        public void setReportId(int reportId) {
            this.reportId = reportId;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public int getTenantId() {
            return tenantId;
        }

        public void setTenantId(int tenantId) {
            this.tenantId = tenantId;
        }

        public String getEmotionReport() {
            return emotionReport;
        }

        public void setEmotionReport(String emotionReport) {
            this.emotionReport = emotionReport;
        }

        public String getEmotionPercent() {
            return emotionPercent;
        }

        public void setEmotionPercent(String emotionPercent) {
            this.emotionPercent = emotionPercent;
        }

        public List<ReportExtDTOListBeanX> getReportExtDTOList() {
            return reportExtDTOList;
        }

        public void setReportExtDTOList(List<ReportExtDTOListBeanX> reportExtDTOList) {
            this.reportExtDTOList = reportExtDTOList;
        }

        /**
         * Same fields and accessors as ReportExtDTOListBean, but a separate type. A field added to
         * one does not appear in the other, and no conversion between the two exists in this
         * class.
         */
        public static class ReportExtDTOListBeanX {

            private int extId;
            private int reportId;
            private String configName;
            private String level;
            private String stressContent;
            private int createEmployeeId;
            /**
             * Typed Object, like its HRV counterpart; check the runtime type before casting it.
             */
            private Object createEmployeeName;
            private long createTime;
            private Object updateEmployeeName;
            private long updateTime;
            private int version;
            /**
             * Stored only; entries with this flag set are still bound and shown by
             * PhysiologicalEmotionReportAdapter.
             */
            private boolean delFlag;
            /**
             * Passed with configName to GeneralIndexView.setData by
             * PhysiologicalEmotionReportAdapter; it defaults to 0 when unset.
             */
            private int code;

            public int getExtId() {
                return extId;
            }

            public void setExtId(int extId) {
                this.extId = extId;
            }

            public int getReportId() {
                return reportId;
            }

            public void setReportId(int reportId) {
                this.reportId = reportId;
            }

            public String getConfigName() {
                return configName;
            }

            public void setConfigName(String configName) {
                this.configName = configName;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getStressContent() {
                return stressContent;
            }

            public void setStressContent(String stressContent) {
                this.stressContent = stressContent;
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

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            public boolean isDelFlag() {
                return delFlag;
            }

            public void setDelFlag(boolean delFlag) {
                this.delFlag = delFlag;
            }

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }
        }
    }
}
