/*
 * Read-only model of a workflow-finished event: conversation, task and workflow run ids plus a
 * WorkflowFinishedData payload, filled by Gson from snake_case JSON keys.
 */
package com.lzx.base.module.assistant.ui.event;

import com.google.gson.annotations.SerializedName;

/**
 * 工作流结束事件
 * 工作流执行结束时触发。
 */
public class WorkflowFinishedEvent extends StreamEvent {
    /**
     * Unlike WorkflowStartedEvent, this event also carries the conversation id.
     */
    @SerializedName("conversation_id")
    private String conversationId;

    @SerializedName("task_id")
    private String taskId;
    
    @SerializedName("workflow_run_id")
    private String workflowRunId;
    
    @SerializedName("data")
    private WorkflowFinishedData data;

    public String getTaskId() {
        return taskId;
    }

    public String getWorkflowRunId() {
        return workflowRunId;
    }

    public WorkflowFinishedData getData() {
        return data;
    }

    public String getConversationId() {
        return conversationId;
    }
}
