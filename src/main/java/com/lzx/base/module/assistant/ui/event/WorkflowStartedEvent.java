/*
 * Read-only model of a workflow-started event, with task and workflow run ids and a WorkflowData
 * payload, filled by Gson from JSON keys.
 */
package com.lzx.base.module.assistant.ui.event;

import com.google.gson.annotations.SerializedName;

/**
 * 工作流开始事件
 * 工作流执行开始时触发。
 */
public class WorkflowStartedEvent extends StreamEvent {

    @SerializedName("task_id")
    private String taskId;
    
    @SerializedName("workflow_run_id")
    private String workflowRunId;
    
    @SerializedName("data")
    private WorkflowData data;

    public String getTaskId() {
        return taskId;
    }

    public String getWorkflowRunId() {
        return workflowRunId;
    }

    public WorkflowData getData() {
        return data;
    }
}
