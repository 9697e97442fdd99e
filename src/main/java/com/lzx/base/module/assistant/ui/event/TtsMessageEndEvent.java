/*
 * Read-only model of the event that ends a text-to-speech stream, with conversation, message and
 * task ids, a created_at value and an audio field, filled by Gson; its fields match
 * TtsMessageEvent.
 */
package com.lzx.base.module.assistant.ui.event;

import com.google.gson.annotations.SerializedName;

/**
 * TTS 结束事件
 */
public class TtsMessageEndEvent extends StreamEvent {

    @SerializedName("conversation_id")
    private String conversationId;
    
    @SerializedName("message_id")
    private String messageId;
    
    @SerializedName("created_at")
    private long createdAt;
    
    @SerializedName("task_id")
    private String taskId;
    
    /**
     * Kept as the raw string that was received.
     */
    @SerializedName("audio")
    private String audio;

    public String getConversationId() {
        return conversationId;
    }

    public String getMessageId() {
        return messageId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getAudio() {
        return audio;
    }
}
