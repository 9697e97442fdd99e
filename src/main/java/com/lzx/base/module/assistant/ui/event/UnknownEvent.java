/*
 * Keeps an event's raw text, set once by the constructor and returned unchanged by its getter.
 */
package com.lzx.base.module.assistant.ui.event;

/**
 * 未知事件（用于处理无法解析的事件）
 */
public class UnknownEvent extends StreamEvent {
    
    private String rawData;

    public UnknownEvent(String rawData) {
        this.rawData = rawData;
    }

    public String getRawData() {
        return rawData;
    }
}
