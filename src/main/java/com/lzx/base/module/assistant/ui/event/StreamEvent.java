package com.lzx.base.module.assistant.ui.event;

import com.google.gson.annotations.SerializedName;

/**
 * 流式事件基类
 * Holds only the "event" key shared by every SSE block. The other keys live in the subclasses, so
 * a subclass must not redeclare "event" (Gson rejects two fields with one JSON name).
 */
public class StreamEvent {

    /**
     * workflow_started, node_started, message, message_end, tts_message, tts_message_end,
     * node_finished, workflow_finished or error. Null for an UnknownEvent built from raw text.
     */
    @SerializedName("event")
    private String eventType;

    public String getEventType() {
        return eventType;
    }
}
