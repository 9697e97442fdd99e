/*
 * Read-only holder for one page of the conversation list. has_more tells whether further pages
 * exist, and each entry carries only the conversation id.
 */
package com.lzx.base.module.assistant.bean;

import java.util.List;

/**
 * 会话列表（GET /v1/conversations）。字段名与返回的 JSON 一致，最新的会话排在前面。
 */
public class AiConversationsBean {

    private boolean has_more;
    private List<DataBean> data;

    public boolean isHas_more() {
        return has_more;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
