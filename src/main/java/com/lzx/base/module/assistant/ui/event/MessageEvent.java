/*
 * Read-only model of one streamed text chunk of a model reply, with message and conversation ids,
 * the answer text and a creation time, all filled by Gson from snake_case JSON keys.
 */
package com.lzx.base.module.assistant.ui.event;

import com.google.gson.annotations.SerializedName;

/**
 * LLM 返回文本块事件
 * 消息事件，大模型逐字返回内容的数据流
 */
public class MessageEvent extends StreamEvent {

    @SerializedName("message_id")
    private String messageId;
    
    @SerializedName("conversation_id")
    private String conversationId;
    
    @SerializedName("answer")
    private String answer;
    
    @SerializedName("created_at")
    private long createdAt;

    public String getMessageId() {
        return messageId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getAnswer() {
        return answer;
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
