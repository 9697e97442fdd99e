package com.lzx.base.module.assistant.ui.event;

import com.google.gson.annotations.SerializedName;

/**
 * 节点执行元数据（node_finished 的 data.execution_metadata）
 */
public class ExecutionMetadata {

    /**
     * A primitive int, so it reads 0 when the node used no model.
     */
    @SerializedName("total_tokens")
    private int totalTokens;

    /**
     * Sent as a decimal string, e.g. "0.0012".
     */
    @SerializedName("total_price")
    private String totalPrice;

    @SerializedName("currency")
    private String currency;

    public int getTotalTokens() {
        return totalTokens;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getCurrency() {
        return currency;
    }
}
