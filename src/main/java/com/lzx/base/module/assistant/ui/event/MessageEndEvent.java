/*
 * Read-only model of the event sent when a message has fully arrived: message id, conversation id
 * and metadata, each filled by Gson from the matching JSON key.
 */
package com.lzx.base.module.assistant.ui.event;

import com.google.gson.annotations.SerializedName;

/**
 * 消息结束事件
 * 该事件表示消息已经全部返回，并携带元数据。
 */
public class MessageEndEvent extends StreamEvent {

    @SerializedName("id")
    private String id;
    
    @SerializedName("conversation_id")
    private String conversationId;
    
    @SerializedName("metadata")
    private MessageMetadata metadata;

    public String getId() {
        return id;
    }

    public String getConversationId() {
        return conversationId;
    }

    public MessageMetadata getMetadata() {
        return metadata;
    }
}
