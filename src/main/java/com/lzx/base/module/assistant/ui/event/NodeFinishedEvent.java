/*
 * Read-only model of a node-finished event, carrying task and workflow run ids plus a
 * NodeFinishedData payload, all filled by Gson.
 */
package com.lzx.base.module.assistant.ui.event;

import com.google.gson.annotations.SerializedName;

/**
 * 节点结束事件
 * 节点执行结束时触发。
 */
public class NodeFinishedEvent extends StreamEvent {

    @SerializedName("task_id")
    private String taskId;
    
    @SerializedName("workflow_run_id")
    private String workflowRunId;
    
    /**
     * Typed as the finished subclass so that outputs and status come through.
     */
    @SerializedName("data")
    private NodeFinishedData data;

    public String getTaskId() {
        return taskId;
    }

    public String getWorkflowRunId() {
        return workflowRunId;
    }

    public NodeFinishedData getData() {
        return data;
    }
}
