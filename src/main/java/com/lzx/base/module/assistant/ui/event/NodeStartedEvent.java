/*
 * Read-only model of a node-started event, carrying task and workflow run ids and a NodeData
 * payload, all filled by Gson from JSON keys.
 */
package com.lzx.base.module.assistant.ui.event;

import com.google.gson.annotations.SerializedName;

/**
 * 节点开始事件
 * 节点开始执行时触发。
 */
public class NodeStartedEvent extends StreamEvent {

    @SerializedName("task_id")
    private String taskId;
    
    @SerializedName("workflow_run_id")
    private String workflowRunId;
    
    @SerializedName("data")
    private NodeData data;

    public String getTaskId() {
        return taskId;
    }

    public String getWorkflowRunId() {
        return workflowRunId;
    }

    public NodeData getData() {
        return data;
    }
}
