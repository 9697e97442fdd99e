package com.lzx.base.module.assistant.ui.event;

import com.google.gson.annotations.SerializedName;

/**
 * 错误事件
 * 流式输出过程中出现异常时返回，之后流结束。
 */
public class ErrorEvent extends StreamEvent {

    @SerializedName("task_id")
    private String taskId;

    @SerializedName("message_id")
    private String messageId;

    /**
     * HTTP status code of the failure, 0 when absent.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("code")
    private String code;

    /**
     * Error text shown to the user in place of the answer.
     */
    @SerializedName("message")
    private String message;

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
