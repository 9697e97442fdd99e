/*
 * Read-only holder for a task's detail. It carries flags for finished AI analysis and a chart
 * report, the advice text, and the scales in the task, each with the result id that points to its
 * own result.
 */
package com.lzx.base_toolkit.bean;

import java.util.List;

/**
 * 测评任务详情，接口 /app/multimodalEva/taskDetail 返回。
 */
public class TaskBean {

    private boolean analysisCompletion; // AI 分析是否已完成
    private boolean hasChart; // 是否有图表报告
    private String evaluationAdvice; // 咨询建议（markdown）
    private List<TaskScaleInfosBean> taskScaleInfos; // 任务中的量表

    public boolean isAnalysisCompletion() {
        return analysisCompletion;
    }

    public boolean isHasChart() {
        return hasChart;
    }

    public String getEvaluationAdvice() {
        return evaluationAdvice;
    }

    public List<TaskScaleInfosBean> getTaskScaleInfos() {
        return taskScaleInfos;
    }

    public static class TaskScaleInfosBean {

        private String scaleName; // 量表名称
        /**
         * Primitive int, so a missing id reads as 0 rather than null.
         */
        private int resultId; // 测评结果id
        /**
         * This per-scale flag is separate from the task-level hasChart above.
         */
        private boolean hasChart; // 是否有图表

        public String getScaleName() {
            return scaleName;
        }

        public int getResultId() {
            return resultId;
        }

        public boolean isHasChart() {
            return hasChart;
        }
    }
}
