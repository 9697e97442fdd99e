package com.lzx.base.module.assistant.ui.event;

import com.google.gson.annotations.SerializedName;

/**
 * 工作流结束事件数据模型（workflow_finished 的 data）
 */
public class WorkflowFinishedData {

    @SerializedName("id")
    private String id;

    @SerializedName("workflow_id")
    private String workflowId;

    /**
     * running, succeeded, failed or stopped.
     */
    @SerializedName("status")
    private String status;

    /**
     * Declared as Object, so Gson fills it with generic maps, lists, strings or numbers.
     */
    @SerializedName("outputs")
    private Object outputs;

    /**
     * Null unless the run failed.
     */
    @SerializedName("error")
    private String error;

    /**
     * Seconds; 0 when the key is missing.
     */
    @SerializedName("elapsed_time")
    private double elapsedTime;

    @SerializedName("total_tokens")
    private int totalTokens;

    @SerializedName("created_at")
    private long createdAt;

    @SerializedName("finished_at")
    private long finishedAt;

    public String getId() {
        return id;
    }

    public String getWorkflowId() {
        return workflowId;
    }

    public String getStatus() {
        return status;
    }

    public Object getOutputs() {
        return outputs;
    }

    public String getError() {
        return error;
    }

    public double getElapsedTime() {
        return elapsedTime;
    }

    public int getTotalTokens() {
        return totalTokens;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getFinishedAt() {
        return finishedAt;
    }
}
