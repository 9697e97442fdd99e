/*
 * Holds the run id, workflow id and created_at of a started workflow, filled by Gson from JSON
 * keys; it declares no accessors.
 */
package com.lzx.base.module.assistant.ui.event;

import com.google.gson.annotations.SerializedName;

/**
 * 工作流开始事件数据模型
 * 工作流执行开始时触发。
 */
public class WorkflowData {

    @SerializedName("id")
    private String id;
    
    @SerializedName("workflow_id")
    private String workflowId;
    
    @SerializedName("created_at")
    private long createdAt;

}
