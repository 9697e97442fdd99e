/*
 * Read-only holder for one page of a conversation's messages. Each entry pairs a user query with
 * its answer, and has_more tells whether another page can be fetched.
 */
package com.lzx.base.module.assistant.bean;

import java.util.List;

/**
 * 会话历史消息（GET /v1/messages）。字段名与返回的 JSON 一致；一页内按时间先后排列。
 */
public class AiHistoricalMessagesBean {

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
        /**
         * 用户提问
         */
        private String query;
        /**
         * 回答全文，可能含"·"包起来的卡片 JSON
         */
        private String answer;
        /**
         * 创建时间，单位秒
         */
        private long created_at;

        public String getId() {
            return id;
        }

        public String getQuery() {
            return query;
        }

        public String getAnswer() {
            return answer;
        }

        /**
         * The value is in seconds, not milliseconds, so multiply by 1000 before passing it to APIs
         * that take epoch milliseconds, such as java.util.Date.
         */
        public long getCreated_at() {
            return created_at;
        }
    }
}
