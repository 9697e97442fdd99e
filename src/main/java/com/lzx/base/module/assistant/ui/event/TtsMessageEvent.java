/*
 * Read-only model of one text-to-speech chunk as it streams in: conversation, message and task
 * ids, a created_at value and the audio chunk held as a String, all filled by Gson from JSON keys.
 */
package com.lzx.base.module.assistant.ui.event;

import com.google.gson.annotations.SerializedName;

/**
 * TTS 流事件
 * 音频流事件，接收实时音频块
 */
public class TtsMessageEvent extends StreamEvent {

    @SerializedName("conversation_id")
    private String conversationId;
    
    @SerializedName("message_id")
    private String messageId;
    
    /**
     * Stays 0 if the key is absent.
     */
    @SerializedName("created_at")
    private long createdAt;
    
    @SerializedName("task_id")
    private String taskId;
    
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
