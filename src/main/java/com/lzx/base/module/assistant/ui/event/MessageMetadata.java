/*
 * Read-only holder filled from the message_end payload. @SerializedName maps the snake_case JSON
 * keys onto camelCase fields, and Usage carries the token counts and price of one answer.
 */
package com.lzx.base.module.assistant.ui.event;

import com.google.gson.annotations.SerializedName;

/**
 * 消息元数据（message_end 的 metadata），含本次回答的用量。
 */
public class MessageMetadata {

    /**
     * Null if the payload has no "usage" key.
     */
    @SerializedName("usage")
    private Usage usage;

    public Usage getUsage() {
        return usage;
    }

    /**
     * 模型用量
     */
    public static class Usage {

        /**
         * The counts are primitive ints, so a missing key reads 0, and a 0 cannot be told apart
         * from a real zero.
         */
        @SerializedName("prompt_tokens")
        private int promptTokens;

        @SerializedName("completion_tokens")
        private int completionTokens;

        @SerializedName("total_tokens")
        private int totalTokens;

        /**
         * Sent as a decimal string, e.g. "0.0012".
         */
        @SerializedName("total_price")
        private String totalPrice;

        @SerializedName("currency")
        private String currency;

        public int getPromptTokens() {
            return promptTokens;
        }

        public int getCompletionTokens() {
            return completionTokens;
        }

        public int getTotalTokens() {
            return totalTokens;
        }

        /**
         * The price is kept as text; parse it with BigDecimal instead of double if exact amounts
         * are needed.
         */
        public String getTotalPrice() {
            return totalPrice;
        }

        public String getCurrency() {
            return currency;
        }
    }
}
