/*
 * Read-only holder of a node_started event's data. @SerializedName maps the snake_case JSON keys
 * onto camelCase fields.
 */
package com.lzx.base.module.assistant.ui.event;

import com.google.gson.annotations.SerializedName;

/**
 * 节点执行信息（node_started 的 data）
 * NodeFinishedData adds the result fields of node_finished.
 */
public class NodeData {

    @SerializedName("id")
    private String id;

    @SerializedName("node_id")
    private String nodeId;

    /**
     * The type is kept as the raw string, with no conversion to an enum.
     */
    @SerializedName("node_type")
    private String nodeType;

    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getTitle() {
        return title;
    }
}
